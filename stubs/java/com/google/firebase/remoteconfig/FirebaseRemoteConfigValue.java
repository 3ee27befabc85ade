// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, public API names): its server cannot
// be reached here. It keeps the defaults the app sets and, as its fetch, reads a settings file (see
// FirebaseRemoteConfig.fetch).
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public interface FirebaseRemoteConfigValue {
    @NonNull
    String asString();
}
