/*
 * Contract for library storage, read both as a one-off list (GetCategoryBooks) and as LiveData
 * that updates with the table (GetObservableCategoryBooks).
 */
package unnamed

import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.data.local.model.LibraryModel
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.features.library.LibraryFragment
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

/**
 * The user's library (history, queue, saved, finished books); implemented by
 * data.repository.LibraryRepositoryImpl.
 */
interface LibraryRepository {
    fun observeCategoryBooks(category: LibraryFragment.Category): LiveData<List<LibraryModel>>

    /**
     * Every flag and the timestamp default to null, so callers name only the arguments they pass.
     */
    suspend fun saveBook(
        bookDetail: BookDetail,
        isSave: Boolean? = null,
        isQueue: Boolean? = null,
        isHistory: Boolean? = null,
        isFinish: Boolean? = null,
        timeHistory: Long? = null,
    )

    suspend fun insertBook(model: LibraryModel)

    /**
     * This call suspends and returns a Flow, so it must run inside a coroutine and the flow must
     * then be collected.
     */
    suspend fun getAllQueueAndSavedBook(): Flow<BaseResponse<List<LibraryModel>>>

    suspend fun deleteBook(model: LibraryModel)

    fun getCategoryBooks(category: LibraryFragment.Category): List<LibraryModel>
}
