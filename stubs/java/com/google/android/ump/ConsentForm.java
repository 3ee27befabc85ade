// Stand-in for Google User Messaging Platform (UMP consent SDK, public API names): no consent server here;
// this device is answered as one where no consent is required (ads may be requested, no form is shown).
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
