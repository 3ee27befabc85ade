package ai.fenribex.gptsummary.utils.extension

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.InterAdsEvent
import ai.fenribex.gptsummary.utils.multifeatureadsmanager.MultiFeatureAdsManager

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigation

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

/** Navigates the main nav host (MainActivity's) to [directions]; nothing happens without an activity. */
fun Fragment.navigate(directions: NavDirections) {
    activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment).navigate(directions) }
}
