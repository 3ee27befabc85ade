/*
 * Loads what a book detail screen shows: a theme colour taken from the cover bitmap, the book's
 * stored Firestore entry, and three OpenAI completions (overview, author information and names of
 * similar books), then looks those names up as Google Books volumes. Each query method collects a
 * repository flow on the main-thread viewModelScope, wraps each response in an Event in its own
 * LiveData, and counts loading and reports errors through the shared loadingFlag and errorFlag.
 * requestDataBookDetail is the entry point: it uses fields from a Firestore entity when they are
 * present and builds prompts from remote configuration for the rest. getSimilarBooks depends on
 * authorInforResponse, so author info must reach SUCCESS before a successful volume list is shown.
 */
package ai.fenribex.gptsummary.features.bookdetail

import ai.fenribex.gptsummary.base_lib.base.BaseViewModel
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseStatus
import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.navigation.ChapterDetail
import ai.fenribex.gptsummary.features.summaryread.readingChapter
import ai.fenribex.gptsummary.data.remote.firestore.FireStoreDb
import ai.fenribex.gptsummary.data.remote.model.book.Volume
import ai.fenribex.gptsummary.data.remote.model.openai.CompletionResponse
import ai.fenribex.gptsummary.data.repository.FireStoreRepository
import ai.fenribex.gptsummary.data.repository.GoogleBookRepository
import ai.fenribex.gptsummary.data.repository.OpenAIRepository
import ai.fenribex.gptsummary.features.main.MainViewModel
import ai.fenribex.gptsummary.utils.liststringremoteconfig.PromptOpenAIConfiguration
import ai.fenribex.gptsummary.utils.networkUtils.OpenAIAPIConfiguration
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.palette.graphics.Palette
import co.solvaza.library.extension.logDebug
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import unnamed.BookDetailUtils
import unnamed.CoroutineDispatchers
import unnamed.Event
import unnamed.LibraryRepository
import unnamed.Preferences

/**
 * Prompt templates come from promptOpenAIConfiguration and word limits from
 * openAIAPIConfiguration. pref gives the current language, which picks the overview prompt format,
 * and it gives the chapter being read.
 */
