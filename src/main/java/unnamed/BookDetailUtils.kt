package unnamed

import ai.fenribex.gptsummary.data.local.model.LibraryModel
import ai.fenribex.gptsummary.data.navigation.BookDetail
import java.util.Date

/**
 * The book's authors joined into one line, or null when it has none.
 */
fun BookDetail.getAuthor(): String? = authors?.filter { it.isNotBlank() }?.joinToString(", ")?.ifEmpty { null }

/**
 * The book's authors joined into one line, empty when it has none.
 */
fun BookDetail.formatAuthors(): String = getAuthor().orEmpty()

object BookDetailUtils {
    fun authorsText(bookDetail: BookDetail): String? = bookDetail.getAuthor()
}

/**
 * The library row for this book with the given flags and time.
 */
fun BookDetail.createLibraryModel(
    isQueue: Boolean?,
    isSaved: Boolean?,
    isHistory: Boolean?,
    isFinished: Boolean?,
    timeCreated: Long?,
    updateDate: String?,
): LibraryModel = LibraryModel(
    id = id,
    name = name,
    author = authors,
    description = description,
    coverImage = coverImage,
    pageCount = pageCount,
    avgRatingPoint = avgRatingPoint,
    isHistory = isHistory,
    isQueue = isQueue,
    isSaved = isSaved,
    isFinished = isFinished,
    timeCreated = timeCreated,
    timeCreatedFormatString = updateDate,
)

/**
 * [timeMillis] in the given SimpleDateFormat pattern, in the device's time zone.
 */
fun formatDate(timeMillis: Long, pattern: String): String =
    co.solvaza.library.extension.formatDate(Date(timeMillis), pattern)
