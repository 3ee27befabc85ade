package ai.fenribex.gptsummary.utils.extension

import ai.fenribex.gptsummary.base_lib.localevent.InterAdsEvent
import ai.fenribex.gptsummary.utils.multifeatureadsmanager.MultiFeatureAdsManager

import androidx.fragment.app.Fragment

fun Fragment.showInterAds(
    key: MultiFeatureAdsManager.KeyFeatureAdsManager,
    adsManager: MultiFeatureAdsManager,
    eventTracking: InterAdsEvent,
    showLoading: Boolean,
    actualTask: (() -> Unit)? = null
) {
    // If the fragment has no activity, nothing runs, not even actualTask.
    this.activity?.showInterAds(key, adsManager, eventTracking, showLoading, actualTask)
}
