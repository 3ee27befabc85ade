/*
 * Builds NavDirections for the two navigation actions that leave the free book detail screen: one
 * to the book detail screen and one to the summary reader. The companion factories construct data
 * classes. In each, actionId selects the navigation action, and the arguments getter packs the
 * fields into a new Bundle on every read. Each object argument is stored as Parcelable or
 * Serializable depending on its class, under the keys bookDetail, chapterDetail and isFromResume.
 */
package unnamed

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.navigation.ChapterDetail
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class NavGraphDirections
/**
 * The private constructor means no instance is made; only the companion factories are used.
 */
private constructor() {
    companion object {
        fun toBookDetailFragment(bookDetail: BookDetail): NavDirections =
            ActionBookDetailFreeFragmentToBookDetailFragment(bookDetail)

        /**
         * chapterDetail defaults to null and isFromResume to false.
         */
        fun toSummaryReadFragment(
            bookDetail: BookDetail,
            chapterDetail: ChapterDetail? = null,
            isFromResume: Boolean = false,
        ): NavDirections =
            ActionBookDetailFreeFragmentToSummaryReadFragment(bookDetail, chapterDetail, isFromResume)
    }

    data class ActionBookDetailFreeFragmentToBookDetailFragment(
        val bookDetail: BookDetail
    ) : NavDirections {
        override val actionId: Int = R.id.action_bookDetailFreeFragment_to_bookDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a class implementing both is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(BookDetail::class.java)) {
                    result.putParcelable("bookDetail", this.bookDetail as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookDetail::class.java)) {
                    result.putSerializable("bookDetail", this.bookDetail as Serializable)
                } else {
                    // Thrown when arguments is read, not when the directions are constructed, if
                    // BookDetail is neither Parcelable nor Serializable.
                    throw UnsupportedOperationException("${BookDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

    }

    data class ActionBookDetailFreeFragmentToSummaryReadFragment(
        val bookDetail: BookDetail,
        val chapterDetail: ChapterDetail?,
        val isFromResume: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_bookDetailFreeFragment_to_summaryReadFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null chapterDetail is still put under its key as null. Unlike bookDetail, a
                // ChapterDetail class of neither type is left out rather than causing a throw.
                if (Parcelable::class.java.isAssignableFrom(ChapterDetail::class.java)) {
                    result.putParcelable("chapterDetail", this.chapterDetail as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ChapterDetail::class.java)) {
                    result.putSerializable("chapterDetail", this.chapterDetail as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(BookDetail::class.java)) {
                    result.putParcelable("bookDetail", this.bookDetail as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookDetail::class.java)) {
                    result.putSerializable("bookDetail", this.bookDetail as Serializable)
                } else {
                    throw UnsupportedOperationException("${BookDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // Always written, so the key is present even when the value is false.
                result.putBoolean("isFromResume", this.isFromResume)
                return result
            }
    }
}
