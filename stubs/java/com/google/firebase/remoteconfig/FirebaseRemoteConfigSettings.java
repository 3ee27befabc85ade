// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, public API names): its server cannot
// be reached here. It keeps the defaults the app sets and, as its fetch, reads a settings file (see
// FirebaseRemoteConfig.fetch).
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

/** The fetch interval is taken and not used: the stand-in's fetch always reads its settings file. */
public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder() {}

        @NonNull
        public Builder setMinimumFetchIntervalInSeconds(long duration) { return this; }

        @NonNull
        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(); }
    }
}
