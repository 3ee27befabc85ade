/*
 * Builds navigation requests for the routes out of the free book detail screen. Each route is a
 * private data class that holds its arguments and supplies an action id plus a Bundle built from
 * those arguments. The companion functions are the only way to create these objects, and callers
 * see them only as NavDirections. The last two functions hand off to MainFlowDirections rather
 * than building their own requests.
 */
package ai.fenribex.gptsummary.features.bookdetail

import ai.fenribex.gptsummary.MainFlowDirections
import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.navigation.ChapterDetail
import ai.fenribex.gptsummary.data.remote.api.GoogleBook.OrderBy
import ai.fenribex.gptsummary.features.morebookverticalscroll.MoreBookVerticalScrollFragment.Type

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its companion object is
 * used.
 */
public class BookDetailFreeFragmentDirections private constructor() {
  private data class ActionBookDetailFreeFragmentToBookDetailFragment(
    public val bookDetail: BookDetail
  ) : NavDirections {
    /**
     * The navigation controller matches this id against the action declared in the navigation
     * graph.
     */
    public override val actionId: Int = R.id.action_bookDetailFreeFragment_to_bookDetailFragment

    /**
     * The getter builds a new Bundle on every read, so changing the returned Bundle does not
     * affect the request.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The type check runs at runtime. Parcelable is tried before Serializable, so a type that
      // implements both is stored as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(BookDetail::class.java)) {
        result.putParcelable("bookDetail", this.bookDetail as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BookDetail::class.java)) {
        result.putSerializable("bookDetail", this.bookDetail as Serializable)
      } else {
        // Building the Bundle fails here, not when the object is constructed, if BookDetail
        // implements neither interface.
        throw UnsupportedOperationException(BookDetail::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionBookDetailFreeFragmentToSummaryReadFragment(
    public val bookDetail: BookDetail,
    public val chapterDetail: ChapterDetail? = null,
    public val isFromResume: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bookDetailFreeFragment_to_summaryReadFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // The cast allows null, so calling with no chapter stores a null value under the
      // chapterDetail key. If ChapterDetail implements neither interface, nothing throws and the
      // key is left out of the Bundle.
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
      // For example, calling the factory with only a book gives a Bundle where chapterDetail is
      // null and isFromResume is false.
      result.putBoolean("isFromResume", this.isFromResume)
      return result
    }
  }

  private data class ActionBookDetailFreeFragmentToMoreFragment(
    public val title: Int,
    public val query: String,
    public val type: Type,
    public val fromScreenType: ScreenType,
    public val orderBy: OrderBy = OrderBy.RELEVANCE,
    public val idCollectionConfig: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bookDetailFreeFragment_to_moreFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("title", this.title)
      result.putString("query", this.query)
      // Type is required, so if it cannot be stored as Parcelable or Serializable, building the
      // Bundle throws.
      if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(Type::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike type and fromScreenType, orderBy has no throwing branch, so if OrderBy implements
      // neither interface the key is left out.
      if (Parcelable::class.java.isAssignableFrom(OrderBy::class.java)) {
        result.putParcelable("orderBy", this.orderBy as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrderBy::class.java)) {
        result.putSerializable("orderBy", this.orderBy as Serializable)
      }
      if (Parcelable::class.java.isAssignableFrom(ScreenType::class.java)) {
        result.putParcelable("fromScreenType", this.fromScreenType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ScreenType::class.java)) {
        result.putSerializable("fromScreenType", this.fromScreenType as Serializable)
      } else {
        throw UnsupportedOperationException(ScreenType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // When idCollectionConfig is null, the key is still written, with a null value.
      result.putString("idCollectionConfig", this.idCollectionConfig)
      return result
    }
  }

  public companion object {
    public fun actionBookDetailFreeFragmentToBookDetailFragment(bookDetail: BookDetail):
        NavDirections = ActionBookDetailFreeFragmentToBookDetailFragment(bookDetail)

    public
        /**
         * The default values match the defaults in the data class, so leaving out chapterDetail
         * and isFromResume produces the same request either way.
         */
        fun actionBookDetailFreeFragmentToSummaryReadFragment(bookDetail: BookDetail,
        chapterDetail: ChapterDetail? = null, isFromResume: Boolean = false): NavDirections =
        ActionBookDetailFreeFragmentToSummaryReadFragment(bookDetail, chapterDetail, isFromResume)

    /**
     * If orderBy is not given, it defaults to RELEVANCE, and idCollectionConfig defaults to null.
     */
    public fun actionBookDetailFreeFragmentToMoreFragment(
      title: Int,
      query: String,
      type: Type,
      fromScreenType: ScreenType,
      orderBy: OrderBy = OrderBy.RELEVANCE,
      idCollectionConfig: String? = null
    ): NavDirections = ActionBookDetailFreeFragmentToMoreFragment(title, query, type, fromScreenType,
        orderBy, idCollectionConfig)

    /**
     * These destinations come from actions defined at the level of MainFlow, so this class just
     * forwards to MainFlowDirections.
     */
    public fun actionToHomeFragment(): NavDirections = MainFlowDirections.actionToHomeFragment()

    public fun actionToBookSearchingFragment(): NavDirections =
        MainFlowDirections.actionToBookSearchingFragment()
  }
}
