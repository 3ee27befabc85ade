// Stand-in for the Google Mobile Ads SDK (AdMob, public API names): no ad is ever served here; every load
// fails with a "no fill" LoadAdError and ad views stay empty.
package com.google.android.gms.ads;

import android.content.Context;
import androidx.annotation.NonNull;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads native ads; here every load ends in onAdFailedToLoad("no fill") on the main thread. */
public class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) { this.adListener = adListener; }


    public void loadAd(@NonNull AdRequest adRequest) {
        StandInAds.post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(StandInAds.noFill());
        });
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(@NonNull Context context, @NonNull String adUnitId) {}

        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) { return this; }

        @NonNull
        public Builder withAdListener(@NonNull AdListener listener) { this.adListener = listener; return this; }

        @NonNull
        public Builder withNativeAdOptions(@NonNull NativeAdOptions options) { return this; }

        @NonNull
        public AdLoader build() { return new AdLoader(adListener); }
    }
}
