/*
 * Keeps the book list for one library category in a state flow. The list is filled on the IO
 * dispatcher, first for the history category at creation and then whenever getDataFromCategory is
 * called. updateCategory and addDummyData write through use cases but do not touch the flow, so
 * the screen shows those writes only after the next getDataFromCategory call. Each public method
 * returns the Job that viewModelScope.launch creates.
 */
package ai.fenribex.gptsummary.features.library

import ai.fenribex.gptsummary.base_lib.base.BaseViewModel
import ai.fenribex.gptsummary.data.local.model.LibraryModel
import ai.fenribex.gptsummary.domain.library.CreateHistory
import ai.fenribex.gptsummary.domain.library.UpdateBooksCategory
import ai.fenribex.gptsummary.features.library.LibraryFragment.Category
import ai.fenribex.gptsummary.features.library.LibraryFragment.Category.HISTORY
import ai.fenribex.gptsummary.utils.bookeditorchoicev2.BookFreeConfigurationV2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.storage.FirebaseStorage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.GetCategoryBooks
import unnamed.GetObservableCategoryBooks

class LibraryViewModel(
    val createHistory: CreateHistory,
    val updateBooksCategory: UpdateBooksCategory,
    val getCategoryBooks: GetCategoryBooks,
    val getObservableCategoryBooks: GetObservableCategoryBooks
) : BaseViewModel() {
    /**
     * A storage handle bound to one fixed bucket through getInstance with a gs address, rather
     * than the app's default bucket.
     */
    val firebaseStorage = FirebaseStorage.getInstance("gs://books-storage.example/")

    /**
     * The history category, used both for the first load in init and as the starting value of
     * categoryChoosing, so the two agree when the view model is created.
     */
    private val initCategory = HISTORY

    /**
     * Nothing here assigns this after creation: getDataFromCategory loads a category without
     * changing it, so it tracks only what callers set.
     */
    var categoryChoosing: Category = initCategory

    /**
     * Starts empty, so observers get an empty list until the first load in init finishes.
     */
    private val _uiState: MutableStateFlow<List<LibraryModel>> = MutableStateFlow(emptyList())
    val uiState: StateFlow<List<LibraryModel>> = _uiState.asStateFlow()

    /**
     * Starts as null. Nothing in this class sets it, so any value comes from callers.
     */
    val dataLockBook = MutableLiveData<BookFreeConfigurationV2.DataLockBook?>(null)

    /**
     * Loads the starting category once, off the main thread, so the first screen has data without
     * the UI having to ask for it.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // update retries its lambda if another writer changes the value at the same moment, so
            // getCategoryBooks can run more than once for one load. The old list is ignored and
            // replaced whole.
            _uiState.update {
                getCategoryBooks(initCategory)
            }
        }
    }

    /**
     * Only persists the change to the model's category. The current list stays as it is until
     * something calls getDataFromCategory again.
     */
    fun updateCategory(libraryModel: LibraryModel) = viewModelScope.launch(Dispatchers.IO) {
        updateBooksCategory(libraryModel)
    }

    /**
     * Each call starts its own coroutine, so if two loads overlap, the list holds whichever one
     * finishes last, not whichever was asked for last.
     */
    fun getDataFromCategory(category: Category) = viewModelScope.launch(Dispatchers.IO) {
        _uiState.update {
            getCategoryBooks(category)
        }
    }

    /**
     * Writes four sample history records one after another in a single coroutine, in the order
     * shown. Each record has every flag set to true, so it can appear in any category that filters
     * on those flags. The flow is not reloaded afterwards.
     */
    fun addDummyData() = viewModelScope.launch(Dispatchers.IO) {

        // The ids differ across all four records, so each call adds its own entry.
        createHistory(
            LibraryModel(
                id = "Gz8t2MttEQUC",
                name = "Harry Potter and Philosophy",
                author = listOf("David Baggett"),
                coverImage = "http://books.google.com/books/content?id=Gz8t2MttEQUC&printsec=frontcover&img=1&zoom=1&edge=curl&source=gbs_api",
                description = "Urging readers of the Harry Potter series to dig deeper than wizards, boggarts, and dementors, the authors of this unique guide collect the musings of seventeen philosophers on the series, who cover a wide range of Potter-related philosophical issues.",
                pageCount = 266,
                avgRatingPoint = 3.3,
                isHistory = true,
                isQueue = true,
                isSaved = true,
                isFinished = true,
                timeCreated = 1678262595873L,
                timeCreatedFormatString = "24-03-2023"
            )
        )

        // This record and the next share the same timeCreated value, so sorting by creation time
        // does not fix their order against each other.
        createHistory(
            LibraryModel(
                id = "Gz8t2MttEQUC1",
                name = "Harry Potter and Philosophy",
                author = listOf("David Baggett"),
                coverImage = "http://books.google.com/books/content?id=ifu1DwAAQBAJ&printsec=frontcover&img=1&zoom=1&edge=curl&source=gbs_api",
                description = "Urging readers of the Harry Potter series to dig deeper than wizards, boggarts, and dementors, the authors of this unique guide collect the musings of seventeen philosophers on the series, who cover a wide range of Potter-related philosophical issues.",
                pageCount = 266,
                avgRatingPoint = 4.3,
                isHistory = true,
                isQueue = true,
                isSaved = true,
                isFinished = true,
                timeCreated = 1678294800000L,
                timeCreatedFormatString = "09-03-2023"
            )
        )

        createHistory(
            LibraryModel(
                id = "Gz8t2MttEQU41",
                name = "Harry Potter and Philosophy",
                author = listOf("David Baggett"),
                coverImage = "http://books.google.com/books/content?id=ifu1DwAAQBAJ&printsec=frontcover&img=1&zoom=1&edge=curl&source=gbs_api",
                description = "Urging readers of the Harry Potter series to dig deeper than wizards, boggarts, and dementors, the authors of this unique guide collect the musings of seventeen philosophers on the series, who cover a wide range of Potter-related philosophical issues.",
                pageCount = 266,
                avgRatingPoint = 4.2,
                isHistory = true,
                isQueue = true,
                isSaved = true,
                isFinished = true,
                timeCreated = 1678294800000L,
                timeCreatedFormatString = "09-03-2023"
            )
        )

        // This record carries the largest timeCreated of the four.
        createHistory(
            LibraryModel(
                id = "Gz8t2MttEQUC2",
                name = "Harry Potter and Philosophy",
                author = listOf("David Baggett"),
                coverImage = "http://books.google.com/books/content?id=IgDwJLqfaHcC&printsec=frontcover&img=1&zoom=1&source=gbs_api",
                description = "Urging readers of the Harry Potter series to dig deeper than wizards, boggarts, and dementors, the authors of this unique guide collect the musings of seventeen philosophers on the series, who cover a wide range of Potter-related philosophical issues.",
                pageCount = 266,
                avgRatingPoint = 2.3,
                isHistory = true,
                isQueue = true,
                isSaved = true,
                isFinished = true,
                timeCreated = 1678381200000L,
                timeCreatedFormatString = "10-03-2023"
            )
        )
    }
}
