/*
 * Shows AppLovin MAX interstitials and banners for the library, gated by the ads flag and the
 * premium flag. One MaxInterstitialAd is created lazily, gets its listener once, and reloads
 * itself after every hide or failed display. showInterstitial counts calls for each event type
 * against a threshold. It shows the ad only when the ad is ready and the count is reached, or when
 * the caller asks with toCache. The listener and dismiss callback of the latest show are kept in
 * fields, and the MAX listener reads them. Banners get a fresh MaxAdView on each call, and that
 * view replaces the container's children.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import co.solvaza.library.objects.AdBannerClick
import co.solvaza.library.objects.AdBannerImpression
import co.solvaza.library.objects.StatusShowAds
import co.solvaza.library.objects.TypeAds
import co.solvaza.library.objects.VulcanAdLoadFailEvent
import co.solvaza.library.objects.VulcanShowAdsResult
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.ump.UserMessagingPlatform
import unnamed.AdClickListener
import unnamed.AdsManagerInterface
import unnamed.BannerAdsListener
import unnamed.BannerExtraTrackingInfo
import unnamed.EventTracker
import unnamed.ImpressionListener

/**
 * AppLovin MAX counterpart of AdsManager: interstitials (shown when an event's count reaches its
 * threshold) and banners. MAX has no app-open unit here.
 */
