/*
 * Holds the six arguments for MoreBookVerticalScrollFragment and converts them to and from a
 * Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write each property under a key
 * equal to its name, and fromBundle and fromSavedStateHandle read those same keys back, so a key
 * renamed on one side must be renamed on the other. title, query, type and fromScreenType are
 * required. A missing orderBy becomes RELEVANCE and a missing idCollectionConfig becomes null.
 * type, orderBy and fromScreenType are stored as Parcelable or Serializable, chosen by checking
 * their classes.
 */
package ai.fenribex.gptsummary.features.morebookverticalscroll

import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.data.remote.api.GoogleBook.OrderBy
import ai.fenribex.gptsummary.features.morebookverticalscroll.MoreBookVerticalScrollFragment.Type
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The defaults here, RELEVANCE for orderBy and null for idCollectionConfig, match what both
 * factory methods substitute when those keys are absent. That keeps a round trip through either
 * form unchanged.
 */
@StabilityInferred(parameters = 0)
data class MoreBookVerticalScrollFragmentArgs(
    val title: Int,
    val query: String,
    val type: MoreBookVerticalScrollFragment.Type,
    val fromScreenType: ScreenType,
    val orderBy: OrderBy = OrderBy.RELEVANCE,
    val idCollectionConfig: String? = null
) : NavArgs {
    /**
     * Builds a new Bundle on each call. It throws UnsupportedOperationException if the class of
     * type or of fromScreenType is neither Parcelable nor Serializable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putString("query", this.query)
        // The check is made against the class, not the instance, so every call takes the same
        // branch. If neither check passes, the exception is thrown before any Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(MoreBookVerticalScrollFragment.Type::class.java)
        ) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                MoreBookVerticalScrollFragment.Type::class
                    .java
            )
        ) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(
                MoreBookVerticalScrollFragment.Type::class
                    .java
                    .getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // This chain has no else branch. If OrderBy were neither Parcelable nor Serializable, the
        // key would simply not be written, and fromBundle would then return RELEVANCE instead of
        // the value held here.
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
            throw UnsupportedOperationException(
                ScreenType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A null idCollectionConfig is still written under its key. fromBundle then finds the key
        // and reads null, which gives the same result as an absent key.
        result.putString("idCollectionConfig", this.idCollectionConfig)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same class checks, so fromSavedStateHandle can
     * rebuild an equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        result["query"] = this.query
        if (Parcelable::class.java.isAssignableFrom(MoreBookVerticalScrollFragment.Type::class.java)
        ) {
            result["type"] = this.type as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(
                MoreBookVerticalScrollFragment.Type::class
                    .java
            )
        ) {
            result["type"] = this.type as Serializable
        } else {
            throw UnsupportedOperationException(
                MoreBookVerticalScrollFragment.Type::class
                    .java
                    .getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // As in toBundle, no else branch: if neither check passes, orderBy is not stored, and
        // reading the handle back yields RELEVANCE.
        if (Parcelable::class.java.isAssignableFrom(OrderBy::class.java)) {
            result["orderBy"] = this.orderBy as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(OrderBy::class.java)) {
            result["orderBy"] = this.orderBy as Serializable
        }
        if (Parcelable::class.java.isAssignableFrom(ScreenType::class.java)) {
            result["fromScreenType"] = this.fromScreenType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ScreenType::class.java)) {
            result["fromScreenType"] = this.fromScreenType as Serializable
        } else {
            throw UnsupportedOperationException(
                ScreenType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Stores null under the key when idCollectionConfig is null. contains then reports the key
        // as present, and reading it returns null.
        result["idCollectionConfig"] = this.idCollectionConfig
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreBookVerticalScrollFragmentArgs {
            // Points the Bundle at this class's class loader before any get call. Parcelable and
            // Serializable values of app classes can then be unmarshalled when the Bundle was
            // restored from a parcel.
            bundle.classLoader = MoreBookVerticalScrollFragmentArgs::class.java.classLoader
            val title: Int
            // getInt returns 0 for a missing key, so checking containsKey first is the only way to
            // tell a missing title from a real 0.
            if (bundle.containsKey("title")) {
                title = bundle.getInt("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val query: String?
            if (bundle.containsKey("query")) {
                query = bundle.getString("query")
                // The key may exist with a null value, for example when written by
                // putString(null). That is rejected because query is non-null in the constructor.
                if (query == null) {
                    throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            val type: Type?
            if (bundle.containsKey("type")) {
                // Checks the class again before reading, so an unsupported type raises
                // UnsupportedOperationException rather than a less specific failure from the cast
                // below.
                if (!Parcelable::class.java.isAssignableFrom(Type::class.java) &&
                    !Serializable::class.java.isAssignableFrom(
                        Type::class
                            .java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Type::class
                            .java
                            .getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The nullable cast lets a stored null through so the check below can report it
                // with a clear message. A stored value of another class fails at this cast.
                type = bundle.get("type") as Type?
                if (type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            var orderBy: OrderBy?
            if (bundle.containsKey("orderBy")) {
                if (!Parcelable::class.java.isAssignableFrom(OrderBy::class.java) &&
                    !Serializable::class.java.isAssignableFrom(
                        OrderBy::class
                            .java
                    )
                ) {
                    throw UnsupportedOperationException(
                        OrderBy::class
                            .java
                            .getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                orderBy = bundle.get("orderBy") as OrderBy?
                if (orderBy == null) {
                    throw IllegalArgumentException("Argument \"orderBy\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent orderBy is allowed and becomes RELEVANCE, while a present but null
                // orderBy is rejected above.
                orderBy = OrderBy.RELEVANCE
            }
            var fromScreenType: ScreenType?
            if (bundle.containsKey("fromScreenType")) {
                if (!Parcelable::class.java.isAssignableFrom(ScreenType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(
                        ScreenType::class
                            .java
                    )
                ) {
                    throw UnsupportedOperationException(
                        ScreenType::class
                            .java
                            .getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                fromScreenType = bundle.get("fromScreenType") as ScreenType?
                if (fromScreenType == null) {
                    throw IllegalArgumentException("Argument \"fromScreenType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromScreenType\" is missing and does not have an android:defaultValue")
            }
            val idCollectionConfig: String?
            if (bundle.containsKey("idCollectionConfig")) {
                // No null check here: a present key holding null and an absent key both give null.
                idCollectionConfig = bundle.getString("idCollectionConfig")
            } else {
                idCollectionConfig = null
            }
            // Every required value has been checked for null by this point, so the nullable locals
            // can be passed to the non-null constructor parameters.
            return MoreBookVerticalScrollFragmentArgs(
                title!!,
                query,
                type,
                fromScreenType,
                orderBy,
                idCollectionConfig
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoreBookVerticalScrollFragmentArgs {
            val title: Int?
            if (savedStateHandle.contains("title")) {
                title = savedStateHandle["title"]
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val query: String?
            if (savedStateHandle.contains("query")) {
                query = savedStateHandle["query"]
                if (query == null) {
                    throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            val type: Type?
            if (savedStateHandle.contains("type")) {
                if (!Parcelable::class.java.isAssignableFrom(Type::class.java) &&
                    !Serializable::class.java.isAssignableFrom(
                        Type::class
                            .java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Type::class
                            .java
                            .getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The value comes from the handle's untyped map. Its class is assumed to be Type,
                // and the null check below catches only a missing value, not a wrong class.
                type = savedStateHandle["type"]
                if (type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val orderBy: OrderBy?
            if (savedStateHandle.contains("orderBy")) {
                if (!Parcelable::class.java.isAssignableFrom(OrderBy::class.java) &&
                    !Serializable::class.java.isAssignableFrom(
                        OrderBy::class
                            .java
                    )
                ) {
                    throw UnsupportedOperationException(
                        OrderBy::class
                            .java
                            .getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                orderBy = savedStateHandle["orderBy"]
                if (orderBy == null) {
                    throw IllegalArgumentException("Argument \"orderBy\" is marked as non-null but was passed a null value")
                }
            } else {
                // Same fallback as fromBundle: an absent orderBy becomes RELEVANCE, while a stored
                // null is rejected above.
                orderBy = OrderBy.RELEVANCE
            }
            val fromScreenType: ScreenType?
            if (savedStateHandle.contains("fromScreenType")) {
                if (!Parcelable::class.java.isAssignableFrom(ScreenType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(
                        ScreenType::class
                            .java
                    )
                ) {
                    throw UnsupportedOperationException(
                        ScreenType::class
                            .java
                            .getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                fromScreenType = savedStateHandle["fromScreenType"]
                if (fromScreenType == null) {
                    throw IllegalArgumentException("Argument \"fromScreenType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromScreenType\" is missing and does not have an android:defaultValue")
            }
            val idCollectionConfig: String?
            if (savedStateHandle.contains("idCollectionConfig")) {
                // A stored null is accepted here, matching toSavedStateHandle, which writes null
                // when idCollectionConfig is null.
                idCollectionConfig = savedStateHandle["idCollectionConfig"]
            } else {
                idCollectionConfig = null
            }
            // title was checked for null above, so the !! here cannot throw. The other arguments
            // were checked in the same way, except idCollectionConfig, which may be null.
            return MoreBookVerticalScrollFragmentArgs(
                title!!,
                query,
                type,
                fromScreenType,
                orderBy,
                idCollectionConfig
            )
        }
    }
}
