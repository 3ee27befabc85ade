/*
 * Shows a horizontal RecyclerView list of book previews, capped at a configured size, or a fixed
 * number of shimmer placeholder rows while loading. Books arrive through refreshData, which takes
 * saved and queued flags straight from library models, or through updateData, which matches them
 * against the ID lists that updateSavedItems last stored. updateSavedItems then re-checks each
 * book's flags and redraws only the rows that changed. Each bound row shows the book's fields and
 * a lock icon taken from dataLockBook. Its bookmark and queue toggles write back into the shared
 * Volume and report to the callbacks.
 */
package ai.fenribex.gptsummary.data.adapter

import ai.fenribex.gptsummary.data.local.model.LibraryModel
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.remote.model.book.Volume
import ai.fenribex.gptsummary.data.remote.model.book.toBookDetailNav
import ai.fenribex.gptsummary.databinding.ItemBookScrollHorizontallyBinding
import ai.fenribex.gptsummary.utils.bookcoverdefault.BookCoverDefaultGenerator
import ai.fenribex.gptsummary.utils.bookcoverremoteconfig.BookCoverRemoteConfig
import ai.fenribex.gptsummary.utils.bookeditorchoicev2.BookFreeConfigurationV2.DataLockBook
import ai.fenribex.gptsummary.utils.extension.genDurationStringMinsFromPageCount
import ai.fenribex.gptsummary.utils.extension.layout.fetchBookCover
import ai.fenribex.gptsummary.utils.networkUtils.BookAPIConfiguration
import ai.fenribex.gptsummary.utils.view.ext.setTextHtml

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.Shimmer
import com.google.firebase.storage.FirebaseStorage

import unnamed.setOnSingleClickListener

