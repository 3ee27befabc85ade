/*
 * Backs a summary-reading screen: it builds prompts from remote prompt configuration and sends
 * them to the OpenAI repository, loads book and chapter summaries from Firestore, and stores
 * reading progress and display preferences. Each request is launched in viewModelScope and
 * collects a flow of BaseResponse values. Each value is pushed into that request's own LiveData,
 * wrapped in Event, and loadingFlag gets INCREASE on LOADING and DECREASE on any other status,
 * with errorFlag also set on ERROR. flowIsLoadingOpenAI merges the chapter and summary LiveData
 * into one loading signal. The Preferences extensions at the end keep the last chapter read
 * together with its book id, so getReadingChapter only returns it for that same book.
 */
package ai.fenribex.gptsummary.features.summaryread

import ai.fenribex.gptsummary.base_lib.base.BaseViewModel
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseStatus
import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.navigation.ChapterDetail
import ai.fenribex.gptsummary.data.remote.firestore.FireStoreDb
import ai.fenribex.gptsummary.data.remote.model.openai.CompletionResponse
import ai.fenribex.gptsummary.data.repository.FireStoreRepository
import ai.fenribex.gptsummary.data.repository.OpenAIRepository
import ai.fenribex.gptsummary.utils.liststringremoteconfig.PromptOpenAIConfiguration
import ai.fenribex.gptsummary.utils.networkUtils.OpenAIAPIConfiguration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import co.solvaza.library.extension.printLog

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.Event
import unnamed.LibraryRepository
import unnamed.Preferences
import unnamed.getAuthor

