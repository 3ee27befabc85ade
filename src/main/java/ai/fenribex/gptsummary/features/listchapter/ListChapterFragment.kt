/*
 * Shows the current book's chapter titles and decides what a tapped chapter opens. The book comes
 * from the "bookDetail" argument, else from MainViewModel.curBook. setupView fills the header,
 * observes the chapter response and only then requests the list from the source that MainViewModel
 * chose. Both view models belong to the activity, so a list already loaded for the same book is
 * reused. Every tap goes through openChapter, which asks checkLockChapter and then shows either
 * the store or the summary screen.
 */
package ai.fenribex.gptsummary.features.listchapter

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.base.BaseFragment
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseStatus
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.navigation.ChapterDetail
import ai.fenribex.gptsummary.databinding.FragmentListChapterBinding
import ai.fenribex.gptsummary.features.bookdetail.ChaptersAdapter
import ai.fenribex.gptsummary.features.main.MainViewModel
import ai.fenribex.gptsummary.utils.DirectStoreUtils
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.setOnSingleClickListener

/**
 * The chapters of the current book; a free chapter opens its summary, a locked one the paywall
 * (LOCK_CHAPTER).
 */
class ListChapterFragment :
    BaseFragment<FragmentListChapterBinding>(FragmentListChapterBinding::class.java) {
    override val viewModel: ListChapterViewModel by activityViewModel()
    val sharedViewModel: MainViewModel by activityViewModel()
    internal val directStoreUtils: DirectStoreUtils by inject()

    /**
     * This is read on each access, so a missing argument falls back to whichever book is current
     * in the shared view model at that moment.
     */
    private val bookDetail: BookDetail?
        get() = arguments?.getSerializable("bookDetail") as? BookDetail ?: sharedViewModel.curBook

    private val chaptersAdapter = ChaptersAdapter(onChapterClick = { openChapter(it) })

    /** Opens [chapter]'s summary, or the paywall when the chapter is locked. */
    fun openChapter(chapter: ChapterDetail) {
        // With no book at all, the tap is ignored.
        val book = bookDetail ?: return
        viewModel.checkLockChapter(
            book.id, chapter.index,
            onLocked = {
                context?.let {
                    // The store is shown only while the fragment still has a context, and it is
                    // opened with RECOMMEND_HOME as the source screen.
                    directStoreUtils.showDS(
                        context = it,
                        fromScreen = ScreenType.RECOMMEND_HOME,
                        dsCondition = DirectStoreUtils.DSCondition.LOCK_CHAPTER
                    )
                }
            },
            onUnlocked = {
                activity?.let {
                    // The summary screen receives both the book and the chapter, under the keys
                    // "bookDetail" and "chapterDetail".
                    Navigation.findNavController(it, R.id.nav_host_fragment).navigate(
                        R.id.action_listChapterFragment_to_summaryReadFragment,
                        bundleOf("bookDetail" to book, "chapterDetail" to chapter)
                    )
                }
            }
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Without a book, the views stay unfilled and no chapter request is made.
        val book = bookDetail ?: return
        viewbinding?.run {
            title.text = book.title
            rcvListChapters.adapter = chaptersAdapter
            iconBack.setOnSingleClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            // The final summary uses a chapter with index 0, which lies outside the free range
            // 1..top_free_chapter, so it always goes through the daily limit check.
            btnFinalSum.setOnSingleClickListener { openChapter(ChapterDetail(0, book.title)) }
        }
        observeLiveData(viewModel.chapterListResponse) { response ->
            viewbinding?.run {
                // The list is replaced only on success, so an error keeps the old rows. The empty
                // view shows whenever loading is over with no titles, including after an error.
                loadingContainer.isVisible = response.status == BaseStatus.LOADING
                val titles = response.data.orEmpty()
                if (response.status == BaseStatus.SUCCESS) chaptersAdapter.updateData(titles)
                containerNoneData.isVisible = response.status != BaseStatus.LOADING && titles.isEmpty()
            }
        }
        // The request comes after the observer is attached; a list already loaded for the same
        // book returns at once without a new request.
        viewModel.requestListChapter(book, sharedViewModel.typeRequestListChapter)
    }
}
