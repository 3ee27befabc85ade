/*
 * Full-screen ad callbacks that turn Google Mobile Ads show events into tracking events and
 * AdsManager state changes. The interstitial callback passes show and close on to whatever
 * listener AdsManager holds in interstitialAdCallback. InterstitialImpressionCallback is a
 * listener of that kind. It stamps the show time and then passes the events on to the caller's
 * listener. The two rewarded callbacks report the outcome through onIntegrated and then start the
 * next load through AdsManager's init methods. Each loaded ad serves a single show.
 */
package co.solvaza.library.managers

import co.solvaza.library.objects.StatusShowAds
import co.solvaza.library.objects.TypeAds
import co.solvaza.library.objects.VulcanShowAdsResult
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import unnamed.EventTracker
import unnamed.ImpressionListener

// Callbacks of AdsManager's full-screen ads.

/** The listener of one interstitial show: records the show time and passes the events on to [adCallback]. */
class InterstitialImpressionCallback(
    private val turnOnForTimeTrigger: Boolean,
    private val adsManager: AdsManager,
    private val adCallback: ImpressionListener?,
    private val eventType: String,
    private val impressionExtraTrackingInfo: Map<String, String>,
) : ImpressionListener {
    override fun onImpression() {
        // The time is stamped at impression, not when the show was requested, so a show that fails
        // before its impression leaves the last time unchanged.
        adsManager.setLastInterstitialTime(System.currentTimeMillis())
        EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.SUCCESS))
        adCallback?.onImpression()
    }

    override fun onClosed() {
        adCallback?.onClosed()
    }

    override fun toString(): String =
        "Interstitial $eventType timeTrigger=$turnOnForTimeTrigger $impressionExtraTrackingInfo"
}

/** A loaded interstitial is shown once: on dismiss or a failed show it is dropped and the next one loads. */
class InterstitialFullScreenCallback(
    private val adsManager: AdsManager,
    private val onLoaded: ((Boolean) -> Unit)?,
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        adsManager.interstitialAdCallback?.onImpression()
    }

    override fun onAdDismissedFullScreenContent() {
        // The shown ad is cleared before the reload starts, so the same ad object is never offered
        // again. The listener is told the ad has closed before that reload.
        adsManager.interstitialAd = null
        adsManager.interstitialAdCallback?.onClosed()
        adsManager.initInterstitialAds(onLoaded)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.FAIL))
        adsManager.interstitialAd = null
        adsManager.interstitialAdCallback?.onClosed()
        // A failed show also reports onClosed, so a caller waiting for the close is not left
        // hanging.
        adsManager.initInterstitialAds(onLoaded)
    }
}

/**
 * onIntegrated gets true when the ad shows and false when the show fails. Dismissal does not call
 * it, so a caller gets one result per show attempt that reaches either event.
 */
class RewardedFullScreenCallback(
    private val checkAdsAndReload: (() -> Unit)?,
    private val adsManager: AdsManager,
    private val onIntegrated: ((Boolean) -> Unit)?,
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.REWARD, StatusShowAds.SUCCESS))
        onIntegrated?.invoke(true)
    }

    override fun onAdDismissedFullScreenContent() {
        // The caller's check runs before the next rewarded ad starts loading.
        checkAdsAndReload?.invoke()
        adsManager.initAdsRewards()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.REWARD, StatusShowAds.FAIL))
        onIntegrated?.invoke(false)
        adsManager.initAdsRewards()
    }
}

/**
 * The parameter order differs from RewardedFullScreenCallback: here onIntegrated comes before
 * adsManager. Named arguments keep callers from swapping them.
 */
class RewardedInterstitialFullScreenCallback(
    private val checkAdsAndReload: (() -> Unit)?,
    private val onIntegrated: ((Boolean) -> Unit)?,
    private val adsManager: AdsManager,
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.REWARD_INTERSTITIAL, StatusShowAds.SUCCESS))
        onIntegrated?.invoke(true)
    }

    override fun onAdDismissedFullScreenContent() {
        checkAdsAndReload?.invoke()
        adsManager.initAdsRewardedInterstitial()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.REWARD_INTERSTITIAL, StatusShowAds.FAIL))
        onIntegrated?.invoke(false)
        adsManager.initAdsRewardedInterstitial()
    }
}
