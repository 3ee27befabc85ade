package ai.fenribex.gptsummary.utils.multifeatureadsmanager

import ai.fenribex.gptsummary.utils.adunitidconfig.AdUnitIdConfigManager
import ai.fenribex.gptsummary.utils.custom.bindNativeAd
import ai.fenribex.gptsummary.utils.extension.requestShowOpenAppAds
import ai.fenribex.gptsummary.utils.extension.setupManager

import android.app.Activity
import android.content.Context

import androidx.viewbinding.ViewBinding

import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager

import com.google.android.gms.ads.nativead.NativeAd

import unnamed.AdsManagerInterface
import unnamed.ImpressionListener

/**
 * One ads manager per app feature, each built on first use with that feature's interstitial ad
 * unit. Nothing is shown to a user who has purchased.
 */
class MultiFeatureAdsManager(
    private val context: Context,
    private val adUnitIdConfigManager: AdUnitIdConfigManager,
    private val billingClientManager: BillingClientManager,
) {
    enum class KeyFeatureAdsManager(val interstitialKeyId: AdUnitIdConfigManager.KeyAdUnitId) {
        CONSENT(AdUnitIdConfigManager.KeyAdUnitId.CONSENT),
        ADS_SPLASH(AdUnitIdConfigManager.KeyAdUnitId.INTERSTITIAL_FIRST_OPEN),
        MAIN(AdUnitIdConfigManager.KeyAdUnitId.INTERSTITIAL_DEFAULT),
        INTERSTITIAL_V2(AdUnitIdConfigManager.KeyAdUnitId.INTERSTITIAL_V2),
    }

    private val managers = mutableMapOf<KeyFeatureAdsManager, MultiAdsManager>()
    private var showAds = true

    /** The interstitial thresholds of remote config, once known; a manager made later gets them too. */
    private var interstitialThresholds: Map<String, Pair<Int, Int>>? = null

    private fun manager(key: KeyFeatureAdsManager): MultiAdsManager = managers.getOrPut(key) {
        MultiAdsManager(context).apply {
            setupManager(adUnitIdConfigManager, adUnitIdConfigManager.adsTypeCurrent, key.interstitialKeyId)
            setAdsEnabled(isShowAds())
            interstitialThresholds?.let { setNativeRefreshConfig(it) }
        }
    }

    fun get(key: KeyFeatureAdsManager): AdsManagerInterface = manager(key)

    fun isShowAds(): Boolean = showAds && !billingClientManager.hasPurchased()

    fun setIsShowAds(isShowAds: Boolean) {
        showAds = isShowAds
        managers.values.forEach { it.setAdsEnabled(isShowAds()) }
    }

    /**
     * Asks for ad consent; onResult tells whether ads may be shown. A purchaser is not asked.
     */
    fun showConsent(activity: Activity, onResult: (Boolean) -> Unit) {
        if (billingClientManager.hasPurchased()) {
            onResult(false)
            return
        }
        val consentManager = manager(KeyFeatureAdsManager.CONSENT)
        consentManager.requestConsent(
            activity, true, true, false, "", 1,
            onFailure = { onResult(consentManager.canRequestAds()) },
            onSuccess = { onResult(true) },
        )
    }

    /**
     * Returns whether the interstitial was shown; impressionListener hears when it closes.
     */
    fun showInterstitialAd(
        key: KeyFeatureAdsManager,
        activity: Activity,
        eventType: String,
        showLoading: Boolean,
        impressionListener: ImpressionListener?,
        extraTrackingInfo: Map<String, String>,
    ): Boolean {
        if (!isShowAds()) return false
        // shouldTrack stays false: AdsManager takes it as toCache, which would skip the thresholds.
        return manager(key).showInterstitialAd(
            activity, eventType, impressionListener = impressionListener,
            impressionExtraTrackingInfo = extraTrackingInfo, loadingDialogTheme = showLoading,
        )
    }

    /**
     * onDone runs once the open-app ad is closed, or at once when none is shown.
     */
    fun showOpenAppAds(key: KeyFeatureAdsManager, activity: Activity, onDone: () -> Unit) {
        if (!isShowAds()) {
            onDone()
            return
        }
        manager(key).requestShowOpenAppAds(activity, actualTask = onDone)
    }

    fun loadNativeAds(
        keyFeatureAdsManager: KeyFeatureAdsManager,
        screenType: String,
        nativeAdLoadCallback: AdsManager.NativeAdLoadCallback,
    ) {
        if (!isShowAds()) return
        manager(keyFeatureAdsManager).loadNativeAd(
            pageName = screenType,
            nativeAdLoadedCallback = nativeAdLoadCallback,
        )
    }

    /**
     * Shows nativeAd in the template of binding; with no ad yet, loads one and hands it to
     * onResult, which is expected to come back here with it.
     */
    fun loadNativeComposeAds(
        nativeAd: NativeAd?,
        binding: ViewBinding,
        manager: MultiFeatureAdsManager,
        onResult: (NativeAd) -> Unit,
    ) {
        if (!manager.isShowAds()) return
        if (nativeAd != null) {
            bindNativeAd(binding, nativeAd)
            return
        }
        manager.loadNativeAds(KeyFeatureAdsManager.MAIN, "native_compose", object : AdsManager.NativeAdLoadCallback {
            override fun onSuccess(nativeAd: NativeAd) = onResult(nativeAd)

            override fun onError(e: Exception) {}
        })
    }

    /**
     * Per interstitial point: the (first, after) thresholds, handed to every feature's manager (those
     * not made yet get them when they are).
     */
    fun updateInterstitialAdsThresholdWithFirstInitUsage(thresholds: Map<String, Pair<Int, Int>>) {
        interstitialThresholds = thresholds
        managers.values.forEach { it.setNativeRefreshConfig(thresholds) }
    }
}
