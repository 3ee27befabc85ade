// Stand-in for the Google Mobile Ads SDK (AdMob, public API names): no ad is ever served here; every load
// fails with a "no fill" LoadAdError and ad views stay empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A banner view: an empty FrameLayout whose every load fails with "no fill". */
public final class AdView extends FrameLayout {
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public AdView(@NonNull Context context) { super(context); }

    public AdView(@NonNull Context context, @Nullable AttributeSet attrs) { super(context, attrs); }

    public AdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        StandInAds.post(() -> {
            AdListener listener = adListener;
            if (listener != null) listener.onAdFailedToLoad(StandInAds.noFill());
        });
    }

    public void setAdSize(@NonNull AdSize adSize) {}

    public void setAdUnitId(@NonNull String adUnitId) {}

    @NonNull
    public AdListener getAdListener() { return adListener != null ? adListener : new AdListener() {}; }

    public void setAdListener(@NonNull AdListener adListener) { this.adListener = adListener; }

    @Nullable
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) { this.onPaidEventListener = listener; }
}
