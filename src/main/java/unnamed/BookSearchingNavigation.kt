/*
 * Builds NavDirections for leaving the book-searching screen. The companion's factory functions
 * wrap their arguments in one of two action classes, and each class holds a fixed action id. Each
 * class rebuilds a Bundle from its stored values whenever arguments is read. Non-primitive values
 * go into that Bundle as Parcelable or Serializable, chosen by checking the declared class at
 * runtime. Equality, hash and string form come from the stored values, so two directions built
 * from equal arguments compare equal.
 */
package unnamed

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.remote.api.GoogleBook
import ai.fenribex.gptsummary.features.morebookverticalscroll.MoreBookVerticalScrollFragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class BookSearchingNavigation {

    /**
     * Factory functions to use instead of constructing the action classes directly; each one
     * returns its action class typed only as NavDirections.
     */
    companion object BookSearchingDirections {

        fun toBookDetail(bookDetail: BookDetail): NavDirections =
            ActionBookSearchingToBookDetail(
                bookDetail
            )

        /**
         * An omitted orderBy becomes RELEVANCE, and an omitted idCollectionConfig stays null,
         * which still ends up as a null string under its key.
         */
        fun toMoreFragment(
            title: Int,
            query: String,
            type: MoreBookVerticalScrollFragment.Type,
            fromScreenType: ScreenType,
            orderBy: GoogleBook.OrderBy = GoogleBook.OrderBy.RELEVANCE,
            idCollectionConfig: String? = null
        ): NavDirections =
            ActionBookSearchingToMoreFragmentNotFromSimilarBook(
                title,
                query,
                type,
                fromScreenType,
                orderBy,
                idCollectionConfig
            )
    }

    class ActionBookSearchingToBookDetail(@JvmField val bookDetail: BookDetail) : NavDirections {
        override val actionId: Int = R.id.action_bookSearchingFragment_to_bookDetailFragment
        /**
         * A fresh Bundle is built on every read, so changes to one returned Bundle never reach the
         * next; the key strings here are the names the receiving side must read values back by.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not the instance, so the same branch is
                // taken on every call; Parcelable wins when a type implements both, and the cast
                // below cannot fail once the check passes.
                if (Parcelable::class.java.isAssignableFrom(BookDetail::class.java)) {
                    result.putParcelable("bookDetail", this.bookDetail as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookDetail::class.java)) {
                    result.putSerializable("bookDetail", this.bookDetail as Serializable)
                } else {
                    // Reached only if BookDetail implements neither interface, in which case every
                    // read of arguments throws.
                    throw UnsupportedOperationException(BookDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionBookSearchingToBookDetail) return false

            if (bookDetail != other.bookDetail) return false

            return true
        }

        override fun hashCode(): Int {
            return bookDetail.hashCode()
        }

        override fun toString(): String {
            return "ActionBookSearchingFragmentToBookDetailFragment(bookDetail=$bookDetail)"
        }
    }

    /**
     * Carries six values; title is an Int and query a String, so both go straight into the Bundle,
     * while the three typed values go through the Parcelable/Serializable checks.
     */
    class ActionBookSearchingToMoreFragmentNotFromSimilarBook(
        @JvmField val title: Int,
        @JvmField val query: String,
        @JvmField val type: MoreBookVerticalScrollFragment.Type,
        @JvmField val fromScreenType: ScreenType,
        @JvmField val orderBy: GoogleBook.OrderBy,
        @JvmField val idCollectionConfig: String?
    ) :
        NavDirections {
        override val actionId: Int = R.id.action_bookSearchingFragment_to_moreFragmentNotFromSimilarBook
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("title", this.title)
                result.putString("query", this.query)
                if (Parcelable::class.java.isAssignableFrom(MoreBookVerticalScrollFragment.Type::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MoreBookVerticalScrollFragment.Type::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        MoreBookVerticalScrollFragment.Type::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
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
                    throw UnsupportedOperationException(ScreenType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Bundle.putString accepts null, so the idCollectionConfig key is always present
                // and holds null when no config id was given.
                result.putString("idCollectionConfig", this.idCollectionConfig)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionBookSearchingToMoreFragmentNotFromSimilarBook) return false

            if (title != other.title) return false
            if (query != other.query) return false
            if (type != other.type) return false
            if (fromScreenType != other.fromScreenType) return false
            if (orderBy != other.orderBy) return false
            if (idCollectionConfig != other.idCollectionConfig) return false

            return true
        }

        /**
         * Folds the fields in with a 31 multiplier in field order, wrapping on Int overflow; for
         * example, title 5 starts at 5, then becomes 31 * 5 + query.hashCode() = 155 +
         * query.hashCode() before the next field is folded in.
         */
        override fun hashCode(): Int {
            var result = title
            result = 31 * result + query.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + fromScreenType.hashCode()
            result = 31 * result + orderBy.hashCode()
            // A null idCollectionConfig adds 0, so null and a string whose hash is 0 give the same
            // result.
            result = 31 * result + (idCollectionConfig?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionBookSearchingFragmentToMoreFragmentNotFromSimilarBook(title=$title, query=$query, type=$type, fromScreenType=$fromScreenType, orderBy=$orderBy, idCollectionConfig=$idCollectionConfig)"
        }
    }
}
