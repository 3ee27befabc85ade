// Stand-in for Google User Messaging Platform (UMP consent SDK, public API names): no consent server here;
// this device is answered as one where no consent is required (ads may be requested, no form is shown).
package com.google.android.ump;

import android.content.Context;
import androidx.annotation.NonNull;

/** Debug settings of a consent request; the stand-in answers every request the same, so it keeps none. */
public class ConsentDebugSettings {
    private ConsentDebugSettings() {}

    public static class Builder {
        public Builder(@NonNull Context context) {}

        @NonNull
        public Builder setDebugGeography(int debugGeography) { return this; }

        @NonNull
        public Builder addTestDeviceHashedId(@NonNull String hashedDeviceId) { return this; }

        @NonNull
        public ConsentDebugSettings build() { return new ConsentDebugSettings(); }
    }

    public @interface DebugGeography {
        int DEBUG_GEOGRAPHY_EEA = 1;
    }
}
