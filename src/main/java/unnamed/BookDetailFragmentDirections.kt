/*
 * Builds the navigation actions that leave the book detail screen. Each nested class pairs a fixed
 * action id with the arguments it carries, and the companion factories fill in defaults and return
 * them as NavDirections. The navigation library reads actionId and arguments when the action is
 * navigated. arguments builds a fresh Bundle on every read, choosing putParcelable or
 * putSerializable by checking at runtime which interface the argument's class implements. equals,
 * hashCode and toString cover every constructor argument, so two actions built with equal
 * arguments compare equal.
 */
package unnamed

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

class BookDetailFragmentDirections() {


    /**
     * Opens the summary reader for a book, optionally at a given chapter, with isFromResume stored
     * as a plain boolean argument.
     */
    class ActionBookDetailFragmentToSummaryReadFragment(val bookDetail: BookDetail, val chapterDetail: ChapterDetail?, val isFromResume: Boolean) : NavDirections {

        override val actionId: Int = R.id.action_bookDetailFragment_to_summaryReadFragment

        /**
         * Bundle keys must match the argument names the destination reads; changing a key string
         * here breaks that lookup.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a class implementing both is
                // stored as a Parcelable; if ChapterDetail implements neither, the chapterDetail
                // key is left out and no exception is raised.
                if (Parcelable::class.java.isAssignableFrom(ChapterDetail::class.java)) {
                    // The nullable cast lets a null chapterDetail be stored under its key as a
                    // null entry.
                    result.putParcelable("chapterDetail", this.chapterDetail as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ChapterDetail::class.java)) {
                    result.putSerializable("chapterDetail", this.chapterDetail as Serializable?)
                }
                // bookDetail is required here: if BookDetail implements neither interface, reading
                // arguments throws UnsupportedOperationException, so the failure shows up at
                // navigation time rather than at construction.
                if (Parcelable::class.java.isAssignableFrom(BookDetail::class.java)) {
                    result.putParcelable("bookDetail", this.bookDetail as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookDetail::class.java)) {
                    result.putSerializable("bookDetail", this.bookDetail as Serializable)
                } else {
                    throw UnsupportedOperationException(BookDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isFromResume", this.isFromResume)
                return result
            }

        /**
         * chapterDetail is compared with ==, so two actions that both have no chapter are equal on
         * that field.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionBookDetailFragmentToSummaryReadFragment) return false
            if (bookDetail != other.bookDetail) return false
            if (chapterDetail != other.chapterDetail) return false
            if (isFromResume != other.isFromResume) return false
            return true
        }

        /**
         * Combines the fields with the 31 multiplier, where a null chapter adds 0 and isFromResume
         * adds 1 or 0; for example bookDetail hash 1, no chapter and isFromResume true give
         * 31*(31*1+0)+1 = 962.
         */
        override fun hashCode(): Int{
            var result = bookDetail.hashCode()
            result = 31 * result + (chapterDetail?.hashCode() ?: 0)
            result = 31 * result + (if (isFromResume) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionBookDetailFragmentToSummaryReadFragment(bookDetail=$bookDetail, chapterDetail=$chapterDetail, isFromResume=$isFromResume)"
        }
    }

    /**
     * Opens another book detail screen from this one, carrying only the new book.
     */
    class ActionBookDetailFragmentToBookDetailFragment(val bookDetail: BookDetail) : NavDirections {
        override val actionId: Int = R.id.action_bookDetailFragment_to_bookDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BookDetail::class.java)) {
                    result.putParcelable("bookDetail", this.bookDetail as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookDetail::class.java)) {
                    result.putSerializable("bookDetail", this.bookDetail as Serializable)
                } else {
                    throw UnsupportedOperationException(BookDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionBookDetailFragmentToBookDetailFragment) return false
            if (bookDetail != other.bookDetail) return false
            return true
        }

        /**
         * The hash is just bookDetail's hash, which matches equals comparing only that field.
         */
        override fun hashCode(): Int{
            var result = bookDetail.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionBookDetailFragmentToBookDetailFragment(bookDetail=$bookDetail)"
        }
    }

    /**
     * Opens the screen listing more books for a query; title is stored as an Int, and
     * idCollectionConfig is the only nullable argument.
     */
    class ActionBookDetailFragmentToMoreFragment(
        val title: Int, val query: String, val type: Type, val fromScreenType: ScreenType, val orderBy: OrderBy, val idCollectionConfig: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_bookDetailFragment_to_moreFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // title and query use typed putters directly, while type, orderBy and
                // fromScreenType go through the runtime interface check.
                result.putInt("title", this.title)
                result.putString("query", this.query)
                if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike type and fromScreenType, an OrderBy that implements neither interface is
                // skipped without error, leaving orderBy absent from the bundle.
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
                    throw UnsupportedOperationException(ScreenType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // putString accepts null, so an absent idCollectionConfig is stored as a null
                // entry under its key.
                result.putString("idCollectionConfig", this.idCollectionConfig)
                return result
            }

        /**
         * All six arguments must match for two actions to be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionBookDetailFragmentToMoreFragment) return false
            if (title != other.title) return false
            if (query != other.query) return false
            if (type != other.type) return false
            if (fromScreenType != other.fromScreenType) return false
            if (orderBy != other.orderBy) return false
            if (idCollectionConfig != other.idCollectionConfig) return false
            return true
        }

        /**
         * Starts from title itself, because an Int serves as its own hash; only idCollectionConfig
         * can be null, and it then adds 0.
         */
        override fun hashCode(): Int{
            var result = title
            result = 31 * result + query.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + fromScreenType.hashCode()
            result = 31 * result + orderBy.hashCode()
            result = 31 * result + (idCollectionConfig?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionBookDetailFragmentToMoreFragment(title=$title, query=$query, type=$type, fromScreenType=$fromScreenType, orderBy=$orderBy, idCollectionConfig=$idCollectionConfig)"
        }
    }

    /**
     * Factory entry points return the action typed as NavDirections, so callers pass only what
     * differs from the defaults.
     */
    companion object {
        /**
         * Defaults to no chapter and isFromResume false.
         */
        fun actionToSummaryReadFragment(
            bookDetail: BookDetail, chapterDetail: ChapterDetail? = null, isFromResume: Boolean = false
        ): NavDirections = ActionBookDetailFragmentToSummaryReadFragment(bookDetail, chapterDetail, isFromResume)

        fun actionToBookDetailFragment(bookDetail: BookDetail): NavDirections = ActionBookDetailFragmentToBookDetailFragment(bookDetail)

        /**
         * orderBy defaults to OrderBy.RELEVANCE and idCollectionConfig to null.
         */
        fun actionToMoreFragment(
            title: Int, query: String, type: Type, fromScreenType: ScreenType, orderBy: OrderBy = OrderBy.RELEVANCE, idCollectionConfig: String? = null
        ): NavDirections = ActionBookDetailFragmentToMoreFragment(title, query, type, fromScreenType, orderBy, idCollectionConfig)
    }
}
