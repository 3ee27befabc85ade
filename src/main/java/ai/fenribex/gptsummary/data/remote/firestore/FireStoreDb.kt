package ai.fenribex.gptsummary.data.remote.firestore

import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The books' stored texts in Firestore, one collection per app language: each book document holds
 * the generated author text, overview, whole-book summary and chapter titles, and its "chapters"
 * sub-collection holds the chapter summaries by chapter number.
 */
object FireStoreDb {
    private const val COLLECTION_BOOK_PREFIX = "books_"
    private const val COLLECTION_CHAPTERS = "chapters"
    private const val COLLECTION_FEEDBACK = "user_feedback"

    private var currentCollection = COLLECTION_BOOK_PREFIX + LanguageSupported.ENGLISH.langISO3

    private val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    data class BookEntity(
        val author: String? = null,
        val overview: String? = null,
        val finalSummary: String? = null,
        val chapters: List<String>? = null,
    )

    data class ChapterEntity(
        val index: Int = 0,
        val title: String? = null,
        val content: String? = null,
    )

    data class UserFeedbackEntity(
        val idBook: String? = null,
        val star: Int? = null,
        val content: String? = null,
        val timeCreated: Long? = null,
    )

    /** The book fields the detail screen writes back. */
    enum class ParamBook(val field: String) {
        AUTHOR("author"),
        OVERVIEW("overview"),
    }

    /** Points the book reads and writes at the collection of [lang]. */
    fun updateCurrentCollectionRef(lang: LanguageSupported) {
        currentCollection = COLLECTION_BOOK_PREFIX + lang.langISO3
    }

    suspend fun getBookSuspend(id: String): BookEntity? =
        db.collection(currentCollection).document(id).get().await().toObject(BookEntity::class.java)

    suspend fun getAllChapterOfBookSuspend(id: String): List<String> =
        getBookSuspend(id)?.chapters.orEmpty()

    suspend fun getChapterSuspend(id: String, index: Int): ChapterEntity? =
        db.collection(currentCollection).document(id)
            .collection(COLLECTION_CHAPTERS).document(index.toString())
            .get().await().toObject(ChapterEntity::class.java)

    /** Stores one field of the book, creating the book document when it has none yet. */
    suspend fun updateBookSuspend(id: String, param: ParamBook, value: String) {
        db.collection(currentCollection).document(id)
            .set(mapOf(param.field to value), SetOptions.merge()).await()
    }

    suspend fun submitFeedback(feedback: UserFeedbackEntity) {
        db.collection(COLLECTION_FEEDBACK).add(feedback).await()
    }

    private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { cont ->
        addOnCompleteListener { task ->
            if (task.isSuccessful) {
                cont.resume(task.result)
            } else {
                cont.resumeWithException(task.exception ?: IllegalStateException("Firestore task failed"))
            }
        }
    }
}
