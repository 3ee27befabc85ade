// Stand-in for the Google Mobile Ads SDK (AdMob, public API names): no ad is ever served here; every load
// fails with a "no fill" LoadAdError and ad views stay empty.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {}
