// Stand-in for Firebase Storage (com.google.firebase.storage, public API names): no network; a reference is
// a bucket and a path, navigated locally.
package com.google.firebase.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StorageReference implements Comparable<StorageReference> {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = normalize(path);
    }

    private static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            out.append('/').append(segment);
        }
        return out.toString();
    }

    @NonNull
    public StorageReference child(@NonNull String pathString) {
        // A null name throws NullPointerException here from isEmpty, whereas Firebase's own check
        // rejects null with the same IllegalArgumentException it gives for an empty name.
        if (pathString.isEmpty()) throw new IllegalArgumentException("childName cannot be null or empty");
        return new StorageReference(storage, path + "/" + pathString);
    }

    @Nullable
    public StorageReference getParent() {
        if (path.isEmpty()) return null;
        return new StorageReference(storage, path.substring(0, path.lastIndexOf('/')));
    }

    @NonNull
    public StorageReference getRoot() { return new StorageReference(storage, ""); }

    @NonNull
    public String getName() { return path.isEmpty() ? "" : path.substring(path.lastIndexOf('/') + 1); }

    @NonNull
    public String getPath() { return path.isEmpty() ? "/" : path; }

    @NonNull
    public String getBucket() { return storage.getBucket(); }

    @NonNull
    public FirebaseStorage getStorage() { return storage; }

    @Override
    public int compareTo(@NonNull StorageReference other) { return toString().compareTo(other.toString()); }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && toString().equals(other.toString());
    }

    @Override
    public int hashCode() { return toString().hashCode(); }

    @NonNull
    @Override
    public String toString() { return "gs://" + storage.getBucket() + path; }
}
