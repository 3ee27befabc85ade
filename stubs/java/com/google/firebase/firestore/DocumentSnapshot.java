// Stand-in for Cloud Firestore (com.google.firebase.firestore, public API names; not served here): a small
// in-memory store per database that really keeps the documents written and returns them on reads (lost when
// the process ends). Tasks are the real play-services-tasks ones, already complete.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final JsonObject fields;

    DocumentSnapshot(DocumentReference reference, JsonObject fields) {
        this.reference = reference;
        this.fields = fields;
    }

    public boolean exists() { return fields != null; }

    @NonNull
    public String getId() { return reference.getId(); }

    @NonNull
    public DocumentReference getReference() { return reference; }

    /** The document as valueType, or null when it does not exist. */
    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) {
        return fields == null ? null : DocumentReference.GSON.fromJson(fields, valueType);
    }

    @Nullable
    public Map<String, Object> getData() {
        return fields == null ? null
                : DocumentReference.GSON.fromJson(fields, new TypeToken<Map<String, Object>>() {}.getType());
    }

    @Nullable
    public Object get(@NonNull String field) {
        if (fields == null) return null;
        JsonElement value = fields.get(field);
        return value == null ? null : DocumentReference.GSON.fromJson(value, Object.class);
    }

    @Nullable
    public String getString(@NonNull String field) {
        Object value = get(field);
        return value instanceof String ? (String) value : null;
    }
}
