/*
 * Reacts to each ResultLoadAds emitted by AdsManager.resultLoadAds and acts only on the open
 * field, passing the caller's callbacks to AdsManager.showOpenAd.
 */
package co.solvaza.library.managers

import android.app.Activity
import androidx.lifecycle.Observer
import co.solvaza.library.objects.ResultLoadAds
import co.solvaza.library.objects.TypeLoadAds

// Waits for the open-app ad load result, then shows the ad or reports the failure, and stops observing.
class WaitLoadAdsObserver(
    private val adsManager: AdsManager,
    private val activity: Activity,
    private val onAdsShowing: (Boolean) -> Unit,
    private val onAdsDismiss: () -> Unit,
    private val onAdsLoaded: ((Boolean) -> Unit)?,
) : Observer<ResultLoadAds> {
    override fun onChanged(value: ResultLoadAds) {
        // Any other open state is ignored, so the observer stays registered until a success or
        // failure arrives.
        if (value.open == TypeLoadAds.LOAD_SUCCESS) {
            adsManager.showOpenAd(
                activity,
                onAdsShowing,
                onAdsDismiss,
                onAdsLoaded
            )
            // Removing after the show call makes the observer one-shot, so later success emissions
            // cannot show the ad again.
            adsManager.resultLoadAds.removeObserver(this)
        } else if (value.open == TypeLoadAds.LOAD_FAIL) {
            // Failure never calls onAdsShowing or onAdsDismiss; only onAdsLoaded, if given, hears
            // about it.
            onAdsLoaded?.invoke(false)
            adsManager.resultLoadAds.removeObserver(this)
        }
    }
}
