/*
 * Holds a nullable list of volumes together with its query string.
 */
package ai.fenribex.gptsummary.features.booksearching

import ai.fenribex.gptsummary.data.remote.model.book.Volume

data class ResponseBookWithQuery(
    val listBook: List<Volume>?,
    val query: String
)