class BooksPreviewAdapter(
    var dataLockBook: DataLockBook? = null,
    val bookAPIConfiguration: BookAPIConfiguration,
    val firebaseStorage: FirebaseStorage,
    val bookCoverDefaultGenerator: BookCoverDefaultGenerator,
    val bookCoverRemoteConfig: BookCoverRemoteConfig,
    val onItemClick: ((BookDetail) -> Unit)? = null,
    var isShimmer: Boolean = false,
    var onBookMarkClicked: ((Volume, Boolean) -> Unit)? = null,
    var onQueueClicked: ((Volume, Boolean) -> Unit)? = null,
) : RecyclerView.Adapter<BooksPreviewAdapter.ViewHolderHorizontal>() {

    private var isAppPurchased = false
    val COUNT_SHIMMER = 3
    private val data: MutableList<Volume> = mutableListOf()
    private val listIdSavedBook: MutableList<String> = mutableListOf()
    private val listIdQueueBook: MutableList<String> = mutableListOf()

    /**
     * Flips isSaved or isQueue on each Volume whose flag disagrees with membership in the ID
     * lists. For example, if book "a" has isSaved false and listIdSavedBook holds "a", it becomes
     * true. It returns true only when per-item notification is on and some row changed. Without
     * notification it returns false even after changing flags, so the caller must redraw.
     */
    private fun reBindSavedItem(isNotifyPerItemChanged: Boolean = false): Boolean {
        var hasDataChanged = false
        data.forEachIndexed { index, element ->
            var isNeedRefresh = false
            if (listIdSavedBook.contains(element.id) != element.isSaved) {
                element.isSaved = element.isSaved.not()
                isNeedRefresh = true
            }
            if (listIdQueueBook.contains(element.id) != element.isQueue) {
                element.isQueue = element.isQueue.not()
                isNeedRefresh = true
            }
            if (isNeedRefresh && isNotifyPerItemChanged) {
                notifyItemChanged(index)
                hasDataChanged = true
            }
        }
        return hasDataChanged
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(newData: List<Volume>, dataLockBook: DataLockBook, listSavedBook: List<LibraryModel>) {
        this.dataLockBook = dataLockBook
        isShimmer = false
        data.clear()
        val limit = bookAPIConfiguration.getConfigurationInfo().maxNumberBookPreview
        // take keeps only the first maxNumberBookPreview volumes, e.g. the first 5 of 8 when the
        // limit is 5.
        data.addAll(newData.take(limit))
        data.forEach {
            val saved = listSavedBook.find { libraryModel ->
                libraryModel.id == it.id
            }
            if (saved != null) {
                // A null flag on the model counts as false. Volumes with no matching model have
                // both flags cleared.
                it.isQueue = saved.isQueue ?: false
                it.isSaved = saved.isSaved ?: false
            } else {
                it.isQueue = false
                it.isSaved = false
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<Volume>, isAppPurchased: Boolean) {
        isShimmer = false
        data.clear()
        val limit = bookAPIConfiguration.getConfigurationInfo().maxNumberBookPreview
        data.addAll(newData.take(limit))
        this.isAppPurchased = isAppPurchased
        // Until updateSavedItems has supplied IDs, the flags that came with newData are kept as
        // they are.
        if (listIdSavedBook.isNotEmpty() || listIdQueueBook.isNotEmpty()) {
            reBindSavedItem()
        }

        notifyDataSetChanged()
    }

    // Refresh Data lock
    @SuppressLint("NotifyDataSetChanged")
    fun updateLockData(dataLockBook: DataLockBook) {
        this.dataLockBook = dataLockBook
        notifyDataSetChanged()
    }

    // Refresh saved and queued state only
    fun updateSavedItems(newData: List<LibraryModel>): Boolean {
        // Both lists are replaced as a whole. One model can appear in both, and a null flag leaves
        // its ID out.
        listIdSavedBook.clear()
        listIdSavedBook.addAll(newData.filter { it.isSaved ?: false }.map { it.id })

        listIdQueueBook.clear()
        listIdQueueBook.addAll(newData.filter { it.isQueue ?: false }.map { it.id })

        return reBindSavedItem(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateShimmer(isShimmer: Boolean) {
        this.isShimmer = isShimmer
        data.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolderHorizontal, position: Int) {
        // getOrNull is needed because in shimmer mode positions up to COUNT_SHIMMER - 1 exceed the
        // empty data list.
        val item = data.getOrNull(position)
        holder.bindData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHorizontal {
        return ViewHolderHorizontal(
            ItemBookScrollHorizontallyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * In shimmer mode the count ignores data entirely.
     */
    override fun getItemCount() = if (isShimmer) COUNT_SHIMMER else data.size

    fun getListVolume(): List<Volume> {
        // Returns a new list, but its Volume objects are the same instances the toggles mutate.
        return data.toList()
    }

    inner class ViewHolderHorizontal(
        val viewBinding: ItemBookScrollHorizontallyBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(item: Volume?) {
            // Outside shimmer mode a missing item leaves the recycled view unchanged.
            if (item == null && !isShimmer) {
                return
            }
            viewBinding.layoutContent.visibility = if (!isShimmer) View.VISIBLE else View.GONE
            viewBinding.layoutShimmer.root.visibility = if (isShimmer) View.VISIBLE else View.GONE
            if (!isShimmer && item != null) {
                viewBinding.apply {
                    icBookmark.setChecked(item.isSaved)
                    // The toggle writes into the item so that later reconciliation compares
                    // against the state the user chose.
                    icBookmark.setOnStateChange { isSave ->
                        item.isSaved = isSave
                        onBookMarkClicked?.invoke(item, isSave)
                    }
                    icQueue.setChecked(item.isQueue)
                    icQueue.setOnStateChange { isQueue ->
                        item.isQueue = isQueue
                        onQueueClicked?.invoke(item, isQueue)
                    }
                    // When the page count is missing, 200 pages is used to build the duration
                    // label.
                    val pageCount = item.volumeInfo?.pageCount ?: 200
                    tagLength.tvLength.text =
                        pageCount.genDurationStringMinsFromPageCount(root.context)
                    bookName.text = item.volumeInfo?.title.orEmpty()
                    // The first author, or an empty string, is shown fully underlined.
                    bookAuthor.text = (item.volumeInfo?.authors?.firstOrNull() ?: "").let {
                        val content = SpannableString(it)
                        content.setSpan(UnderlineSpan(), 0, content.length, 0)
                        content
                    }
                    bookDescr.setTextHtml(item.volumeInfo?.description ?: "")
                    // The medium image is preferred with thumbnail as fallback. Title and author
                    // go along with the cover helpers, presumably for a generated default cover.
                    coverBook.fetchBookCover(
                        item.id,
                        (item.volumeInfo?.imageLinks?.medium
                            ?: item.volumeInfo?.imageLinks?.thumbnail),
                        item.volumeInfo?.title ?: "",
                        item.volumeInfo?.authors?.firstOrNull() ?: "",
                        bookCoverRemoteConfig,
                        firebaseStorage,
                        bookCoverDefaultGenerator
                    )
                    root.setOnSingleClickListener {
                        onItemClick?.invoke(item.toBookDetailNav())
                    }
                    // The lock is shown whenever no dataLockBook has been set.
                    viewBinding.icLock.isVisible = dataLockBook?.isLock(item.id) ?: true
                }
            } else {
                // A new shimmer is built and started on every bind of a placeholder row,
                // restarting its animation each time.
                viewBinding.layoutShimmer.root.apply {
                    val shimmer = Shimmer.AlphaHighlightBuilder().run {
                        setAutoStart(true)
                        setRepeatMode(ValueAnimator.RESTART)
                        build()
                    }
                    setShimmer(shimmer)
                    startShimmer()
                }
            }
        }

    }
}
