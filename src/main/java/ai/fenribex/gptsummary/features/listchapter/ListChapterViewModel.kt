package ai.fenribex.gptsummary.features.listchapter

import ai.fenribex.gptsummary.base_lib.base.BaseViewModel
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseStatus
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.remote.model.openai.ChapterTitleInBookFromGPT
import ai.fenribex.gptsummary.data.remote.model.openai.CompletionResponse
import ai.fenribex.gptsummary.data.remote.model.openai.OneChapterTitleInBookFromGPT
import ai.fenribex.gptsummary.data.repository.FireStoreRepository
import ai.fenribex.gptsummary.data.repository.OpenAIRepository
import ai.fenribex.gptsummary.features.main.TypeRequestListChapter
import ai.fenribex.gptsummary.utils.constantremoteconfig.ConstantRemoteConfiguration
import ai.fenribex.gptsummary.utils.liststringremoteconfig.PromptOpenAIConfiguration
import ai.fenribex.gptsummary.utils.readbookstodaymanager.ReadBooksTodayManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.BookDetailUtils
import unnamed.Event

/**
 * A book's chapter titles, from Firestore when it stores them, else from the OpenAI chapter prompt,
 * and the chapter lock: the first top_free_chapter chapters are free, the others count against the
 * day's FREE_CHAPTER chapters per book (ReadBooksTodayManager).
 */
class ListChapterViewModel(
    val fireStoreRepository: FireStoreRepository,
    val openAIRepository: OpenAIRepository,
    val promptOpenAIConfiguration: PromptOpenAIConfiguration,
    val readBooksTodayManager: ReadBooksTodayManager,
    val constantRemoteConfiguration: ConstantRemoteConfiguration,
) : BaseViewModel() {

    val chapterListResponse = MutableLiveData(BaseResponse<List<String>>())

    /** The chapter list as JSON (ChapterTitleInBookFromGPT), which the chapter summary prompt takes. */
    var jsonListChapter: String = ""

    /** The book whose chapters chapterListResponse holds. */
    private var listBookId: String? = null

    /** The running chapter list request. */
    private var listJob: Job? = null

    /**
     * Asks for [bookDetail]'s chapters, unless they are already here: the detail, the chapter list and
     * the reading screen share this view model (the activity's), so they show the same titles.
     */
    fun requestListChapter(bookDetail: BookDetail, type: TypeRequestListChapter) {
        if (bookDetail.id == listBookId && chapterListResponse.value?.status == BaseStatus.SUCCESS) return
        listBookId = bookDetail.id
        listJob?.cancel()
        val request: Flow<BaseResponse<CompletionResponse>> = if (type == TypeRequestListChapter.FIRE_STORE) {
            fireStoreRepository.getListChapter(bookDetail.id)
        } else {
            val prompt = (promptOpenAIConfiguration.getPrompt(PromptOpenAIConfiguration.Key.PROMPT_LIST_CHAPTERS_JSON_VER)
                ?: promptOpenAIConfiguration.getPrompt(PromptOpenAIConfiguration.Key.PROMPT_LIST_CHAPTERS))?.prompt ?: return
            val tail = promptOpenAIConfiguration.getTailAuthor(BookDetailUtils.authorsText(bookDetail)) ?: ""
            openAIRepository.getCompletion(String.format(prompt, bookDetail.title, tail))
        }
        listJob = viewModelScope.launch {
            var loadingPending = false
            try {
                request.collect { response ->
                    val titles = response.data?.answerText?.let(::parseTitles)
                    if (titles != null) {
                        jsonListChapter = Gson().toJson(
                            ChapterTitleInBookFromGPT(titles.size, titles.mapIndexed { i, t -> OneChapterTitleInBookFromGPT(i + 1, t) })
                        )
                    }
                    chapterListResponse.value = BaseResponse(response.status, titles, response.exception)
                    if (response.status == BaseStatus.LOADING) loadingFlag.value = Event(Loading.INCREASE)
                    else loadingFlag.value = Event(Loading.DECREASE)
                    loadingPending = response.status == BaseStatus.LOADING
                }
            } finally {
                if (loadingPending) loadingFlag.value = Event(Loading.DECREASE)
            }
        }
    }

    /** The titles of a chapter list answer: the JSON form, else one numbered line a chapter. */
    private fun parseTitles(answer: String): List<String> =
        runCatching { Gson().fromJson(answer, ChapterTitleInBookFromGPT::class.java).chapters.map { it.title } }
            .getOrNull()
            ?: answer.lines().map { it.trim().replace(Regex("^(\\d+[.):]|-)\\s*"), "") }.filter { it.isNotEmpty() }

    /** Runs [onUnlocked] for a free chapter, else [onLocked] (the paywall). */
    fun checkLockChapter(idBook: String, indexChapter: Int, onLocked: () -> Unit, onUnlocked: () -> Unit) {
        val topFree = constantRemoteConfiguration[ConstantRemoteConfiguration.Key.TopFreeChapter]?.valueInt ?: 0
        if (indexChapter in 1..topFree) {
            onUnlocked()
            return
        }
        readBooksTodayManager.handleChapterCheckLimitation(idBook, indexChapter, onLocked, onUnlocked) {}
    }
}
