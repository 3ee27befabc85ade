// Stand-in for the Google Mobile Ads SDK (AdMob, public API names): no ad is ever served here; every load
// fails with a "no fill" LoadAdError and ad views stay empty.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Revenue of one paid event. No ad is served here, so the stand-in never reports one. */
public final class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    private AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    @NonNull
    public String getCurrencyCode() { return currencyCode; }

    public long getValueMicros() { return valueMicros; }
}
