// Stand-in for the Google Mobile Ads SDK (AdMob, public API names): no ad is ever served here; every load
// fails with a "no fill" LoadAdError and ad views stay empty.
// Helper of the stand-in (not a class of the real SDK): the no-fill error and main-thread delivery.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {}

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null, null);
    }

    /** Tells the callback that the load failed, on the main thread as the SDK does. */
    public static <T> void failLoad(final AdLoadCallback<T> callback) {
        MAIN.post(() -> callback.onAdFailedToLoad(noFill()));
    }

    public static void post(Runnable runnable) { MAIN.post(runnable); }
}
