/*
 * Builds the navigation directions a summary-reading screen can take: to the chapter list, to book
 * detail, to its own self action, and to two shared destinations. Each private action class holds
 * its arguments and packs them into a Bundle only when arguments is read. The public factory
 * functions in the companion are the only way to create these actions, and they expose them only
 * as NavDirections.
 */
package ai.fenribex.gptsummary.features.summaryread

import ai.fenribex.gptsummary.MainFlowDirections
import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.navigation.ChapterDetail
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class SummaryReadFragmentDirections private constructor() {
  /**
   * The book is nullable here, unlike the other two actions; a null book is written into the
   * Bundle as a null entry under bookDetail.
   */
  private data class ActionSummaryReadFragmentToListChapterFragment(
    public val bookDetail: BookDetail?,
    public val isFromResume: Boolean = false
  ) : NavDirections {
    /**
     * Declared in the body, not the constructor, so data-class equality, hashing and copy depend
     * only on the arguments.
     */
    public override val actionId: Int =
        R.id.action_summaryReadFragment_to_listChapterFragment

    public override val arguments: Bundle
      /**
       * A new Bundle is built on every read, so changing a returned Bundle does not affect this
       * object or later reads.
       */
      @SuppressLint("BundleDeserializationCheck")
      get() {
        val result = Bundle()
        // The check looks at the declared class BookDetail, not the value, so the same branch runs
        // on every call, even for null. Parcelable is tried first, so a type implementing both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BookDetail::class.java)) {
          result.putParcelable("bookDetail", this.bookDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookDetail::class.java)) {
          result.putSerializable("bookDetail", this.bookDetail as Serializable?)
        } else {
          // Raised only when arguments is read, not when the action is created, and only if
          // BookDetail implements neither interface.
          throw UnsupportedOperationException(BookDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromResume", this.isFromResume)
        return result
      }
  }

  /**
   * The book is required, and the resulting Bundle holds a single key, bookDetail.
   */
  private data class ActionSummaryReadFragmentToBookDetailFragment(
    public val bookDetail: BookDetail
  ) : NavDirections {
    public override val actionId: Int = R.id.action_summaryReadFragment_to_bookDetailFragment

    public override val arguments: Bundle
      @SuppressLint("BundleDeserializationCheck")
      get() {
        val result = Bundle()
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
   * Carries the book, an optional chapter and the resume flag for the self action id.
   */
  private data class ActionSummaryReadFragmentSelf(
    public val bookDetail: BookDetail,
    public val chapterDetail: ChapterDetail? = null,
    public val isFromResume: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_summaryReadFragment_self

    public override val arguments: Bundle
      @SuppressLint("BundleDeserializationCheck")
      get() {
        val result = Bundle()
        // If ChapterDetail implements neither interface, no chapterDetail key is written and
        // nothing is thrown, unlike the book check below. A null chapter in either branch is
        // stored as a null entry.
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
        // Example: actionSummaryReadFragmentSelf(book) yields chapterDetail = null, bookDetail =
        // book and isFromResume = false.
        result.putBoolean("isFromResume", this.isFromResume)
        return result
      }
  }

  companion object {
    /**
     * Returns NavDirections, so callers cannot read or copy the private class's fields.
     */
    fun actionSummaryReadFragmentToListChapterFragment(bookDetail: BookDetail?,
        isFromResume: Boolean = false): NavDirections =
        ActionSummaryReadFragmentToListChapterFragment(bookDetail, isFromResume)

    fun actionSummaryReadFragmentToBookDetailFragment(bookDetail: BookDetail): NavDirections =
        ActionSummaryReadFragmentToBookDetailFragment(bookDetail)

    fun actionSummaryReadFragmentSelf(bookDetail: BookDetail, chapterDetail: ChapterDetail? =
        null, isFromResume: Boolean = false): NavDirections =
        ActionSummaryReadFragmentSelf(bookDetail, chapterDetail, isFromResume)

    /**
     * These two shortcuts are the same MainFlowDirections calls that the settings screen uses.
     */
    fun actionToHomeFragment(): NavDirections = MainFlowDirections.actionToHomeFragment()

    fun actionToBookSearchingFragment(): NavDirections =
        MainFlowDirections.actionToBookSearchingFragment()
  }
}
