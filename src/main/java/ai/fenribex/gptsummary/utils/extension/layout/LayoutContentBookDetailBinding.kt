/*
 * Binds the book-detail content layout to a chain of response LiveData and fills it with static
 * book data. bindView observes the overview response, and on a SUCCESS event it calls
 * observeLiveDataAfterOverviewSuccess. That function registers observers for chapters, author
 * info, similar-book names and similar-book previews. Non-empty overview and author text is saved
 * through the shared view model to FireStore under the book id. onCreate attaches adapters and
 * sets up the similar-books strip, and bindInitData sets title, author, reading time, rating and
 * the final-summary switch.
 */
package ai.fenribex.gptsummary.utils.extension.layout

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseStatus
import ai.fenribex.gptsummary.data.adapter.BooksPreviewAdapter
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.remote.firestore.FireStoreDb
import ai.fenribex.gptsummary.data.remote.model.book.Volume
import ai.fenribex.gptsummary.data.remote.model.openai.CompletionResponse
import ai.fenribex.gptsummary.data.remote.model.openai.NameBookAndAuthor
import ai.fenribex.gptsummary.databinding.LayoutContentBookDetailBinding
import ai.fenribex.gptsummary.features.bookdetail.ChaptersAdapter
import ai.fenribex.gptsummary.features.main.MainViewModel
import ai.fenribex.gptsummary.utils.extension.fromJsonStringToList
import ai.fenribex.gptsummary.utils.extension.genDurationMinsFromPageCount
import ai.fenribex.gptsummary.utils.view.ext.observeBaseResponse
import ai.fenribex.gptsummary.utils.view.ext.observeSingleBaseResponse
import ai.fenribex.gptsummary.utils.view.ext.observeSingleLiveData

import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import kotlinx.coroutines.launch

import unnamed.SingleEvent
import unnamed.applyGradientColors
import unnamed.formatAuthors

/**
 * The optional callbacks are passed through unchanged to observeLiveDataAfterOverviewSuccess, so
 * the chapter and similar-book callbacks only fire once their observers exist, which is after an
 * overview success.
 */
fun LayoutContentBookDetailBinding.bindView(
    owner: LifecycleOwner,
    idBook: String,
    sharedViewModel: MainViewModel,
    overviewResponse: MutableLiveData<SingleEvent<BaseResponse<CompletionResponse>>>,
    onOverviewDone: (() -> Unit)? = null,
    chapterListResponse: MutableLiveData<BaseResponse<List<String>>>,
    authorInforResponse: MutableLiveData<SingleEvent<BaseResponse<CompletionResponse>>>,
    listNameSimilarBookResponse: MutableLiveData<SingleEvent<BaseResponse<CompletionResponse>>>,
    similarBookPreview: MutableLiveData<SingleEvent<BaseResponse<List<Volume>>>>,
    onListChapterHaveData: ((List<String>) -> Unit)? = null,
    onListChapterNoneData: (() -> Unit)? = null,
    onSimilarBooksNameReceiveData: ((List<NameBookAndAuthor>) -> Unit)? = null,
    onPreviewBookReceiveData: ((List<Volume>) -> Unit)? = null,
) {
    // Statuses other than SUCCESS are ignored here, so the overview text keeps its previous
    // content while loading or on error.
    root.observeSingleBaseResponse(owner, overviewResponse) {
        if (it.status == BaseStatus.SUCCESS) {
            // Do on success
            it.data?.answerText?.let { overviewMessage ->
                tvOverview.apply {
                    setText(overviewMessage, TextView.BufferType.NORMAL)
                    // post queues refresh() on the view's message queue, so it runs after setText
                    // has returned rather than inside it.
                    post { refresh() }
                }
                // An empty answer is still shown, but it is not written to FireStore.
                if (overviewMessage.isNotEmpty()) {
                    sharedViewModel.saveBookInforToFireStore(
                        idBook,
                        FireStoreDb.ParamBook.OVERVIEW,
                        overviewMessage
                    )
                }
            }

            // Runs on every SUCCESS event, even when data or answerText is null and no text was
            // set.
            onOverviewDone?.invoke()

            // The remaining sections only start reacting from this point, so their UI updates
            // depend on the overview succeeding first.
            observeLiveDataAfterOverviewSuccess(
                owner, idBook, sharedViewModel,
                chapterListResponse, authorInforResponse, listNameSimilarBookResponse, similarBookPreview,
                onListChapterHaveData,onListChapterNoneData,
                onSimilarBooksNameReceiveData, onPreviewBookReceiveData
            )
        }
    }
}

