/*
 * Runs a caller's task around an interstitial ad. When the manager allows ads, the ad is shown and
 * the task runs from the listener's onClosed; otherwise the task runs at once. The first variant
 * also runs the task when the show call returns false. The second variant returns that result and
 * leaves the fallback to the caller.
 */
package ai.fenribex.gptsummary.utils.extension

import ai.fenribex.gptsummary.base_lib.localevent.InterAdsEvent
import ai.fenribex.gptsummary.utils.multifeatureadsmanager.MultiFeatureAdsManager

import android.app.Activity

import unnamed.ImpressionListener

fun Activity.showInterAds(
    key: MultiFeatureAdsManager.KeyFeatureAdsManager,
    adsManager: MultiFeatureAdsManager,
    eventTracking: InterAdsEvent,
    showLoading: Boolean,
    actualTask: (() -> Unit)? = null
) {
    if (adsManager.isShowAds()) {
        val isShowSuccessful = adsManager.showInterstitialAd(
            key,
            this,
            eventTracking.nameEvent,
            showLoading,
            object : ImpressionListener {
                override fun onClosed() {
                    actualTask?.invoke()
                }
            },
            emptyMap())
        // When the manager reports no ad was shown, the task runs here so it does not wait on
        // onClosed.
        if (!isShowSuccessful) {
            actualTask?.invoke()
        }

    } else {
        actualTask?.invoke()
    }

}

fun Activity.showInterAdsAndCheckShowSuccess(
    key: MultiFeatureAdsManager.KeyFeatureAdsManager,
    adsManager: MultiFeatureAdsManager,
    eventTracking: InterAdsEvent,
    showLoading: Boolean,
    actualTask: (() -> Unit)? = null
): Boolean {
    return if (adsManager.isShowAds()) {
        // A false result is returned without running actualTask, so the caller must decide what to
        // do next.
        adsManager.showInterstitialAd(
            key,
            this,
            eventTracking.nameEvent,
            showLoading,
            object : ImpressionListener {
                override fun onClosed() {
                    actualTask?.invoke()
                }
            },
            emptyMap())

    } else {
        actualTask?.invoke()
        // Ads being off counts as success, so callers don't treat it as a failed show.
        true
    }

}
