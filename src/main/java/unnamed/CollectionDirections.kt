package unnamed

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.data.navigation.BookDetail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * Directions of the screens that have no generated Directions class: each action id is the one the
 * navigation graph declares on the calling screen.
 */
private data class FragmentAction(
    override val actionId: Int,
    override val arguments: Bundle,
) : NavDirections

private fun bookDetailArguments(bookDetail: BookDetail): Bundle = Bundle().apply {
    if (Parcelable::class.java.isAssignableFrom(BookDetail::class.java)) {
        putParcelable("bookDetail", bookDetail as Parcelable)
    } else {
        putSerializable("bookDetail", bookDetail as Serializable)
    }
}

/** From the best-collection screen. */
object CollectionDirections {
    fun actionToCollectionDetail(idCollection: String?, title: String): NavDirections =
        FragmentAction(
            R.id.action_bestCollectionFragment_to_collectionDetailFragment,
            Bundle().apply {
                putString("idCollection", idCollection)
                putString("title", title)
            },
        )
}

/** From the trend-of-week screen. */
object BookDetailNavigation {
    fun toBookDetailDirections(bookDetail: BookDetail): NavDirections =
        FragmentAction(R.id.action_trendOfWeekFragment_to_bookDetailFragment, bookDetailArguments(bookDetail))
}

/** From the collection-detail screen. */
object BookDetailNavigator {
    fun toDirections(bookDetail: BookDetail): NavDirections =
        FragmentAction(R.id.action_collectionDetailFragment_to_bookDetailFragment, bookDetailArguments(bookDetail))
}
