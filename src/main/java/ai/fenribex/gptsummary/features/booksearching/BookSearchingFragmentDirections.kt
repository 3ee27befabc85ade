/*
 * Builds the navigation actions that leave the book-searching screen. Each companion factory
 * returns a NavDirections object, which carries an action ID and an argument Bundle. The two
 * private data classes hold their arguments as plain fields. They only pack them into a Bundle
 * when `arguments` is read, choosing putParcelable or putSerializable for each argument type at
 * runtime. The two global actions are forwarded to MainFlowDirections.
 */
package ai.fenribex.gptsummary.features.booksearching

import ai.fenribex.gptsummary.MainFlowDirections
import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.remote.api.GoogleBook
import ai.fenribex.gptsummary.features.morebookverticalscroll.MoreBookVerticalScrollFragment
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * With a private constructor the class is never instantiated; callers use only the companion
 * factories.
 */
class BookSearchingFragmentDirections private constructor() {
    /**
     * The defaults for orderBy (RELEVANCE) and idCollectionConfig (null) match the companion
     * factory's defaults, so either call path yields the same arguments.
     */
    private data class ActionBookSearchingFragmentToMoreFragmentNotFromSimilarBook(
        val title: Int,
        val query: String,
        val type: MoreBookVerticalScrollFragment.Type,
        val fromScreenType: ScreenType,
        val orderBy: GoogleBook.OrderBy = GoogleBook.OrderBy.RELEVANCE,
        val idCollectionConfig: String? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_bookSearchingFragment_to_moreFragmentNotFromSimilarBook

        /**
         * Each cast runs only after its isAssignableFrom check has passed, so the flagged casts
         * are guarded at runtime.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            // A new Bundle is built on every read of arguments.
            val result = Bundle()
            result.putInt("title", this.title)
            result.putString("query", this.query)
            // An enum Type takes the putSerializable branch, because Java enums implement
            // Serializable. The exception fires only for a type that implements neither interface.
            if (Parcelable::class.java.isAssignableFrom(MoreBookVerticalScrollFragment.Type::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MoreBookVerticalScrollFragment.Type::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(MoreBookVerticalScrollFragment.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Unlike type and fromScreenType, orderBy has no else branch. If OrderBy implemented
            // neither interface, the "orderBy" key would be left out instead of throwing.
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

            // This line runs on every call, so the key is present even when no collection ID was
            // given; it then holds null.
            result.putString("idCollectionConfig", this.idCollectionConfig)
            return result
        }
    }

    /**
     * The only argument is the selected book's details.
     */
    private data class ActionBookSearchingFragmentToBookDetailFragment(val bookDetail: BookDetail) :
        NavDirections {
        override val actionId: Int = R.id.action_bookSearchingFragment_to_bookDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Same runtime check as above. A BookDetail that fits neither interface fails when the
            // arguments are read, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(BookDetail::class.java)) {
                result.putParcelable("bookDetail", this.bookDetail as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BookDetail::class.java)) {
                result.putSerializable("bookDetail", this.bookDetail as Serializable)
            } else {
                throw UnsupportedOperationException(BookDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Example: passing only title, query, type and fromScreenType gives orderBy RELEVANCE and
         * idCollectionConfig null.
         */
        fun actionBookSearchingFragmentToMoreFragmentNotFromSimilarBook(
            title: Int,
            query: String,
            type: MoreBookVerticalScrollFragment.Type,
            fromScreenType: ScreenType,
            orderBy: GoogleBook.OrderBy = GoogleBook.OrderBy.RELEVANCE,
            idCollectionConfig: String? = null
        ): NavDirections =
            ActionBookSearchingFragmentToMoreFragmentNotFromSimilarBook(
                title,
                query,
                type,
                fromScreenType,
                orderBy,
                idCollectionConfig
            )

        fun actionBookSearchingFragmentToBookDetailFragment(bookDetail: BookDetail): NavDirections =
            ActionBookSearchingFragmentToBookDetailFragment(bookDetail)

        /**
         * These global actions are exposed here as well, so this screen's code can reach them
         * through one directions class.
         */
        fun actionToHomeFragment(): NavDirections = MainFlowDirections.actionToHomeFragment()

        fun actionToBookSearchingFragment(): NavDirections =
            MainFlowDirections.actionToBookSearchingFragment()
    }
}
