// Stand-in for Google Play Billing (com.android.billingclient.api), 7.x API names: no Play Store here.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface ConsumeResponseListener {
    void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken);
}
