// Stand-in for Google User Messaging Platform (UMP consent SDK, public API names): no consent server here;
// this device is answered as one where no consent is required (ads may be requested, no form is shown).
package com.google.android.ump;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Parameters of a consent request; the stand-in answers every request the same, so it keeps none. */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public Builder() {}

        @NonNull
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) { return this; }

        @NonNull
        public Builder setConsentDebugSettings(@Nullable ConsentDebugSettings consentDebugSettings) { return this; }

        @NonNull
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
