/*
 * Builds the navigation requests used to leave the discovery screen, each pairing a navigation
 * action id with a Bundle of arguments for the destination. Callers use the companion factory
 * functions, which either build one of three argument-carrying classes or, for the best-collection
 * and free book-detail routes, an action-only or anonymous object. Each argument class writes its
 * constructor fields into a fresh Bundle every time arguments is read. It picks putParcelable or
 * putSerializable by checking each field's declared type, and defines equality and hashing over
 * those same fields.
 */
package ai.fenribex.gptsummary.features.discovery

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.remote.api.GoogleBook
import ai.fenribex.gptsummary.features.morebookverticalscroll.MoreBookVerticalScrollFragment
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

@StabilityInferred(parameters = 0)
class DiscoveryFragmentDirections {

  /**
   * Arguments for the more-books destination; idCollectionConfig is the only nullable one.
   */
  class DiscoveryToMoreDirections(
    val title: Int,
    val query: String,
    val type: MoreBookVerticalScrollFragment.Type,
    val fromScreenType: ScreenType,
    val orderBy: GoogleBook.OrderBy,
    val idCollectionConfig: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_discoveryFragment_to_moreFragment

    /**
     * Builds a new Bundle on each read, so a caller can change the result without affecting later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putString("query", this.query)
        // The check runs on the declared class, not the runtime value, and Parcelable is tried
        // first. A Kotlin enum that does not implement Parcelable is Serializable through
        // java.lang.Enum, so it takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(MoreBookVerticalScrollFragment.Type::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoreBookVerticalScrollFragment.Type::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Reached only when the declared type is neither Parcelable nor Serializable, so the
          // failure shows up when navigation reads the arguments, not when the object is
          // constructed.
          throw UnsupportedOperationException(MoreBookVerticalScrollFragment.Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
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
          throw UnsupportedOperationException(ScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A null idCollectionConfig is still written, so the key is present with a null value.
        result.putString("idCollectionConfig", this.idCollectionConfig)
        return result
      }

    /**
     * Value equality over all six fields, so two directions built from the same inputs compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is DiscoveryToMoreDirections) {
        return false
      }
      if (this.title != other.title) {
        return false
      }
      if (this.query != other.query) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      if (this.fromScreenType != other.fromScreenType) {
        return false
      }
      if (this.orderBy != other.orderBy) {
        return false
      }
      if (this.idCollectionConfig != other.idCollectionConfig) {
        return false
      }
      return true
    }

    /**
     * Folds each field with multiplier 31 in the same order that equals checks them; a null
     * idCollectionConfig contributes 0.
     */
    override fun hashCode(): Int {
      var result = title
      result = ((((result * 31 + query.hashCode()) * 31 + type.hashCode()) * 31 +
          fromScreenType.hashCode()) * 31 + orderBy.hashCode()) * 31 + (idCollectionConfig?.hashCode()
          ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionDiscoveryFragmentToMoreFragment(title=${title}, query=${query}, type=${type}, fromScreenType=${fromScreenType}, orderBy=${orderBy}, idCollectionConfig=${idCollectionConfig})"
  }

  class DiscoveryToBookDetailDirections(
    val bookDetail: BookDetail
  ) : NavDirections {
    override val actionId: Int = R.id.action_discoveryFragment_to_bookDetailFragment

    /**
     * Writes a single bookDetail entry, chosen by the same Parcelable-then-Serializable check as
     * above.
     */
    override val arguments: Bundle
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

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is DiscoveryToBookDetailDirections) {
        return false
      }
      if (this.bookDetail != other.bookDetail) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = bookDetail.hashCode()

    override fun toString(): String = "ActionDiscoveryFragmentToBookDetailFragment(bookDetail=${bookDetail})"
  }

  class DiscoveryToCollectionDetailDirections(
    val idCollection: String?,
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_discoveryFragment_to_collectionDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both values are strings, so no type check is needed; a null idCollection is stored as a
        // null entry.
        result.putString("idCollection", this.idCollection)
        result.putString("title", this.title)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is DiscoveryToCollectionDetailDirections) {
        return false
      }
      if (this.idCollection != other.idCollection) {
        return false
      }
      if (this.title != other.title) {
        return false
      }
      return true
    }

    /**
     * Example: idCollection null and title "a" give 31 * 0 + 97 = 97.
     */
    override fun hashCode(): Int {
      var result = idCollection?.hashCode() ?: 0
      result = 31 * result + title.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionDiscoveryFragmentToCollectionDetailFragment(idCollection=${idCollection}, title=${title})"
  }

  companion object {
    fun actionToBookDetail(bookDetail: BookDetail): NavDirections =
        DiscoveryToBookDetailDirections(bookDetail)

    fun actionToCollectionDetail(idCollection: String?, title: String): NavDirections =
        DiscoveryToCollectionDetailDirections(idCollection, title)

    /**
     * Carries no arguments, so the destination receives an empty bundle.
     */
    fun actionToBestCollection(): NavDirections =
        ActionOnlyNavDirections(R.id.action_discoveryFragment_to_bestCollectionFragment)

    /**
     * Reuses the book-detail argument encoding under a different action id. Here arguments is
     * built once, when the object is created, so every read returns the same Bundle. Without an
     * equals override, two such objects are equal only when they are the same instance.
     */
    fun actionToBookDetailFree(bookDetail: BookDetail): NavDirections = object : NavDirections {
      override val actionId: Int = R.id.action_discoveryFragment_to_bookDetailFreeFragment
      override val arguments: Bundle = DiscoveryToBookDetailDirections(bookDetail).arguments
    }

    /**
     * orderBy defaults to RELEVANCE and idCollectionConfig to null, so the first four arguments
     * are enough.
     */
    fun actionToMore(
      title: Int,
      query: String,
      type: MoreBookVerticalScrollFragment.Type,
      fromScreenType: ScreenType,
      orderBy: GoogleBook.OrderBy = GoogleBook.OrderBy.RELEVANCE,
      idCollectionConfig: String? = null
    ): NavDirections = DiscoveryToMoreDirections(title, query, type, fromScreenType, orderBy,
        idCollectionConfig)
  }
}
