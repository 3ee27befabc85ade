// Stand-in for the Google Mobile Ads SDK (AdMob, public API names): no ad is ever served here; every load
// fails with a "no fill" LoadAdError and ad views stay empty.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {}

    public void onAdShowedFullScreenContent() {}
}
