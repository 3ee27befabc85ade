/*
 * Adds two helpers to MultiAdsManager. One shows an open-app ad and runs a follow-up task. The
 * other configures the manager's ad units from AdUnitIdConfigManager with the store's default
 * networks.
 */
package ai.fenribex.gptsummary.utils.extension

import ai.fenribex.gptsummary.utils.adunitidconfig.AdUnitIdConfigManager

import android.app.Activity

import co.solvaza.library.managers.MultiAdsManager

import unnamed.StoreDefaults

fun MultiAdsManager.requestShowOpenAppAds(
    activity: Activity,
    actualTask: (() -> Unit)? = null,
    onCheckSuccessOrNot: ((isShowSuccess: Boolean) -> Unit)? = null
) {
    // The first and third callbacks receive a show result: each reports it and runs actualTask
    // only when it is false. The second callback runs actualTask unconditionally, so after a
    // successful show the task waits for that callback.
    this.showAd(activity, {
        onCheckSuccessOrNot?.invoke(it)
        if (!it) actualTask?.invoke()
    }, {
        actualTask?.invoke()
    }, {
        onCheckSuccessOrNot?.invoke(it)
        if (!it) actualTask?.invoke()
    })
}

internal fun MultiAdsManager.setupManager(
    adUnitIdConfigManager: AdUnitIdConfigManager,
    adsType: MultiAdsManager.AdsType,
    interstitialKeyId: AdUnitIdConfigManager.KeyAdUnitId
) {
    // Only the interstitial unit varies per call. Banner, open-app and native units come from
    // fixed keys, and native ads are not preloaded.
    this.setupAds(
        adsType = adsType,
        primaryNetwork = StoreDefaults.defaultPrimaryNetwork(),
        secondNetwork = StoreDefaults.defaultSecondNetwork(),

        interstitialPrimaryId = adUnitIdConfigManager.getAdUnitId(interstitialKeyId),
        bannerPrimaryId = adUnitIdConfigManager.getAdUnitId(AdUnitIdConfigManager.KeyAdUnitId.BANNER),
        openAppPrimaryId = adUnitIdConfigManager.getAdUnitId(AdUnitIdConfigManager.KeyAdUnitId.OPEN_APP),
        nativePrimaryId = adUnitIdConfigManager.getAdUnitId(
            AdUnitIdConfigManager.KeyAdUnitId.NATIVE_ADS
        ),
        preloadNativeAds = false,
    )
}
