// Stand-in for Cloud Firestore (com.google.firebase.firestore, public API names; not served here): a small
// in-memory store per database that really keeps the documents written and returns them on reads (lost when
// the process ends). Tasks are the real play-services-tasks ones, already complete.
// Documents are kept as JSON trees (Gson): written maps and objects are turned into JSON, and toObject
// turns them back into the asked class.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final String DEFAULT_DATABASE = "(default)";
    private static final Map<String, FirebaseFirestore> INSTANCES = new HashMap<>();

    /** Document path ("users/u1", "books/b/chapters/1") to its fields. */
    final Map<String, JsonObject> documents = new HashMap<>();

    private FirebaseFirestore() {}

    @NonNull
    public static FirebaseFirestore getInstance() { return forDatabase(DEFAULT_DATABASE); }

    @NonNull
    public static FirebaseFirestore getInstance(@NonNull FirebaseApp app, @NonNull String database) {
        return forDatabase(app.getName() + "/" + database);
    }

    private static synchronized FirebaseFirestore forDatabase(String key) {
        FirebaseFirestore firestore = INSTANCES.get(key);
        if (firestore == null) {
            firestore = new FirebaseFirestore();
            INSTANCES.put(key, firestore);
        }
        return firestore;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(this, trim(collectionPath));
    }

    static String trim(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        if (trimmed.isEmpty()) throw new IllegalArgumentException("Provided path must not be empty.");
        return trimmed;
    }
}
