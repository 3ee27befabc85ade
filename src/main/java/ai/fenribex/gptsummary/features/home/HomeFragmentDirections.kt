/*
 * Builds NavDirections for the home screen's outgoing navigation actions. Each factory in the
 * companion wraps its arguments in a private data class. That class's actionId names a navigation
 * action, and its arguments getter packs the fields into a fresh Bundle under fixed string keys.
 * Actions that take no arguments use ActionOnlyNavDirections, and the two global actions delegate
 * to MainFlowDirections. Argument types are checked only when the Bundle is built. A required
 * custom type that is neither Parcelable nor Serializable throws UnsupportedOperationException,
 * while an optional one is simply left out.
 */
package ai.fenribex.gptsummary.features.home

import ai.fenribex.gptsummary.MainFlowDirections
import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.navigation.ChapterDetail
import ai.fenribex.gptsummary.data.remote.api.GoogleBook
import ai.fenribex.gptsummary.features.morebookverticalscroll.MoreBookVerticalScrollFragment
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means callers reach the actions only through the companion factories;
 * instances of the outer class hold no state.
 */
public class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal arguments compare equal, so identical navigation
   * requests are interchangeable.
   */
  private data class ActionHomeFragmentToMoreFragment(
    val title: Int,
    val query: String,
    val type: MoreBookVerticalScrollFragment.Type,
    val fromScreenType: ScreenType,
    val orderBy: GoogleBook.OrderBy = GoogleBook.OrderBy.RELEVANCE,
    val idCollectionConfig: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_moreFragment

    /**
     * The getter builds a new Bundle on every access, so changes made to a returned Bundle do not
     * carry over to later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putString("query", this.query)
        // Parcelable is tried before Serializable. A Kotlin enum extends java.lang.Enum, which
        // implements Serializable, so an enum Type takes the second branch and is stored with
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(MoreBookVerticalScrollFragment.Type::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoreBookVerticalScrollFragment.Type::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(MoreBookVerticalScrollFragment.Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike type, orderBy has no throwing else branch: if OrderBy were neither Parcelable nor
        // Serializable, the key would be omitted rather than failing.
        if (Parcelable::class.java.isAssignableFrom(GoogleBook.OrderBy::class.java)) {
          result.putParcelable("orderBy", this.orderBy as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GoogleBook.OrderBy::class.java)) {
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
        // A null idCollectionConfig is still written, as the key with a null value.
        result.putString("idCollectionConfig", this.idCollectionConfig)
        return result
      }
  }

  private data class ActionHomeFragmentToBookDetailFragment(
    val bookDetail: BookDetail,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_bookDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Only BookDetail is packed here, so the resulting Bundle holds exactly one key.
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

  private data class ActionHomeFragmentToSummaryReadFragment(
    val bookDetail: BookDetail,
    val chapterDetail: ChapterDetail? = null,
    val isFromResume: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_summaryReadFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cast is nullable, so a null chapterDetail is stored as a null value under the key.
        // There is no else branch, so an unsupported ChapterDetail type leaves the key out instead
        // of throwing.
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
        // Defaults to false when the factory is called without isFromResume.
        result.putBoolean("isFromResume", this.isFromResume)
        return result
      }
  }

  private data class ActionHomeFragmentToCollectionDetailFragment(
    val idCollection: String?,
    val title: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_collectionDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // idCollection may be null and is then stored as a null value, while title is always
        // non-null.
        result.putString("idCollection", this.idCollection)
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    /**
     * Takes no arguments, so the destination receives an empty Bundle.
     */
    public fun actionHomeFragmentToBookSearchingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_bookSearchingFragment)

    /**
     * These defaults match the data class's own (RELEVANCE, null), so omitting orderBy or
     * idCollectionConfig gives the same Bundle either way.
     */
    public fun actionHomeFragmentToMoreFragment(
      title: Int,
      query: String,
      type: MoreBookVerticalScrollFragment.Type,
      fromScreenType: ScreenType,
      orderBy: GoogleBook.OrderBy = GoogleBook.OrderBy.RELEVANCE,
      idCollectionConfig: String? = null,
    ): NavDirections = ActionHomeFragmentToMoreFragment(
        title,
        query,
        type,
        fromScreenType,
        orderBy,
        idCollectionConfig
    )

    public fun actionHomeFragmentToBookDetailFragment(bookDetail: BookDetail): NavDirections =
        ActionHomeFragmentToBookDetailFragment(bookDetail)

    /**
     * Only bookDetail is required; for example, calling with just a BookDetail yields a Bundle
     * with chapterDetail null and isFromResume false.
     */
    public fun actionHomeFragmentToSummaryReadFragment(
      bookDetail: BookDetail,
      chapterDetail: ChapterDetail? = null,
      isFromResume: Boolean = false,
    ): NavDirections = ActionHomeFragmentToSummaryReadFragment(bookDetail, chapterDetail,
        isFromResume)

    public fun actionHomeFragmentToTrendOfWeekFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_trendOfWeekFragment)

    public fun actionHomeFragmentToCollectionDetailFragment(idCollection: String?, title: String):
        NavDirections = ActionHomeFragmentToCollectionDetailFragment(idCollection, title)

    /**
     * The global actions are shared with other screens through MainFlowDirections, so their action
     * ids and arguments are defined there.
     */
    public fun actionToHomeFragment(): NavDirections = MainFlowDirections.actionToHomeFragment()

    public fun actionToBookSearchingFragment(): NavDirections =
        MainFlowDirections.actionToBookSearchingFragment()
  }
}
