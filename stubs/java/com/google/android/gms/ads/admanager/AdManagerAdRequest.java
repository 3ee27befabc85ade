// Stand-in for the Google Mobile Ads SDK (AdMob, public API names): no ad is ever served here; every load
// fails with a "no fill" LoadAdError and ad views stay empty.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationExtrasReceiver;
import java.util.HashMap;
import java.util.Map;

public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest(Map<Class<? extends MediationExtrasReceiver>, Bundle> networkExtras) { super(networkExtras); }

    public static final class Builder extends AdRequest.Builder {
        public Builder() {}

        @NonNull
        @Override
        public AdManagerAdRequest build() { return new AdManagerAdRequest(new HashMap<>(networkExtras)); }
    }
}
