// Stand-in for the Google Mobile Ads SDK (AdMob, public API names): no ad is ever served here; every load
// fails with a "no fill" LoadAdError and ad views stay empty.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.AdLoadCallback;

public abstract class AppOpenAd {
    /** No ad is served here: the callback is told "no fill" on the main thread. */
    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
                            @NonNull AppOpenAd.AppOpenAdLoadCallback loadCallback) {
        com.google.android.gms.ads.StandInAds.failLoad(loadCallback);
    }

    @Nullable
    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback);

    @Nullable
    public abstract OnPaidEventListener getOnPaidEventListener();

    public abstract void setOnPaidEventListener(@Nullable OnPaidEventListener listener);

    public abstract void show(@NonNull Activity activity);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}
}
