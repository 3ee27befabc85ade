package ai.fenribex.gptsummary.features.main

import ai.fenribex.gptsummary.base_lib.base.BaseViewModel
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported
import ai.fenribex.gptsummary.data.local.model.LibraryModel
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.remote.firestore.FireStoreDb
import ai.fenribex.gptsummary.data.remote.model.book.Volume
import ai.fenribex.gptsummary.data.repository.FireStoreRepository
import ai.fenribex.gptsummary.data.repository.GoogleBookRepository
import ai.fenribex.gptsummary.utils.bookeditorchoicev2.BookFreeConfigurationV2
import ai.fenribex.gptsummary.utils.bookeditorchoicev2.BookFreeConfigurationV2.DataLockBook
import ai.fenribex.gptsummary.utils.eventtrackingcustom.EventTrackingCustom
import ai.fenribex.gptsummary.utils.limitationwithday.LimitationWithDayManager
import ai.fenribex.gptsummary.utils.trendofweekconfig.TrendOfWeekConfiguration
import android.graphics.Bitmap
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.solvaza.library.managers.BillingClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LibraryRepository
import unnamed.Preferences
import unnamed.Resource
import unnamed.logException

/**
 * State shared by MainActivity and the screens of its nav graph (fragments take it with
 * activityViewModel()): purchase and book-lock state, the saved/queued books, the trend of the week
 * and the book the reader is on.
 */
