// Stand-in for Cloud Firestore (com.google.firebase.firestore, public API names; not served here): a small
// in-memory store per database that really keeps the documents written and returns them on reads (lost when
// the process ends). Tasks are the real play-services-tasks ones, already complete.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.JsonObject;

public class DocumentSnapshot {
    private final JsonObject fields;

    DocumentSnapshot(JsonObject fields) { this.fields = fields; }

    /** The document as valueType, or null when it does not exist. */
    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) {
        return fields == null ? null : DocumentReference.GSON.fromJson(fields, valueType);
    }
}
