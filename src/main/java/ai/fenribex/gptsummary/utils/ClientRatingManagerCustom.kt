/*
 * Asks the Play in-app review API for a review flow and, when that request succeeds, launches the
 * flow on the given activity. Optional callbacks report the outcome. onEvent starts the review and
 * records a rating-request event holding the page, flow, network type and extra data. The event is
 * printed to the log and sent to the event tracker.
 */
package ai.fenribex.gptsummary.utils

import android.app.Activity
import android.content.Context
import co.solvaza.library.extension.printLog
import co.solvaza.library.objects.RatingRequestEvent
import co.solvaza.library.utils.NetworkUtil
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import unnamed.EventTracker

class ClientRatingManagerCustom(
    context: Context
) {
    private val reviewManager: ReviewManager = ReviewManagerFactory.create(context)

    private fun logRatingRequest(pageName: String, flow: String, networkType: String, extraInfo: Map<String, String>) {
        val ratingRequestEvent = RatingRequestEvent(
            pageName = pageName,
            flow = flow,
            networkType = networkType,
            extraInfo = extraInfo
        )
        ratingRequestEvent.toString().printLog()
        EventTracker.trackEvent(ratingRequestEvent)
    }

    fun onEvent(
        activity: Activity,
        onComplete: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        pageName: String,
        flow: String,
        extraInfo: Map<String, String> = emptyMap()
    ) {
        // The review runs asynchronously, so the event is logged as soon as the request is issued,
        // without waiting for the review's outcome.
        startReview(activity, onComplete, onError)
        logRatingRequest(pageName, flow, NetworkUtil.getNetworkType(activity), extraInfo)
    }

    /**
     * Start in-app review
     *
     */
    fun startReview(activity: Activity, onComplete: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { result ->
            if (result.isSuccessful) {
                val reviewFlow = reviewManager.launchReviewFlow(activity, result.result)
                // The complete listener runs whether the launch succeeded or failed, so a failed
                // launch calls both onComplete and onError.
                reviewFlow.addOnCompleteListener {
                    onComplete?.invoke()
                }

                reviewFlow.addOnFailureListener {
                    onError?.invoke()
                }
            } else {
                onError?.invoke()
            }
        }
    }
}
