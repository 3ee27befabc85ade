// Stand-in for Google User Messaging Platform (UMP consent SDK, public API names): no consent server here;
// this device is answered as one where no consent is required (NOT_REQUIRED, ads may be requested).
package com.google.android.ump;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ConsentForm {
    void show(@NonNull Activity activity, @NonNull OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
