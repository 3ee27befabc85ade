// Stand-in for Firebase Storage (com.google.firebase.storage, public API names): no network. It only
// names files: references are built and navigated locally; nothing is downloaded or uploaded.
package com.google.firebase.storage;

import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static final String DEFAULT_BUCKET = "default-bucket";
    private static final Map<String, FirebaseStorage> INSTANCES = new HashMap<>();
    private final String bucket;

    private FirebaseStorage(String bucket) { this.bucket = bucket; }

    /**
     * The bucket is the fixed name "default-bucket", unlike Firebase Storage, which takes the
     * default bucket from the FirebaseApp's options.
     */
    @NonNull
    public static FirebaseStorage getInstance() { return forBucket(DEFAULT_BUCKET); }

    /** url: "gs://bucket" (a trailing "/" is allowed). */
    @NonNull
    public static FirebaseStorage getInstance(@NonNull String url) {
        Uri uri = Uri.parse(url);
        if (!"gs".equalsIgnoreCase(uri.getScheme()) || uri.getAuthority() == null || uri.getAuthority().isEmpty()) {
            throw new IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.");
        }
        String path = uri.getPath();
        if (path != null && !path.isEmpty() && !"/".equals(path)) {
            throw new IllegalArgumentException("The storage Uri cannot contain a path element.");
        }
        return forBucket(uri.getAuthority());
    }

    private static synchronized FirebaseStorage forBucket(String bucket) {
        FirebaseStorage storage = INSTANCES.get(bucket);
        if (storage == null) {
            storage = new FirebaseStorage(bucket);
            INSTANCES.put(bucket, storage);
        }
        return storage;
    }

    @NonNull
    public StorageReference getReference() { return new StorageReference(this, ""); }

    @NonNull
    public StorageReference getReference(@NonNull String location) { return getReference().child(location); }

    /**
     * fullUrl: "gs://bucket/path" or "https://firebasestorage.googleapis.com/v0/b/bucket/o/path" (path
     * percent-encoded); any other URL throws IllegalArgumentException, as the real one does.
     */
    @NonNull
    public StorageReference getReferenceFromUrl(@NonNull String fullUrl) {
        // A URL naming a bucket other than this instance's still yields a reference here, whereas
        // the real method throws IllegalArgumentException for a bucket mismatch.
        Uri uri = Uri.parse(fullUrl);
        String bucket;
        String path;
        if ("gs".equalsIgnoreCase(uri.getScheme()) && uri.getAuthority() != null) {
            bucket = uri.getAuthority();
            path = uri.getPath() == null ? "" : uri.getPath();
        } else if (("https".equalsIgnoreCase(uri.getScheme()) || "http".equalsIgnoreCase(uri.getScheme()))
                && "firebasestorage.googleapis.com".equalsIgnoreCase(uri.getAuthority())
                && uri.getPathSegments().size() >= 3 && "v0".equals(uri.getPathSegments().get(0))
                && "b".equals(uri.getPathSegments().get(1))) {
            bucket = uri.getPathSegments().get(2);
            String encoded = uri.getEncodedPath();
            int objects = encoded == null ? -1 : encoded.indexOf("/o/");
            path = objects < 0 ? "" : Uri.decode(encoded.substring(objects + 3));
        } else {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        // A URL of another bucket gives a reference into that bucket.
        return new StorageReference(bucket.equalsIgnoreCase(this.bucket) ? this : forBucket(bucket), path);
    }

    @NonNull
    String getBucket() { return bucket; }

    @NonNull
    @Override
    public String toString() { return "gs://" + bucket; }
}
