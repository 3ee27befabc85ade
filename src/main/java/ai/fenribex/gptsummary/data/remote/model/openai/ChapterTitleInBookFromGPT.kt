package ai.fenribex.gptsummary.data.remote.model.openai

import com.google.gson.annotations.SerializedName

/**
 * A book's chapter list, in the JSON form the chapter prompts use.
 */
data class ChapterTitleInBookFromGPT(
    @SerializedName("count") val count: Int,
    @SerializedName("chapters") val chapters: List<OneChapterTitleInBookFromGPT>,
)

/**
 * One chapter of the list: its 1-based number and title.
 */
data class OneChapterTitleInBookFromGPT(
    @SerializedName("index") val index: Int,
    @SerializedName("title") val title: String,
)

/**
 * A similar book named by the model: its title and author.
 */
data class NameBookAndAuthor(
    @SerializedName("name") val name: String? = null,
    @SerializedName("author") val author: String? = null,
)
