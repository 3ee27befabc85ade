/*
 * A rating dialog that switches between a star picker and a done view. The rating bar reveals the
 * submit button for any rating above zero, and the feedback box only below GOOD_RATING. On submit,
 * a rating of GOOD_RATING or more goes to the review flow and a lower one to onSubmitFeedback;
 * both end on the done view. Every close path dismisses the dialog, and the dismiss listener runs
 * onClose.
 */
package ai.fenribex.gptsummary.features.main

import ai.fenribex.gptsummary.databinding.DialogRatingBinding
import ai.fenribex.gptsummary.utils.ClientRatingManagerCustom
import ai.fenribex.gptsummary.utils.thresholdspecificnumber.ThresholdSpecificNumber.KeyThresholdSpecificNumber
import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.core.view.isVisible
import unnamed.setOnSingleClickListener

/**
 * The rating prompt shown when leaving the app: a good rating goes on to the store review, a lower one asks for
 * written feedback ([onSubmitFeedback] with the stars and the text); then the done view. Closing it runs [onClose].
 */
class DialogRating(
    private val activity: Activity,
    private val onSubmitFeedback: (star: Int, content: String) -> Unit,
    onClose: () -> Unit,
) : Dialog(activity) {
    val binding = DialogRatingBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        setOnDismissListener { onClose() }
        binding.icClose.setOnSingleClickListener { dismiss() }
        binding.viewDoneRating.tvDone.setOnSingleClickListener { dismiss() }
        with(binding.viewPickStar) {
            tvClose.setOnSingleClickListener { dismiss() }
            ratingBar.setOnRatingChangeListener { _, rating, _ ->
                tvSubmit.isVisible = rating > 0
                // With GOOD_RATING at 4, a rating of 3.5 shows the feedback box and a rating of 4
                // hides it.
                containerInputFeedback.isVisible = rating > 0 && rating < GOOD_RATING
            }
            tvSubmit.setOnSingleClickListener { submit(ratingBar.rating, etFeedback.text.toString()) }
        }
    }

    private fun submit(rating: Float, content: String) {
        if (rating >= GOOD_RATING) {
            // The review flow switches to the done view whether it completes or fails.
            ClientRatingManagerCustom(activity).onEvent(
                activity,
                onComplete = ::showDone,
                onError = ::showDone,
                pageName = PAGE_NAME,
                flow = KeyThresholdSpecificNumber.EXIT_APP_AND_SHOW_RATING_POPUP.value,
            )
        } else {
            // The stars are truncated, so 3.5 is sent as 3.
            onSubmitFeedback(rating.toInt(), content)
            showDone()
        }
    }

    private fun showDone() {
        binding.viewPickStar.root.isVisible = false
        binding.viewDoneRating.root.isVisible = true
    }

    private companion object {
        const val GOOD_RATING = 4f
        const val PAGE_NAME = "home"
    }
}
