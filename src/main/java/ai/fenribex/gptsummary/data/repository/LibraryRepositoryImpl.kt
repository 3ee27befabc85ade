/*
 * Keeps the local book library through LibraryDao. Books can be read by category as LiveData, as a
 * plain list, or wrapped in BaseResponse, and rows can be inserted, deleted or saved with a merge.
 * saveBook first reads the stored row by id. It then either merges the passed flags into that row
 * or inserts a new row whose unset flags default to false.
 */
package ai.fenribex.gptsummary.data.repository

import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.data.local.dao.LibraryDao
import ai.fenribex.gptsummary.data.local.model.LibraryModel
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.features.library.LibraryFragment
import androidx.lifecycle.LiveData
import unnamed.LibraryRepository
import unnamed.createLibraryModel
import unnamed.formatDate

class LibraryRepositoryImpl(
    private val libraryDao: LibraryDao
) : LibraryRepository {

    /**
     * Each of the four named categories maps to its own DAO query. Any other category falls
     * through to the all-books query.
     */
    override fun observeCategoryBooks(category: LibraryFragment.Category): LiveData<List<LibraryModel>> {
        return when (category) {
            LibraryFragment.Category.HISTORY -> libraryDao.getLiveDataAllHistoryBook()
            LibraryFragment.Category.QUEUE -> libraryDao.getLiveDataAllQueueBook()
            LibraryFragment.Category.SAVED -> libraryDao.getLiveDataAllSavedBook()
            LibraryFragment.Category.FINISHED -> libraryDao.getLiveDataAllFinishedBook()
            else -> libraryDao.getAllLiveDataBook()
        }
    }

    /**
     * A null argument means "keep the stored value" for an existing row, and false or no time for
     * a new row. timeHistory sets both timeCreated and the dd-MM-yyyy updateDate.
     */
    override suspend fun saveBook(
        bookDetail: BookDetail,
        isSave: Boolean?,
        isQueue: Boolean?,
        isHistory: Boolean?,
        isFinish: Boolean?,
        timeHistory: Long?
    ) {
        // The lookup by bookDetail.id decides whether the book is updated or inserted.
        val existingBook = libraryDao.getOne(bookDetail.id)
        if (existingBook != null) {
            // Only overwrite the fields that were passed in; keep the stored values for the rest
            val newIsQueue = isQueue ?: existingBook.isQueue
            val newIsSaved = isSave ?: existingBook.isSaved
            val newIsHistory = isHistory ?: existingBook.isHistory
            // A passed timeHistory replaces the stored creation time; otherwise the stored
            // timeCreated is kept.
            val newTimeHistory = timeHistory ?: existingBook.timeCreated
            val newIsFinished = isFinish ?: existingBook.isFinished
            // updateDate is derived from the chosen time, so it is null only when no time is
            // available.
            val newUpdateDate =
                newTimeHistory?.let { formatDate(it, "dd-MM-yyyy") }
            val model = bookDetail.createLibraryModel(
                isQueue = newIsQueue,
                isSaved = newIsSaved,
                isHistory = newIsHistory,
                isFinished = newIsFinished,
                timeCreated = newTimeHistory,
                updateDate = newUpdateDate
            )
            // The row is rebuilt from bookDetail with the merged values and written with updateOne
            // rather than insert.
            libraryDao.updateOne(model)
        } else {
            val updateDate =
                timeHistory?.let { formatDate(it, "dd-MM-yyyy") }
            // Example: saveBook(detail, isSave = true, all else null) inserts a row with isSaved
            // true, the other three flags false, and null timeCreated and updateDate.
            val model = bookDetail.createLibraryModel(
                isQueue = isQueue ?: false,
                isSaved = isSave ?: false,
                isHistory = isHistory ?: false,
                isFinished = isFinish ?: false,
                timeCreated = timeHistory,
                updateDate = updateDate
            )

            libraryDao.insert(model)
        }
    }

    /**
     * Inserts the model as given, without the merge that saveBook performs.
     */
    override suspend fun insertBook(model: LibraryModel) {
        libraryDao.insert(model)
    }

    override suspend fun getAllQueueAndSavedBook() = BaseResponse.fromSuspend {
        libraryDao.getAllQueueAndSavedBook()
    }

    override suspend fun deleteBook(model: LibraryModel) {
        libraryDao.delete(model)
    }

    /**
     * Uses the same category mapping as observeCategoryBooks but returns a one-time list instead
     * of LiveData.
     */
    override fun getCategoryBooks(category: LibraryFragment.Category): List<LibraryModel> {
        return when (category) {
            LibraryFragment.Category.HISTORY -> libraryDao.getAllHistoryBook()
            LibraryFragment.Category.QUEUE -> libraryDao.getAllQueueBook()
            LibraryFragment.Category.SAVED -> libraryDao.getAllSavedBook()
            LibraryFragment.Category.FINISHED -> libraryDao.getAllFinishedBook()
            else -> libraryDao.getAllBook()
        }
    }

    /**
     * Uses the same mapping a third time, wrapped by BaseResponse.fromSuspend. A change to the
     * category rules must be made in all three methods.
     */
    suspend fun getCategoryBooksSuspendFunction(category: LibraryFragment.Category) = BaseResponse.fromSuspend {
        when (category) {
            LibraryFragment.Category.HISTORY -> libraryDao.getAllHistoryBook()
            LibraryFragment.Category.QUEUE -> libraryDao.getAllQueueBook()
            LibraryFragment.Category.SAVED -> libraryDao.getAllSavedBook()
            LibraryFragment.Category.FINISHED -> libraryDao.getAllFinishedBook()
            else -> libraryDao.getAllBook()
        }
    }
}
