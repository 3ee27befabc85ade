package ai.fenribex.gptsummary.data.remote.model.book

import com.google.gson.annotations.SerializedName

/**
 * A Google Books volumes search result.
 */
data class BooksResponse(
    @SerializedName("items") val items: List<Volume> = emptyList(),
)
