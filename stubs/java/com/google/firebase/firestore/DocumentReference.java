// Stand-in for Cloud Firestore (com.google.firebase.firestore, public API names; not served here): a small
// in-memory store per database that really keeps the documents written and returns them on reads (lost when
// the process ends). Tasks are the real play-services-tasks ones, already complete.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public class DocumentReference {
    static final Gson GSON = new Gson();

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(firestore, path + "/" + FirebaseFirestore.trim(collectionPath));
    }

    @NonNull
    public Task<Void> set(@NonNull Object data) { return set(data, null); }

    /** SetOptions.merge(): the given fields replace theirs and the other fields stay; else the document is replaced. */
    @NonNull
    public Task<Void> set(@NonNull Object data, SetOptions options) {
        JsonElement tree = GSON.toJsonTree(data);
        if (!tree.isJsonObject()) {
            return Tasks.forException(new IllegalArgumentException("Invalid data. Data must be a Map or a custom object."));
        }
        synchronized (firestore.documents) {
            JsonObject old = firestore.documents.get(path);
            JsonObject stored = options != null && options.isMerge() && old != null ? old.deepCopy() : new JsonObject();
            for (Map.Entry<String, JsonElement> field : tree.getAsJsonObject().entrySet()) {
                stored.add(field.getKey(), field.getValue());
            }
            firestore.documents.put(path, stored);
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        JsonObject stored;
        synchronized (firestore.documents) {
            JsonObject found = firestore.documents.get(path);
            stored = found == null ? null : found.deepCopy();
        }
        return Tasks.forResult(new DocumentSnapshot(stored));
    }
}
