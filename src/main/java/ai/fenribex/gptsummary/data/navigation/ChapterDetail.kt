package ai.fenribex.gptsummary.data.navigation

import java.io.Serializable

/**
 * The chapter handed to the summary screen (nav argument); index 0 stands for the whole book.
 */
data class ChapterDetail(
    val index: Int,
    val title: String? = null,
) : Serializable
