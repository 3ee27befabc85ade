package ai.fenribex.gptsummary.utils.extension.layout

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.databinding.ViewDescrHorizontallyDetailBookBinding

import java.util.Locale

/**
 * The reading time, in minutes, of the book detail header.
 */
fun ViewDescrHorizontallyDetailBookBinding.setTime(mins: Int) {
    tvDuration.text = root.context.getString(R.string.number_minute).format(mins)
}

/**
 * The number of key ideas (chapters) of the book detail header.
 */
fun ViewDescrHorizontallyDetailBookBinding.setNumberOfKeyIdeas(number: Int) {
    tvKeyIdeas.text = root.context.getString(R.string.number_key_ideas).format(number)
}

/**
 * The average rating of the book detail header, with one decimal.
 */
fun ViewDescrHorizontallyDetailBookBinding.setRatingPoint(ratingPoint: Double) {
    tvRating.text = String.format(Locale.US, "%.1f", ratingPoint)
}