class BookDetailViewModel(
    val googleBookRepository: GoogleBookRepository,
    val openAIRepository: OpenAIRepository,
    val libraryRepository: LibraryRepository,
    val fireStoreRepository: FireStoreRepository,
    val openAIAPIConfiguration: OpenAIAPIConfiguration,
    val promptOpenAIConfiguration: PromptOpenAIConfiguration,
    private val pref: Preferences,
) : BaseViewModel() {

    var bookDetail: BookDetail? = null
    var progressTransition: Float = 0f

    val isQueue = MutableLiveData(Event(BaseResponse<Boolean>()))
    val isSaved = MutableLiveData(Event(BaseResponse<Boolean>()))

    /**
     * Stays null until calculateColorTheme finishes, and it is also null when Palette finds no
     * dominant swatch.
     */
    val caculatedThemeColor = MutableLiveData<Int?>(null)

    /**
     * The Event wrappers start with an empty BaseResponse, so an observer gets a value at once
     * before any request runs.
     */
    val overviewResponse = MutableLiveData<Event<BaseResponse<CompletionResponse>>>(
        Event(
            BaseResponse()
        )
    )
    val authorInforResponse = MutableLiveData<Event<BaseResponse<CompletionResponse>>>(
        Event(
            BaseResponse()
        )
    )
    val listNameBookSimilarResponse = MutableLiveData<Event<BaseResponse<CompletionResponse>>>(
        Event(
            BaseResponse()
        )
    )
    val bookFromFireStore =
        MutableLiveData<Event<BaseResponse<FireStoreDb.BookEntity?>>>(
            Event(
                BaseResponse()
            )
        )
    /**
     * Starts as loading, unlike the other responses, so the similar-books area shows as pending
     * until getSimilarBooks publishes something.
     */
    val similarBookPreview = MutableLiveData<Event<BaseResponse<List<Volume>>>>(
        Event(BaseResponse.loading())
    )

    var isLockFinalSum = true

    fun calculateColorTheme(bitmap: Bitmap) {
        // Palette generation runs on the background dispatcher, so the result must go through
        // postValue and not through value.
        viewModelScope.launch(CoroutineDispatchers.background()) {
            caculatedThemeColor.postValue(
                Palette.from(
                    bitmap
                ).generate()?.dominantSwatch?.rgb
            )
        }
    }

    fun getBookFromFireStore(idbook: String) {
        viewModelScope.launch {
            logDebug("launchResponsibility with ${FireStoreDb.BookEntity::class.java.name} start", "AAAAA")
            // The collector runs on viewModelScope's main dispatcher, so setting LiveData.value
            // directly is allowed here.
            fireStoreRepository.getBook(idbook).collect { response ->
                logDebug("launchResponsibility catch value = $response", "AAAAA")
                bookFromFireStore.value = Event(response)
                // A LOADING emission adds one to the loading counter and any other status takes
                // one away. A flow that emits LOADING and then a result therefore leaves the
                // counter where it started.
                if (response.status == BaseStatus.LOADING)
                    loadingFlag.value = Event(BaseViewModel.Loading.INCREASE)
                else loadingFlag.value = Event(BaseViewModel.Loading.DECREASE)
                if (response.status == BaseStatus.ERROR)
                    errorFlag.value = Event(response.message)
            }
        }
    }

    fun getSimilarBooks(listQuery: List<String>) {
        viewModelScope.launch {
            logDebug(
                "launchResponsibility with ${List::class.java.name} and ${CompletionResponse::class.java.name} start",
                "AAAAA"
            )
            // Holds the withIndex position of the last volume-list emission that was published.
            // Because combine re-emits whenever author info changes, this lets the same list be
            // skipped the second time.
            var lastHandledIndex = -1
            // combine emits only after both flows have produced a value, and asFlow emits the
            // LiveData's current value at once. For example, volumes LOADING (index 0) is
            // published right away. SUCCESS (index 1) is held until author info turns SUCCESS, and
            // then it is published once.
            combine(
                googleBookRepository.getBooksWithListStringQuery(listQuery).withIndex(),
                authorInforResponse.asFlow()
            ) { books, authorInfor ->
                logDebug(
                    "launchResponsibility catch value = ${books.value.data} and ${authorInfor.peekContent()}",
                    "AAAAA"
                )
                books to authorInfor
            }.collect { (indexed, authorInfor) ->
                val books = indexed.value
                // A book list result already handled is not handled again when the author info changes.
                if (indexed.index == lastHandledIndex) return@collect
                // a successful book list is only published once the author info has succeeded too
                if (books.status == BaseStatus.SUCCESS &&
                    authorInfor.peekContent()?.status != BaseStatus.SUCCESS
                ) return@collect
                // Recorded only after both checks pass, so a success that was held back can still
                // be published when author info arrives later.
                lastHandledIndex = indexed.index
                similarBookPreview.value = Event(books)
                if (books.status == BaseStatus.LOADING)
                    loadingFlag.value = Event(BaseViewModel.Loading.INCREASE)
                else loadingFlag.value = Event(BaseViewModel.Loading.DECREASE)
                if (books.status == BaseStatus.ERROR)
                    errorFlag.value = Event(books.message)
            }
        }
    }

    fun queryAuthorInfor(query: String) {
        viewModelScope.launch {
            logDebug("launchResponsibility with ${CompletionResponse::class.java.name} start", "AAAAA")
            openAIRepository.getCompletion(query).collect { response ->
                logDebug("launchResponsibility catch value = $response", "AAAAA")
                // Besides the UI, getSimilarBooks watches this LiveData, so each new value here
                // can release a held volume list.
                authorInforResponse.value = Event(response)
                if (response.status == BaseStatus.LOADING)
                    loadingFlag.value = Event(BaseViewModel.Loading.INCREASE)
                else loadingFlag.value = Event(BaseViewModel.Loading.DECREASE)
                if (response.status == BaseStatus.ERROR)
                    errorFlag.value = Event(response.message)
            }
        }
    }

    /**
     * Works the same way as queryAuthorInfor but writes to overviewResponse. Every call starts a
     * new collector, and earlier ones are not cancelled.
     */
    fun queryOverview(query: String) {
        viewModelScope.launch {
            logDebug("launchResponsibility with ${CompletionResponse::class.java.name} start", "AAAAA")
            openAIRepository.getCompletion(query).collect { response ->
                logDebug("launchResponsibility catch value = $response", "AAAAA")
                overviewResponse.value = Event(response)
                if (response.status == BaseStatus.LOADING)
                    loadingFlag.value = Event(BaseViewModel.Loading.INCREASE)
                else loadingFlag.value = Event(BaseViewModel.Loading.DECREASE)
                if (response.status == BaseStatus.ERROR)
                    errorFlag.value = Event(response.message)
            }
        }
    }

    /**
     * The completion it stores in listNameBookSimilarResponse is expected to hold the book names
     * that a caller passes on to getSimilarBooks.
     */
    fun querySimilarBook(query: String) {
        viewModelScope.launch {
            logDebug("launchResponsibility with ${CompletionResponse::class.java.name} start", "AAAAA")
            openAIRepository.getCompletion(query).collect { response ->
                logDebug("launchResponsibility catch value = $response", "AAAAA")
                listNameBookSimilarResponse.value = Event(response)
                if (response.status == BaseStatus.LOADING)
                    loadingFlag.value = Event(BaseViewModel.Loading.INCREASE)
                else loadingFlag.value = Event(BaseViewModel.Loading.DECREASE)
                if (response.status == BaseStatus.ERROR)
                    errorFlag.value = Event(response.message)
            }
        }
    }

    // book detail



    /**
     * request author
     */
    fun requestAuthor(
        bookDetail: BookDetail,
        openAIAPIConfiguration: OpenAIAPIConfiguration
    ) {
        // Nothing is requested when the title is null or the author prompt is missing, and
        // authorInforResponse is then left as it was.
        bookDetail.title?.let { title ->
            val authorName = BookDetailUtils.authorsText(bookDetail)
            (authorName ?: String()).let { aN ->
                val numberMaxAuthorWord = openAIAPIConfiguration.configurationInfo.perAuthorInforBookMaxWords
                val promptAuthorInformation =
                    promptOpenAIConfiguration.getPrompt(PromptOpenAIConfiguration.Key.PROMPT_AUTHOR_INFORMATION)?.prompt
                if (promptAuthorInformation != null) {
                    // An empty author string gives an empty successful completion instead of a
                    // request. That still moves author info to SUCCESS, which getSimilarBooks
                    // waits for.
                    if (aN.isNotEmpty()) {
                        val query = String.format(
                            promptAuthorInformation,
                            aN,
                            title,
                            (numberMaxAuthorWord * (bookDetail.authors?.size ?: 1))
                        )
                        queryAuthorInfor(query)
                    } else
                        authorInforResponse.value =
                            Event(
                                BaseResponse.success(
                                    CompletionResponse.genFromString(
                                        ""
                                    )
                                )
                            )
                }
            }
        }
    }

    /**
     * The entity is the cached Firestore record for the book. When it is null, all three
     * completions are requested from OpenAI.
     */
    fun requestDataBookDetail(
        sharedViewModel: MainViewModel,
        bookDetail: BookDetail,
        entity: FireStoreDb.BookEntity? = null
    ) {
        // The shared view model is passed both as receiver and as argument. This call runs before
        // any completion is requested.
        sharedViewModel.checkFireStoreChapterAndSetNewCurBook(sharedViewModel, bookDetail, entity)

        if (entity != null) {
            val authorName = BookDetailUtils.authorsText(
                bookDetail
            )
            // A book with no author text gets an empty successful author response, so the
            // similar-books gate in getSimilarBooks opens.
            if (authorName.isNullOrEmpty())
                authorInforResponse.value = Event(
                    BaseResponse.success(
                        CompletionResponse.genFromString(
                            ""
                        )
                    )
                )
            else {
                // The stored author text is used when present. OpenAI is asked only when the
                // entity has none.
                if (!entity.author.isNullOrEmpty())
                    authorInforResponse.value =
                        Event(
                            BaseResponse.success(
                                CompletionResponse.genFromString(
                                    entity.author
                                )
                            )
                        )
                else requestAuthor(bookDetail, openAIAPIConfiguration)
            }

            // Similar book names are never stored in the entity, so they are requested every time.
            requestListBookSimilar(bookDetail)
            // The stored overview is used when present; when it is null or empty a new one is
            // requested.
            if (entity.overview.isNullOrEmpty())
                requestOverview(
                    bookDetail, openAIAPIConfiguration
                )
            else overviewResponse.value =
                Event(
                    BaseResponse.success(
                        CompletionResponse.genFromString(
                            entity.overview
                        )
                    )
                )

        } else {
            // get data from AI

            requestOverview(
                bookDetail, openAIAPIConfiguration
            )
            requestAuthor(bookDetail, openAIAPIConfiguration)

            requestListBookSimilar(bookDetail)
        }
    }

    /**
     * request book simillar
     */
    fun requestListBookSimilar(bookDetail: BookDetail) {
        // Builds the author tail by formatting the TAIL_AUTHOR template with the author names. It
        // is an empty string when the template is missing or there is no author text.
        val tailQuestion = promptOpenAIConfiguration.getPrompt(PromptOpenAIConfiguration.Key.TAIL_AUTHOR)?.prompt?.let { tail ->
            val authorName = BookDetailUtils.authorsText(
                bookDetail
            )
            if (authorName != null) {
                String.format(tail, authorName)
            } else String()
        } ?: String()
        // No similar-books query is sent when the title is null or the list prompt is missing.
        bookDetail.title?.let {
            val promptNewQuestion =
                promptOpenAIConfiguration.getPrompt(PromptOpenAIConfiguration.Key.PROMPT_LIST_NAME_BOOK_SIMILAR)?.prompt
            if (promptNewQuestion != null) {
                // The prompt template takes two arguments, the title first and then the author
                // tail.
                val newQuestion = String.format(
                    promptNewQuestion,
                    it,
                    tailQuestion
                )
                querySimilarBook(
                    newQuestion
                )
            }
        }
    }

    /**
     * Does nothing when the title is null or the overview prompt is not configured.
     */
    fun requestOverview(
        bookDetail: BookDetail,
        openAIAPIConfiguration: OpenAIAPIConfiguration
    ) {
        bookDetail.title?.let { title ->

            promptOpenAIConfiguration.getPrompt(PromptOpenAIConfiguration.Key.PROMPT_OVERVIEW)?.prompt?.let { prompt ->
                var overviewQestion = String()
                // The English prompt takes three format arguments: the title, the word limit and
                // the author tail. Other languages take only the title and the word limit.
                if (pref.language == LanguageSupported.ENGLISH) {
                    overviewQestion += String.format(
                        prompt, title,
                        openAIAPIConfiguration.configurationInfo.overviewBookMaxWords,
                        promptOpenAIConfiguration.getTailAuthor(
                            BookDetailUtils.authorsText(bookDetail)
                        ) ?: String()
                    )
                } else overviewQestion += String.format(
                    prompt, title,
                    openAIAPIConfiguration.configurationInfo.overviewBookMaxWords
                )
                overviewQestion += promptOpenAIConfiguration.getTailAuthor(
                    BookDetailUtils.authorsText(bookDetail)
                ) ?: String()

                queryOverview(
                    overviewQestion
                )
            }
        }
    }

    /**
     * Passes idBook through to the Preferences extension readingChapter and returns its result
     * unchanged.
     */
    fun getReadingChapter(idBook: String): ChapterDetail? {
        // This returns the chapter stored under "CHAPTER_DETAIL_READING" when it is of this book, or
        // null when Preferences has none.
        return pref.readingChapter(idBook)
    }
}