class MainViewModel(
    private val libraryRepository: LibraryRepository,
    private val googleBookRepository: GoogleBookRepository,
    private val fireStoreRepository: FireStoreRepository,
    private val bookFreeConfigurationV2: BookFreeConfigurationV2,
    private val trendOfWeekConfiguration: TrendOfWeekConfiguration,
    private val limitationWithDayManager: LimitationWithDayManager,
    private val billingClientManager: BillingClientManager,
    private val pref: Preferences,
    val eventTrackingCustom: EventTrackingCustom,
) : BaseViewModel() {

    /** The saved app language, or the device language while none is saved. */
    val currentLang: LanguageSupported
        get() = pref.language

    /** The lock state of books now: free book of the day, lock-all flag and purchase. */
    val curDataLockBook: DataLockBook
        get() = bookFreeConfigurationV2.curDataLockBook

    /** Emits the lock state again whenever the free book, the lock-all flag or the purchase changes. */
    val flowDataLockBook: Flow<DataLockBook>
        get() = bookFreeConfigurationV2.flowData

    /** Whether the user owns a subscription or lifetime product. */
    @get:JvmName("getIsAppPurchasedLiveData")
    val isAppPurchasedLiveData: LiveData<Boolean> = billingClientManager.purchasedLiveData

    /** The same LiveData, for the callers that read it as a function. */
    fun isAppPurchasedLiveData(): LiveData<Boolean> = isAppPurchasedLiveData

    /**
     * The books of the trend of the week, loaded from the remote-config list of volume ids when
     * first read, once per view model.
     */
    val listBookWeekTrendingResponse: MutableLiveData<BaseResponse<List<Volume>>> by lazy {
        MutableLiveData(BaseResponse<List<Volume>>()).also { loadBookWeekTrending(it) }
    }

    /** The saved and queued books, refreshed by getSavedBooks and after each saveBook. */
    val listSavedBookForUpdatingUIResponse =
        MutableLiveData(Resource(BaseResponse<List<LibraryModel>>()))

    /** The header picture of the trend of the week, set by the screen that draws it first. */
    val bitmapBgTrendWeek = MutableLiveData<Bitmap>()

    /** The scroll position of the best-collection banner, kept across view recreation. */
    var stateScrollBannerBestCollection: Parcelable? = null

    /** The book whose detail was opened last, for its chapter list and summary screens. */
    var curBook: BookDetail? = null

    /** Where that book's chapter list comes from: Firestore when it holds the chapters, else OpenAI. */
    var typeRequestListChapter: TypeRequestListChapter = TypeRequestListChapter.NONE_REQUEST

    private fun loadBookWeekTrending(liveData: MutableLiveData<BaseResponse<List<Volume>>>) {
        val volumeIds = trendOfWeekConfiguration.getData()?.listVolumeIds.orEmpty()
        viewModelScope.launch {
            val response = if (volumeIds.isEmpty()) {
                flowOf(BaseResponse.success(emptyList()))
            } else {
                googleBookRepository.getBooksWithListIdBooks(volumeIds)
            }
            response.collect { liveData.value = it }
        }
    }

    /** Loads the saved and queued books into listSavedBookForUpdatingUIResponse. */
    fun getSavedBooks() {
        launchResponsibility(
            isUpdateLoadingFlag = false,
            liveData = listSavedBookForUpdatingUIResponse,
        ) {
            libraryRepository.getAllQueueAndSavedBook().flowOn(Dispatchers.IO)
        }
    }

    /**
     * Sets the book's saved flag ([isAutoSave]) and/or queue flag ([isAutoRead]) in the library; a
     * null flag keeps the stored value. Adding is logged for [sourceScreenType].
     */
    fun saveBook(
        sourceScreenType: ScreenType,
        bookDetail: BookDetail,
        isAutoSave: Boolean? = null,
        isAutoRead: Boolean? = null,
    ) {
        if (isAutoSave == true) {
            eventTrackingCustom.logEventSaveToLibrary(bookDetail.name, sourceScreenType)
        }
        if (isAutoRead == true) {
            eventTrackingCustom.logEventAddToQueue(bookDetail.name, sourceScreenType)
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                libraryRepository.saveBook(bookDetail, isSave = isAutoSave, isQueue = isAutoRead)
            }
            getSavedBooks()
        }
    }

    /** Stores a generated text of the book (its overview or author text) in Firestore. */
    fun saveBookInforToFireStore(idBook: String, param: FireStoreDb.ParamBook, value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                FireStoreDb.updateBookSuspend(idBook, param, value)
            } catch (e: Exception) {
                e.logException()
            }
        }
    }

    /** Stores the user's stars and written feedback in Firestore. */
    fun submitFeedback(star: Int, content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                fireStoreRepository.submitFeedback(
                    FireStoreDb.UserFeedbackEntity(star = star, content = content, timeCreated = System.currentTimeMillis())
                )
            } catch (e: Exception) {
                e.logException()
            }
        }
    }

    /**
     * Opens the book or not: a locked book (lock-all on, not the free book, not read today, not
     * purchased) runs [onLimitationExceeded]; the free book of the day and books read today run
     * [onLimitationResult]; any other book uses one of today's FREE_READ_BOOK reads, or runs
     * [onLimitationExceeded] when they are used up. Purchasers are never limited.
     */
    fun checkFreeBookLimitationTodayOnClickBook(
        bookVolumeId: String,
        onLimitationResult: () -> Unit,
        onLimitationExceeded: () -> Unit,
    ) {
        val dataLockBook = curDataLockBook
        when {
            dataLockBook.isLock(bookVolumeId) -> onLimitationExceeded()
            bookVolumeId == dataLockBook.idBookFree ||
                dataLockBook.readBooksTodayManager?.checkBookContainInReadToday(bookVolumeId) == true ->
                onLimitationResult()
            else -> limitationWithDayManager.checkAndInvokeLockWhenOverageLimit(
                key = LimitationWithDayManager.KeyLimitationWithDay.FREE_READ_BOOK,
                billingClientManager = billingClientManager,
                onUnlocked = onLimitationResult,
                onLocked = onLimitationExceeded,
            )
        }
    }

    /**
     * Makes [bookDetail] the current book of [sharedViewModel] and takes its chapter list from
     * Firestore when the stored [entity] has chapters, else from OpenAI.
     */
    fun checkFireStoreChapterAndSetNewCurBook(
        sharedViewModel: MainViewModel,
        bookDetail: BookDetail,
        entity: FireStoreDb.BookEntity?,
    ) {
        sharedViewModel.curBook = bookDetail
        sharedViewModel.typeRequestListChapter =
            if (entity?.chapters.isNullOrEmpty()) {
                TypeRequestListChapter.OPEN_AI
            } else {
                TypeRequestListChapter.FIRE_STORE
            }
    }
}
