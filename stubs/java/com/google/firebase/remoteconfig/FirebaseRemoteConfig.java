// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, public API names): its server cannot
// be reached here. It keeps the defaults the app sets (setDefaultsAsync) and, as its fetch, reads a settings
// file: the path in the system property "remoteconfig.file", a flat JSON object key -> string value, whose values
// become the active ones. No file: the fetch succeeds with nothing new. Tasks are the real play-services-tasks
// ones.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {}

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** The settings (a fetch interval) don't matter here: each fetch reads the settings file. */
    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    @NonNull
    public synchronized Task<Void> setDefaultsAsync(@NonNull Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            this.defaults.put(entry.getKey(),
                    value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : String.valueOf(value));
        }
        return Tasks.forResult(null);
    }

    /** Reads a defaults XML resource: <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>. */
    @NonNull
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, Object> values = new HashMap<>();
        try (XmlResourceParser parser = applicationContext().getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return setDefaultsAsync(values);
    }

    /** True when the settings file's values were made active; false when there is no file. */
    @NonNull
    public synchronized Task<Boolean> fetchAndActivate() {
        String path = System.getProperty("remoteconfig.file");
        if (path == null || path.isEmpty() || !new File(path).isFile()) return Tasks.forResult(false);
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.get(key).toString());
            }
            active = values;
            return Tasks.forResult(true);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    @NonNull
    public synchronized String getString(@NonNull String key) {
        for (Map<String, String> source : layers()) if (source.containsKey(key)) return source.get(key);
        return "";
    }

    /** An active value that does not parse falls back to the default, then to the static default. */
    public synchronized boolean getBoolean(@NonNull String key) {
        for (Map<String, String> source : layers()) {
            String value = source.get(key);
            if (value == null) continue;
            if (TRUE.matcher(value.trim()).matches()) return true;
            if (FALSE.matcher(value.trim()).matches()) return false;
        }
        return false;
    }

    public synchronized long getLong(@NonNull String key) {
        for (Map<String, String> source : layers()) {
            String value = source.get(key);
            if (value == null) continue;
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException ignored) {
                // try the next layer
            }
        }
        return 0L;
    }

    public synchronized double getDouble(@NonNull String key) {
        for (Map<String, String> source : layers()) {
            String value = source.get(key);
            if (value == null) continue;
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException ignored) {
                // try the next layer
            }
        }
        return 0D;
    }

    private List<Map<String, String>> layers() { return Arrays.asList(active, defaults); }

    @NonNull
    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (String key : allKeys()) {
            String value = getString(key);
            all.put(key, () -> value);
        }
        return all;
    }

    private Set<String> allKeys() {
        Set<String> keys = new HashSet<>(defaults.keySet());
        keys.addAll(active.keySet());
        return keys;
    }

    /** The app's Context, for reading the defaults resource (no FirebaseApp is needed). */
    private static Context applicationContext() throws Exception {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