fun LayoutContentBookDetailBinding.observeLiveDataAfterOverviewSuccess(
    owner: LifecycleOwner,
    idBook: String,
    sharedViewModel: MainViewModel,
    chapterListResponse: MutableLiveData<BaseResponse<List<String>>>,
    authorInforResponse: MutableLiveData<SingleEvent<BaseResponse<CompletionResponse>>>,
    listNameSimilarBookResponse: MutableLiveData<SingleEvent<BaseResponse<CompletionResponse>>>,
    similarBookPreview: MutableLiveData<SingleEvent<BaseResponse<List<Volume>>>>,
    onListChapterHaveData: ((List<String>) -> Unit)? = null,
    onListChapterNoneData: (() -> Unit)? = null,
    onSimilarBooksNameReceiveData: ((List<NameBookAndAuthor>) -> Unit)? = null,
    onPreviewBookReceiveData: ((List<Volume>) -> Unit)? = null
) {
    // Chapter info
    root.observeBaseResponse(owner, chapterListResponse) {

        // Every non-success status, including an error, counts as loading here, so the chapter
        // shimmer is used for errors too.
        val loading = it.status != BaseStatus.SUCCESS

        // Load có data hoặc hết data (no data)
        val dataLoadDone: Boolean
            = if (it.status == BaseStatus.SUCCESS) {
            // Update chapter Info UI
            val listChapter = it.data
            // A null payload is treated as an empty list and goes to the no-data callback.
            val listChapterFiltered = listChapter.orEmpty()
            val haveData = listChapterFiltered.isNotEmpty()
            if (haveData) {


                // Do on have data
                onListChapterHaveData?.invoke(listChapterFiltered)

                // The key-idea count equals the chapter count, for example 12 chapters give 12 key
                // ideas.
                descrLayout.setNumberOfKeyIdeas(listChapterFiltered.size)
            } else {
                // Do on have no data
                onListChapterNoneData?.invoke()
            }

            // Main condition
            haveData
        }
        // When dont have data or error
        else {
            false
        }

        // Example: SUCCESS with an empty list gives loading false and dataLoadDone false, so the
        // section shows the no-data view. ERROR gives loading true, so the whole chapter part is
        // hidden behind the shimmer.
        rcvListChapters.isVisible = dataLoadDone // Main condition
        listChapterNoneData.isVisible = !dataLoadDone // Main condition
        listChapterPart.isVisible = !loading
        chapterShimmer.root.isVisible = loading
    }

    // Authour infor (like Overview)
    root.observeSingleBaseResponse(owner, authorInforResponse) {

        // As with chapters, any non-success status keeps the author section hidden and the shimmer
        // shown.
        val loading = it.status != BaseStatus.SUCCESS

        aboutAuthorPart.isVisible = !loading
        viewAuthorShimmer.root.isVisible = loading

        if (it.status == BaseStatus.SUCCESS) {
            // Update author Info UI
            it.data?.answerText?.let { aboutAuthor ->
                owner.lifecycleScope.launch {
                    // This runs in a coroutine on the owner's lifecycleScope, so it is cancelled
                    // if the owner is destroyed before it starts.
                    tvAboutAuthor.apply {
                        setText(aboutAuthor, TextView.BufferType.NORMAL)
                        post { refresh() }
                    }

                    // As with the overview, empty author text is displayed but not saved.
                    if (aboutAuthor.isNotEmpty()) {
                        sharedViewModel.saveBookInforToFireStore(
                            idBook,
                            FireStoreDb.ParamBook.AUTHOR,
                            aboutAuthor
                        )
                    }
                }
            }
        }
    }

    // Similar Book
    // Step1: Get name list
    root.observeSingleLiveData(owner, listNameSimilarBookResponse) {

        if (it.status == BaseStatus.SUCCESS) {
            it.data?.answerText?.let { nameListJson ->

                val gson = Gson()
                // The TypeToken subclass captures the generic List<NameBookAndAuthor> type, which
                // a plain class literal would erase.
                val listBookNameType = object : TypeToken<List<NameBookAndAuthor>>() {}.type
                // A null parse result becomes an empty list, so the callback still runs and
                // receives no names.
                val nameList = nameListJson.fromJsonStringToList<NameBookAndAuthor>(
                    listBookNameType
                ).orEmpty()

                // Do functions as name list
                onSimilarBooksNameReceiveData?.invoke(nameList)
            }
        }
    }

    // Step2: Get book preview list to show UI
    root.observeSingleBaseResponse(owner, similarBookPreview) {

        if (it.status == BaseStatus.SUCCESS) {
            it.data?.let { bookListPreview ->
                // Do functions as book preview list
                onPreviewBookReceiveData?.invoke(bookListPreview)

                // An empty preview list hides the whole similar-books strip. The callback above
                // still receives that empty list.
                viewScrollSimilar.root.isVisible = bookListPreview.isNotEmpty()
                if (bookListPreview.isNotEmpty()) {
                    // The more icon is only switched on here and never hidden, so it keeps its
                    // earlier state when a later list is empty.
                    viewScrollSimilar.icMore.isVisible = true
                }
            }
        }
    }
}

/**
 * Sets up views that do not depend on responses, so it is meant to run before the observers
 * deliver data into these adapters.
 */
fun LayoutContentBookDetailBinding.onCreate(
    chaptersAdapter: ChaptersAdapter,
    similarAdapter: BooksPreviewAdapter,
    onMoreSimilarClick: (() -> Unit)? = null
) {
    rcvListChapters.adapter = chaptersAdapter
    viewScrollSimilar.onCreate(
        R.string.similar_book,
        R.string.related_you_might_enjoy,
        adapter = similarAdapter,
        onClickMore = { onMoreSimilarClick?.invoke() }
    )
    // The final-summary label text is painted with a gradient between the two color resources.
    btnFinalSum.tvFinalSum.applyGradientColors(R.color.color_38B25A, R.color.color_025757)
}

fun LayoutContentBookDetailBinding.bindInitData(
    bookDetail: BookDetail,
    finalSumOn: Boolean = false,
    onClickFinalSum: (Boolean) -> Unit
) {
    tvNameBook.text = bookDetail.name
    tvAuthor.text = bookDetail.formatAuthors()

    // A missing page count falls back to 200 pages before it is converted into minutes.
    descrLayout.setTime((bookDetail.pageCount ?: 200).genDurationMinsFromPageCount())
    // A missing rating is shown as 0.0.
    descrLayout.setRatingPoint(bookDetail.rating ?: 0.0)
    // Sets the switch's starting state. onClickFinalSum receives a Boolean from the switch.
    btnFinalSum.switchState(finalSumOn, onClickFinalSum)
}