class SummaryReadViewModel(
    private val openAIRepository: OpenAIRepository,
    private val libraryRepository: LibraryRepository,
    private val pref: Preferences,
    val fireStoreRepository: FireStoreRepository,
    val promptOpenAIConfiguration: PromptOpenAIConfiguration,
    val openAIAPIConfiguration: OpenAIAPIConfiguration
) : BaseViewModel() {
    /**
     * Held for the screen; the summary and history methods take their own BookDetail argument and
     * do not read this field.
     */
    var bookDetail: BookDetail? = null

    /**
     *  Highest reading progress reached; it only ever increases
     */
    var percentRead: Float = 0f
        get() {
            return field
        }
        set(value) {
            // The compare is strict, so setting 0.6 after 0.8 leaves 0.8, and setting 0.8 again
            // changes nothing.
            if (field < value) {
                field = value
            }
        }
    /**
     * Stays null until the screen assigns it; nothing in this class sets it.
     */
    var timeStartReading: Long? = null

    var colorModeFrom: ColorMode = ColorMode.LIGHT
    /**
     * Seeded once with colorModeFrom's value at construction (LIGHT), so later changes to
     * colorModeFrom do not reach this LiveData on their own.
     */
    val colorModeTo = MutableLiveData(Event<ColorMode>(colorModeFrom))

    val summarizeResponse =
        MutableLiveData(Event(BaseResponse<CompletionResponse>()))

    /**
     * Starts as null, which is a separate state from false.
     */
    val isShowCountDownPremium = MutableLiveData<Boolean?>(null)

    val bookFromFireStore =
        MutableLiveData(Event(BaseResponse<FireStoreDb.BookEntity>()))

    // Loading while either request is loading, or while the summary has not started yet
    fun flowIsLoadingOpenAI(): Flow<Boolean> = combine(
        chapterFireStoreResponse.asFlow(),
        summarizeResponse.asFlow()
    ) { s1, s2 ->
        s1.peekContent()?.status == BaseStatus.LOADING
                || s2.peekContent()?.status == BaseStatus.LOADING
                || s1.peekContent()?.status != BaseStatus.LOADING
                && s2.peekContent()?.status == BaseStatus.IDLE
    }

    /**
     * flowIsLoadingOpenAI reads this only when it is called, so declaring it after that function
     * does not affect initialization. In that function && binds tighter than ||, so chapter
     * SUCCESS with summary IDLE yields true, and chapter LOADING yields true whatever the summary
     * status is.
     */
    val chapterFireStoreResponse =
        MutableLiveData(Event(BaseResponse<String>()))


    /**
     * Each call launches a new collector, so overlapping calls both write summarizeResponse and
     * the latest emission wins. The INCREASE/DECREASE pairs balance when the repository flow emits
     * LOADING once before its final result.
     */
    fun querySummarize(query: String) {
        viewModelScope.launch {
            printLog("launchResponsibility with " + CompletionResponse::class.java.name + " start", "AAAAA")
            openAIRepository.summarize(query).collect { response ->
                printLog("launchResponsibility catch value = $response", "AAAAA")
                // Assigning value directly relies on viewModelScope running on the main
                // dispatcher, where the collect block runs unless the repository flow changes
                // context upstream.
                summarizeResponse.value = Event(response)
                if (response.status == BaseStatus.LOADING) {
                    loadingFlag.value = Event(BaseViewModel.Loading.INCREASE)
                } else {
                    loadingFlag.value = Event(BaseViewModel.Loading.DECREASE)
                }
                if (response.status == BaseStatus.ERROR) {
                    errorFlag.value = Event(response.error)
                }
            }
        }
    }

    /**
     * Takes the chapter path only when chapterDetail is non-null, has a title and has an index
     * other than 0. A null chapter, a null title or index 0 selects the whole-book summary, the
     * same condition saveHistory treats as final. If either remote prompt is missing, no request
     * is sent and no state changes.
     */
    fun summaryByOpenAI(
        chapterDetail: ChapterDetail?,
        bookDetail: BookDetail,
        currentLang: LanguageSupported,
        jsonListChapter: String
    ) {
        if (chapterDetail != null
            && chapterDetail.title != null
            && chapterDetail.index != 0
        ) {
            val prompt1 = promptOpenAIConfiguration
                .getPrompt(key = PromptOpenAIConfiguration.Key.PROMPT_SUMMARY_CHAPTER_JSON_VER)


            val tailAuthorPrompt =
                promptOpenAIConfiguration.getPrompt(key = PromptOpenAIConfiguration.Key.TAIL_AUTHOR)


            if (prompt1?.prompt != null && tailAuthorPrompt?.prompt != null) {
                // Arguments go in the order index, title, author tail ("" when getTailAuthor
                // returns null), chapter JSON. The remote prompt's format specifiers must match
                // this order and these types, or String.format throws. The TAIL_AUTHOR prompt is
                // only checked for presence here; its text is not used on this path.
                val genPrompt = prompt1.prompt
                    .format(
                        chapterDetail.index,
                        chapterDetail.title,
                        promptOpenAIConfiguration.getTailAuthor(bookDetail.getAuthor()) ?: "",
                        jsonListChapter
                    )

                querySummarize(
                    genPrompt
                )
            }

        } else {
            summaryFinalChapter(bookDetail, currentLang)
        }
    }

    fun summaryFinalChapter(bookDetail: BookDetail, currentLang: LanguageSupported) {
        val finalChapterPrompt = promptOpenAIConfiguration
            .getPrompt(key = PromptOpenAIConfiguration.Key.PROMPT_SUMMARY_WHOLE_BOOK)

        val tailAuthorPrompt = promptOpenAIConfiguration
            .getPrompt(key = PromptOpenAIConfiguration.Key.TAIL_AUTHOR)

        if (finalChapterPrompt?.prompt != null && tailAuthorPrompt?.prompt != null) {

            // English places the author tail inside the prompt as the third format argument. Other
            // languages format only title and max words, then append TAIL_AUTHOR formatted with
            // the author. For example, a book with a null or empty author gets just the formatted
            // whole-book prompt with nothing appended.
            val prompt = when (currentLang) {
                LanguageSupported.ENGLISH -> finalChapterPrompt.prompt.format(
                    bookDetail.title,
                    openAIAPIConfiguration.getConfigurationInfo().summaryBookMaxWords,
                    promptOpenAIConfiguration.getTailAuthor(bookDetail.getAuthor()) ?: ""
                )
                else -> finalChapterPrompt.prompt.format(
                    bookDetail.title,
                    openAIAPIConfiguration.getConfigurationInfo().summaryBookMaxWords
                ) + if (bookDetail.getAuthor().isNullOrEmpty()) "" else tailAuthorPrompt.prompt.format(
                    bookDetail.getAuthor()
                )
            }

            querySummarize(
                prompt
            )
        }
    }

    /**
     * Follows the same collect pattern as querySummarize, but writes bookFromFireStore instead.
     */
    fun getBookFromFireStore(idbook: String) {
        viewModelScope.launch {
            printLog("launchResponsibility with " + FireStoreDb.BookEntity::class.java.name + " start", "AAAAA")
            fireStoreRepository.getBook(idbook).collect { response ->
                printLog("launchResponsibility catch value = $response", "AAAAA")
                bookFromFireStore.value = Event(response)
                if (response.status == BaseStatus.LOADING) {
                    loadingFlag.value = Event(BaseViewModel.Loading.INCREASE)
                } else {
                    loadingFlag.value = Event(BaseViewModel.Loading.DECREASE)
                }
                if (response.status == BaseStatus.ERROR) {
                    errorFlag.value = Event(response.error)
                }
            }
        }
    }

    /**
     * Both null and 0 fetch the book-level chapter document with getChapter, and a positive index
     * fetches that chapter with getChapterByIndex. A negative value such as -1 launches nothing
     * and leaves chapterFireStoreResponse unchanged.
     */
    fun getSummarizeChapterFromFireStore(idBook: String, idChapterIncludedFinalSum: Int?) {
        if (idChapterIncludedFinalSum == null) {
            viewModelScope.launch {
                printLog("launchResponsibility with " + String::class.java.name + " start", "AAAAA")
                fireStoreRepository.getChapter(idBook).collect { response ->
                    printLog("launchResponsibility catch value = $response", "AAAAA")
                    chapterFireStoreResponse.value = Event(response)
                    if (response.status == BaseStatus.LOADING) {
                        loadingFlag.value = Event(BaseViewModel.Loading.INCREASE)
                    } else {
                        loadingFlag.value = Event(BaseViewModel.Loading.DECREASE)
                    }
                    if (response.status == BaseStatus.ERROR) {
                        errorFlag.value = Event(response.error)
                    }
                }
            }
        } else if (idChapterIncludedFinalSum == 0) {
            viewModelScope.launch {
                printLog("launchResponsibility with " + String::class.java.name + " start", "AAAAA")
                fireStoreRepository.getChapter(idBook).collect { response ->
                    printLog("launchResponsibility catch value = $response", "AAAAA")
                    chapterFireStoreResponse.value = Event(response)
                    if (response.status == BaseStatus.LOADING) {
                        loadingFlag.value = Event(BaseViewModel.Loading.INCREASE)
                    } else {
                        loadingFlag.value = Event(BaseViewModel.Loading.DECREASE)
                    }
                    if (response.status == BaseStatus.ERROR) {
                        errorFlag.value = Event(response.error)
                    }
                }
            }
        } else if (idChapterIncludedFinalSum > 0) {
            viewModelScope.launch {
                printLog("launchResponsibility with " + String::class.java.name + " start", "AAAAA")
                fireStoreRepository.getChapterByIndex(
                    idBook,
                    idChapterIncludedFinalSum
                ).collect { response ->
                    printLog("launchResponsibility catch value = $response", "AAAAA")
                    chapterFireStoreResponse.value = Event(response)
                    if (response.status == BaseStatus.LOADING) {
                        loadingFlag.value = Event(BaseViewModel.Loading.INCREASE)
                    } else {
                        loadingFlag.value = Event(BaseViewModel.Loading.DECREASE)
                    }
                    if (response.status == BaseStatus.ERROR) {
                        errorFlag.value = Event(response.error)
                    }
                }
            }
        }

    }


    /**
     * The flow is cold, so each collector gets its own countdown. It emits 10 down to 0, which is
     * 11 values one second apart. After emitting 0 it still waits one more second, then the count
     * drops to -1 and the flow completes, about 11 seconds after collection starts.
     */
    fun genFlowCountDownPremium(): Flow<Int> = flow {

        var countdownNumber = 10
        while (countdownNumber > -1) {
            emit(countdownNumber)
            delay(1000)
            countdownNumber--
        }
    }


    /**
     * Writes the book into today's reading history as it is read and keeps [chapter] as the one to
     * resume; reading the whole-book summary (the final one) finishes the book.
     */
    fun saveHistory(bookDetail: BookDetail, chapter: ChapterDetail) = viewModelScope.launch(Dispatchers.IO) {
        // Runs on Dispatchers.IO, so the preference write and saveBook stay off the main thread,
        // and the launched Job is returned to the caller. The resume chapter is stored before the
        // history entry.
        pref.saveReadingChapter(bookDetail.id, chapter)
        // Uses the same test that sends summaryByOpenAI to the whole-book summary. For non-final
        // chapters isFinish is passed as null, not false.
        val isFinal = chapter.index == 0 || chapter.title == null
        libraryRepository.saveBook(bookDetail, isHistory = true, isFinish = if (isFinal) true else null, timeHistory = System.currentTimeMillis())
    }

    /**
     * Returns null when the last saved chapter belongs to a different book, because only one
     * chapter is stored for all books.
     */
    fun getReadingChapter(idBook: String): ChapterDetail? = pref.readingChapter(idBook)

    fun getPercentOfTextSizeFromPref(): Int {
        // 50 is returned until saveProgressTextSize has stored a value under the same key.
        return pref.getInt("TEXT_SIZE_PERCENT_KEY_PREF", 50)
    }

    fun isLightModeFromPref(): Boolean {
        // Defaults to true, meaning light mode, until saveColorMode writes this key.
        return pref.getBoolean("COLORMODE", true)
    }

    fun saveColorMode(isLight: Boolean) {
        pref.putBoolean("COLORMODE", isLight)
    }

    fun saveProgressTextSize(progress: Int) {
        pref.putInt("TEXT_SIZE_PERCENT_KEY_PREF", progress)
    }
}

/** Keeps the chapter read last (CHAPTER_DETAIL_READING) with the id of its book (BOOK_ID_READING). */
fun Preferences.saveReadingChapter(idBook: String, chapter: ChapterDetail) {
    // Both keys are overwritten on every save, so reading a chapter of book B replaces book A's
    // saved chapter. readingChapter then returns null for A.
    putObject("CHAPTER_DETAIL_READING", chapter)
    putString("BOOK_ID_READING", idBook)
}

/** The id of the book read last, or "" before any reading. */
fun Preferences.readingBookId(): String = getString("BOOK_ID_READING", "")

/** The chapter read last, when it is one of [idBook]'s. */
fun Preferences.readingChapter(idBook: String): ChapterDetail? =
    get<ChapterDetail>("CHAPTER_DETAIL_READING", ChapterDetail::class.java)?.takeIf { readingBookId() == idBook }
