/*
 * Builds the navigation action from the more-history screen to the book detail screen, carrying
 * one BookDetail argument. Callers get a NavDirections from the companion factory, and the
 * navigation component then reads actionId and arguments. Each read of arguments packs the
 * BookDetail into a fresh Bundle.
 */
package ai.fenribex.gptsummary.features.library

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.data.navigation.BookDetail
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class MoreHistoryFragmentDirections private constructor() {
  private data class ActionMoreHistoryFragmentToBookDetailFragment(
    public val bookDetail: BookDetail,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_moreHistoryFragment_to_bookDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable; the key "bookDetail" must match the destination's argument name.
        if (Parcelable::class.java.isAssignableFrom(BookDetail::class.java)) {
          result.putParcelable("bookDetail", this.bookDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookDetail::class.java)) {
          result.putSerializable("bookDetail", this.bookDetail as Serializable)
        } else {
          throw UnsupportedOperationException(BookDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionMoreHistoryFragmentToBookDetailFragment(bookDetail: BookDetail): NavDirections = ActionMoreHistoryFragmentToBookDetailFragment(bookDetail)
  }
}
