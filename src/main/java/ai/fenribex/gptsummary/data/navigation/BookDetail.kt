package ai.fenribex.gptsummary.data.navigation

import java.io.Serializable

/**
 * The book handed to the book detail and summary screens (nav argument).
 */
data class BookDetail(
    val id: String,
    val name: String? = null,
    val coverImage: String? = null,
    val authors: List<String>? = null,
    val avgRatingPoint: Double? = null,
    val description: String? = null,
    val pageCount: Int? = null,
) : Serializable {
    /** The same values under the names other screens read. */
    val title: String? get() = name
    val rating: Double? get() = avgRatingPoint
    val volumeId: String? get() = id
    val bookId: String? get() = id
}