class AdsMaxManager(
    val context: Context,
    private var adsInterstitialAdThreshold: Map<String, Int>,
    private var isShowAds: Boolean,
    private val isUserPremium: Boolean,
    private val interstitialUnitId: String,
    private val bannerId: String,
    private val tag: String?,
    private val adPrefix: String?,
    private val crossUsingInterThreshold: Boolean,
    private val bannerTrackingEvent: String?,
    private val nativeLoadingConfig: HashMap<String, String>,
    private val nativeMinDurationRefreshAndMaxRequestSize: Pair<Long, List<String>>?,
    private val nativePreloadRequestDelay: Int,
) : AdsManagerInterface {
    /**
     * Reused across shows. The listener installed in loadInterstitialAd triggers the reloads.
     */
    private var interstitialAd: MaxInterstitialAd? = null
    private var adClickListener: AdClickListener? = null
    /**
     * The running count of each event type. When the threshold is reached the count goes back to
     * 0.
     */
    private val interstitialCounts = mutableMapOf<String, Int>()
    /**
     * Overwritten by every show that goes ahead, so the MAX listener reports to the most recent
     * caller only.
     */
    private var impressionListener: ImpressionListener? = null
    private var onInterstitialDismiss: ((Boolean) -> Unit)? = null

    /**
     * isShowAds can change through setShowAds, while the premium flag is fixed when the manager is
     * built.
     */
    private fun adsAllowed() = isShowAds && !isUserPremium

    fun setShowAds(isShow: Boolean) {
        isShowAds = isShow
    }

    fun setAdClickListener(listener: AdClickListener?) {
        adClickListener = listener
    }

    fun isAdReady(): Boolean = interstitialAd?.isReady == true

    override fun canRequestAds(): Boolean =
        UserMessagingPlatform.getConsentInformation(context).canRequestAds()

    override fun initAds() {
        loadInterstitialAd()
    }

    fun loadInterstitialAd() {
        if (!adsAllowed() || interstitialUnitId.isEmpty()) return
        // The listener is attached only when the instance is first created. Later calls reuse the
        // instance and only trigger a load.
        val ad = interstitialAd ?: MaxInterstitialAd(interstitialUnitId, context).also { ad ->
            ad.setListener(object : MaxAdListener {
                override fun onAdLoaded(maxAd: MaxAd) {}

                override fun onAdDisplayed(maxAd: MaxAd) {
                    EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.SUCCESS))
                    impressionListener?.onImpression()
                }

                override fun onAdHidden(maxAd: MaxAd) {
                    impressionListener?.onClosed()
                    onInterstitialDismiss?.invoke(true)
                    // Reloads straight after a hide, so the next showInterstitial can find a ready
                    // ad.
                    ad.loadAd()
                }

                override fun onAdClicked(maxAd: MaxAd) {
                    adClickListener?.onHandleClick()
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    EventTracker.trackEvent(VulcanAdLoadFailEvent(TypeAds.INTER, error.message, adUnitId))
                }

                override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
                    EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.FAIL))
                    impressionListener?.onClosed()
                    onInterstitialDismiss?.invoke(false)
                    ad.loadAd()
                }
            })
            ad.setRevenueListener { maxAd -> EventTracker.trackAdRevenue(maxAd = maxAd, typeAds = TypeAds.INTER) }
            interstitialAd = ad
        }
        // A ready ad is not loaded again, which would replace it.
        if (!ad.isReady) ad.loadAd()
    }

    fun updateInterstitialThresholds(map: Map<String, Int>) {
        adsInterstitialAdThreshold = map
        // Clearing the counts first drops event types that are missing from the new map. Every
        // listed type restarts at 0.
        interstitialCounts.clear()
        map.keys.forEach { interstitialCounts[it] = 0 }
    }

    /** Each pair is (offset, threshold): the count starts at threshold - offset. */
    fun updateInterstitialThresholdsWithPairs(map: Map<String, Pair<Int, Int>>) {
        adsInterstitialAdThreshold = map.mapValues { it.value.second }
        interstitialCounts.clear()
        // For the pair (1, 3) the count starts at 2, so the next showInterstitial reaches 3 and
        // qualifies. An offset of 0 makes the very next call qualify as well.
        map.forEach { (key, value) -> interstitialCounts[key] = value.second - value.first }
    }

    /** Counts [eventType]; shows a loaded interstitial when the count reaches the threshold (or [toCache]). */
    fun showInterstitial(
        activity: Activity,
        eventType: String,
        toCache: Boolean,
        impressionListener: ImpressionListener?,
        impressionExtraTrackingInfo: Map<String, String>,
        loadingDialogTheme: Boolean = false,
        onAdsDismiss: ((Boolean) -> Unit)? = null,
        extraTracking: Pair<Any, Any>? = null,
    ): Boolean {
        EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.START))
        if (!adsAllowed()) {
            EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.FAIL_BY_IS_SHOW))
            return false
        }
        // As in AdsManager, a missing or non-positive threshold never qualifies by count.
        val threshold = adsInterstitialAdThreshold[eventType]?.takeIf { it > 0 }
        // The count moves before the readiness check. With threshold 3 the calls give counts 1, 2
        // and then 3, which is reached and resets to 0. A reached count resets even when no ad is
        // ready, so that chance is lost. A missing or non-positive threshold only keeps raising
        // the count.
        val count = (interstitialCounts[eventType] ?: 0) + 1
        val reached = threshold != null && count >= threshold
        interstitialCounts[eventType] = if (reached) 0 else count
        val ad = interstitialAd
        // If no ad is ready, a load starts and the call reports false. The ad cannot show on this
        // call.
        if (ad == null || !ad.isReady) {
            EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.FAIL_BY_INIT))
            loadInterstitialAd()
            return false
        }
        // With toCache set, the ad shows even below the threshold, and the count keeps the value
        // it already stored above.
        if (!reached && !toCache) {
            EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.FAIL_BY_THRESHOLD_NOW))
            return false
        }
        // Both are stored before showAd, so onAdDisplayed and onAdHidden reach this caller.
        this.impressionListener = impressionListener
        this.onInterstitialDismiss = onAdsDismiss
        ad.showAd(eventType, activity)
        return true
    }

    fun showBannerAd(
        pageName: String,
        adContainer: ViewGroup,
        adsListener: BannerAdsListener?,
        bannerExtraTrackingInfo: BannerExtraTrackingInfo,
        onAdsShowing: ((Boolean) -> Unit)?,
        buttonViewIdTracking: String?,
        extraTrackingPair: Pair<Any, Any>?,
    ) {
        // The caller learns at once that no banner will show, and nothing is requested.
        if (!adsAllowed() || bannerId.isEmpty()) {
            onAdsShowing?.invoke(false)
            return
        }
        adsListener?.onRequestBannerAd()
        val adView = MaxAdView(bannerId, context)
        adView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                adsListener?.onBannerAdLoaded(true)
                onAdsShowing?.invoke(true)
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
                EventTracker.trackEvent(AdBannerImpression(pageName, bannerExtraTrackingInfo.impressionExtraTrackingInfo))
                adsListener?.onBannerAdImpression()
            }

            override fun onAdHidden(maxAd: MaxAd) {}

            override fun onAdClicked(maxAd: MaxAd) {
                EventTracker.trackEvent(AdBannerClick(pageName, bannerExtraTrackingInfo.clickExtraTrackingInfo))
                adClickListener?.onHandleClick()
                adsListener?.onBannerAdOpen()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                EventTracker.trackEvent(VulcanAdLoadFailEvent(TypeAds.BANNER, error.message, adUnitId))
                adsListener?.onBannerAdLoaded(false)
                onAdsShowing?.invoke(false)
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {}

            override fun onAdExpanded(maxAd: MaxAd) {}

            override fun onAdCollapsed(maxAd: MaxAd) {}
        })
        adView.setRevenueListener { maxAd -> EventTracker.trackAdRevenue(maxAd = maxAd, typeAds = TypeAds.BANNER) }
        // Older MAX banners in the container are destroyed before they are removed. Other children
        // are only removed.
        for (i in 0 until adContainer.childCount) (adContainer.getChildAt(i) as? MaxAdView)?.destroy()
        adContainer.removeAllViews()
        adContainer.addView(adView)
        // Loading starts after the view is attached. onAdsShowing then fires from onAdLoaded or
        // onAdLoadFailed.
        adView.loadAd()
    }

    /** No app-open unit is configured for MAX. */
    fun showOpenAd(
        onAdsShowing: ((Boolean) -> Unit)?,
        onAdsDismiss: (() -> Unit)?,
        onAdsLoaded: ((Boolean) -> Unit)?,
    ): Boolean {
        // Of the three callbacks, only onAdsLoaded is called here, with false.
        onAdsLoaded?.invoke(false)
        return false
    }

    /** Passes the UMP consent on to AppLovin and starts loading when ads may be requested. */
    fun requestConsentAndInit(
        activity: Activity,
        requestConsent: Boolean,
        showAdsAfterConsent: Boolean,
        isTesting: Boolean,
        hashTestDeviceId: String,
        requestRetry: Int,
        onFailure: () -> Unit,
        onSuccess: () -> Unit,
    ) {
        // This reads the stored UMP state and shows no form. The same value sets AppLovin's
        // consent flag and decides whether the interstitial loads and onSuccess runs.
        val canRequest = canRequestAds()
        AppLovinPrivacySettings.setHasUserConsent(canRequest, activity)
        if (canRequest) {
            loadInterstitialAd()
            onSuccess()
        } else {
            onFailure()
        }
    }
}
