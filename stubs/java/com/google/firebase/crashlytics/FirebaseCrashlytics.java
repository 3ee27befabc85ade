// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics, public API names): nothing is sent;
// every call is written to logcat under the tag "Crashlytics".
package com.google.firebase.crashlytics;

import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Nothing leaves the device, unlike Firebase Crashlytics, which uploads reports. The collection
 * switch lives only in this process's memory, while the real one persists it across launches.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private volatile boolean collectionEnabled = true;

    private FirebaseCrashlytics() {}

    @NonNull
    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void recordException(@NonNull Throwable throwable) {
        if (collectionEnabled) Log.w(TAG, "recordException", throwable);
    }

    public void log(@NonNull String message) {
        if (collectionEnabled) Log.i(TAG, message);
    }

    public void setUserId(@NonNull String identifier) { Log.i(TAG, "userId=" + identifier); }

    public void setCustomKey(@NonNull String key, @Nullable String value) { Log.i(TAG, key + "=" + value); }

    public void setCustomKey(@NonNull String key, boolean value) { Log.i(TAG, key + "=" + value); }

    public void setCustomKey(@NonNull String key, int value) { Log.i(TAG, key + "=" + value); }

    public void setCustomKey(@NonNull String key, long value) { Log.i(TAG, key + "=" + value); }

    public void setCustomKey(@NonNull String key, float value) { Log.i(TAG, key + "=" + value); }

    public void setCustomKey(@NonNull String key, double value) { Log.i(TAG, key + "=" + value); }

    public void setCrashlyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }
}
