// Stand-in for Cloud Firestore (com.google.firebase.firestore, public API names; not served here): the
// documents a collection read returns, from the in-memory store.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) { this.documents = documents; }

    /** Each document as type. */
    @NonNull
    public <T> List<T> toObjects(@NonNull Class<T> type) {
        List<T> objects = new ArrayList<>();
        for (DocumentSnapshot document : documents) objects.add(document.toObject(type));
        return objects;
    }
}
