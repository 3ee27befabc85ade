/*
 * Builds navigation requests that lead out of the summary reader screen: to book detail, to the
 * chapter list, and back to the reader itself. Each nested data class pairs a fixed action id with
 * an argument Bundle that is rebuilt every time arguments is read. Callers obtain these requests
 * through the companion functions, which return them typed as NavDirections. Object arguments are
 * packed by checking at runtime whether their class is Parcelable or Serializable.
 */
package unnamed

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.navigation.ChapterDetail
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so it serves only as a
 * namespace.
 */
class SummaryReadFragmentDirections private constructor() {
  data class ActionSummaryReadFragmentToBookDetailFragment(
    public val bookDetail: BookDetail,
  ) : NavDirections {
    /**
     * Fixed id of the navigation action that this request triggers.
     */
    public override val actionId: Int = R.id.action_summaryReadFragment_to_bookDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both is stored as Parcelable; a class
        // implementing neither makes reading arguments throw.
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

  /**
   * bookDetail may be null here; the nullable casts let a null value be stored under its key.
   */
  data class ActionSummaryReadFragmentToListChapterFragment(
    public val bookDetail: BookDetail?,
    public val isFromResume: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_summaryReadFragment_to_listChapterFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BookDetail::class.java)) {
          result.putParcelable("bookDetail", this.bookDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookDetail::class.java)) {
          result.putSerializable("bookDetail", this.bookDetail as Serializable?)
        } else {
          throw UnsupportedOperationException(BookDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromResume", this.isFromResume)
        return result
      }
  }

  data class ActionSummaryReadFragmentSelf(
    public val bookDetail: BookDetail,
    public val chapterDetail: ChapterDetail?,
    public val isFromResume: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_summaryReadFragment_self

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike bookDetail, a ChapterDetail that is neither Parcelable nor Serializable is left
        // out of the Bundle instead of throwing.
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
          throw UnsupportedOperationException(BookDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromResume", this.isFromResume)
        return result
      }
  }

  public companion object {
    public fun actionToBookDetail(bookDetail: BookDetail): NavDirections =
        ActionSummaryReadFragmentToBookDetailFragment(bookDetail)

    public fun actionToListChapter(bookDetail: BookDetail?, isFromResume: Boolean): NavDirections =
        ActionSummaryReadFragmentToListChapterFragment(bookDetail, isFromResume)

    /**
     * Thanks to the defaults, actionSelf(book) yields a Bundle holding a null chapterDetail, the
     * book and isFromResume false.
     */
    public fun actionSelf(
      bookDetail: BookDetail,
      chapterDetail: ChapterDetail? = null,
      isFromResume: Boolean = false,
    ): NavDirections = ActionSummaryReadFragmentSelf(bookDetail, chapterDetail, isFromResume)
  }
}
