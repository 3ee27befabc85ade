// Stand-in for Cloud Firestore (com.google.firebase.firestore, public API names; not served here): a small
// in-memory store per database that really keeps the documents written and returns them on reads (lost when
// the process ends). Tasks are the real play-services-tasks ones, already complete.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions(true);

    private final boolean merge;

    private SetOptions(boolean merge) { this.merge = merge; }

    @NonNull
    public static SetOptions merge() { return MERGE; }

    boolean isMerge() { return merge; }
}
