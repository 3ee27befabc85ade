package unnamed

import ai.fenribex.gptsummary.data.remote.model.book.Volume

/** Posted on RxBus when the app as a whole comes back to the foreground. */
object AppResumedEvent

/** Posted on RxBus when the user picks another language. */
object EventLanguageChanged

/** Posted on RxBus when the books must be loaded again (after a language change). */
object EventReloadAllBook

/**
 * The books found for a chat search query.
 */
data class BookSearchResponse(
    val query: String?,
    val volumes: List<Volume>?,
)

object AppConstants {
    /** The preference key under which the time of an external link's opening is kept. */
    fun externalLinkTime(): String = "external_link_time"
}
