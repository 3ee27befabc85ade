/*
 * Shows a vertical list of books with a native ad slot after every second book, backed by one flat
 * list of display items. updateData rebuilds that list from volumes, records where the ad slots
 * sit and reports how many ads it needs through a callback. addNativeAds then fills those slots
 * one at a time as ads arrive. Saved and queued state comes in through updateSavedItems as id
 * lists, which are copied onto each volume's flags so book rows can show them. Book rows send
 * bookmark, queue and click actions back through the constructor callbacks.
 */
package ai.fenribex.gptsummary.data.adapter

import ai.fenribex.gptsummary.data.local.model.LibraryModel
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.remote.model.book.Volume
import ai.fenribex.gptsummary.data.remote.model.book.toBookDetailNav
import ai.fenribex.gptsummary.databinding.ItemBookScrollVerticalBinding
import ai.fenribex.gptsummary.databinding.ItemModelMediumNativeAdsBinding
import ai.fenribex.gptsummary.utils.bookcoverdefault.BookCoverDefaultGenerator
import ai.fenribex.gptsummary.utils.bookcoverremoteconfig.BookCoverRemoteConfig
import ai.fenribex.gptsummary.utils.bookeditorchoicev2.BookFreeConfigurationV2.DataLockBook
import ai.fenribex.gptsummary.utils.extension.genDurationStringMinsFromPageCount
import ai.fenribex.gptsummary.utils.extension.layout.fetchBookCover
import ai.fenribex.gptsummary.utils.view.ext.setTextHtml

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.storage.FirebaseStorage

import travelboast.map.swl.custom.NativeAdsHolder

import unnamed.setOnSingleClickListener

class BooksVerticalAdapter(
    var dataLockBook: DataLockBook? = null,
    val bookCoverDefaultGenerator: BookCoverDefaultGenerator,
    val firebaseStorage: FirebaseStorage,
    val bookCoverRemoteConfig: BookCoverRemoteConfig,
    val onItemClick: ((BookDetail) -> Unit)? = null,
    var onBookMarkClicked: ((Volume, Boolean) -> Unit)? = null,
    var onQueueClicked: ((Volume, Boolean) -> Unit)? = null,
    var onReceiveNumberNativeAdsNeeded: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row kinds travel as their int value through getItemViewType and come back through fromValue
     * in onCreateViewHolder.
     */
    enum class Type(val value: Int) {
        CONTENT_BOOK(0), CONTENT_NATIVE_ADS(1);

        companion object {
            /**
             * Returns null for any value that matches no entry, and onCreateViewHolder treats that
             * case as an ad row.
             */
            fun fromValue(value: Int): Type? = values().find { it.value == value }
        }
    }

    /**
     * One row: a book when volume is set, otherwise an ad slot whose indexInOnlyAdsList picks its
     * ad from listNativeAds by its position among the ad slots.
     */
    class DisplayItem(
        val volume: Volume? = null,
        val indexInOnlyAdsList: Int? = null,
        var isNativeAds: Boolean = true
    )

    /**
     * Set by updateData to half the book count, rounded down; it caps how many ads addNativeAds
     * keeps.
     */
    private var numberOfNativeadsNeeded = 0
    val data = mutableListOf<DisplayItem>()
    private val listIdSavedBook = mutableListOf<String>()
    private val listIdQueueBook = mutableListOf<String>()
    private val listNativeAds = mutableListOf<NativeAd>()
    /**
     * Adapter positions of the ad slots in ascending order, so entry k is the slot that shows the
     * k-th ad.
     */
    private val allIndexInListIsAds = mutableListOf<Int>()
    private var isAppPurchased = false


    fun updateData(newData: List<Volume>, isAppPurchased: Boolean) {

        data.clear()

        data.addAll(newData.map { DisplayItem(it, null, false) })

        // In data item list, every two item will be 1 native ad
        val index = data.size / 2
        numberOfNativeadsNeeded = index
        // Slot numbers count down together with i, so the slot inserted at 2*i shows ad i-1.
        var lastItemsIndex = index - 1
        // Inserting from the highest position downward leaves every lower position unchanged, so
        // 2*i still counts only books. With 5 books, i=2 inserts ad 1 at position 4, then i=1
        // inserts ad 0 at position 2, giving B B A B B A B. With zero or one book the loop is
        // empty and no ads are added.
        for (i in index downTo 1) {
            when {

                (2 * i) <= data.lastIndex -> {
                    data.add(2 * i, DisplayItem(null, lastItemsIndex.coerceAtLeast(0), true))
                }

                (2 * i) == data.size -> {
                    data.add(DisplayItem(null, lastItemsIndex.coerceAtLeast(0), true))
                }
            }

            lastItemsIndex--
        }

        allIndexInListIsAds.clear()

        allIndexInListIsAds.addAll(data.mapIndexed { index, displayItem -> index to displayItem.isNativeAds }.filter { it.second }.map { it.first })

        this.isAppPurchased = isAppPurchased
        // New volumes carry their own flags, so any saved and queued ids already known are copied
        // onto them. Per-item notifies are skipped here because the whole list is redrawn next.
        if (listIdSavedBook.isNotEmpty() || listIdQueueBook.isNotEmpty()) {
            reBindSavedItem()
        }

        notifyDataSetChanged()

        onReceiveNumberNativeAdsNeeded?.invoke(numberOfNativeadsNeeded)

    }

    fun updateLockData(dataLockBook: DataLockBook) {
        this.dataLockBook = dataLockBook
        // Every book row shows a lock icon, so all rows are rebound.
        notifyDataSetChanged()
    }

    fun updatePurchaseStatus(isAppPurchased: Boolean) {
        this.isAppPurchased = isAppPurchased
        // Only ad rows read the purchase flag, so just those positions are rebound.
        allIndexInListIsAds.forEach { notifyItemChanged(it) }
    }


    /**
     * Returns true when at least one book row changed its saved or queued state and was rebound.
     */
    fun updateSavedItems(newData: List<LibraryModel>): Boolean {
        listIdSavedBook.clear()
        listIdSavedBook.addAll(newData.filter { it.isSaved == true }.map { it.id })

        listIdQueueBook.clear()
        listIdQueueBook.addAll(newData.filter { it.isQueue == true }.map { it.id })


        return reBindSavedItem(true)
    }

    fun addNativeAds(nativeAds: NativeAd) {
        // Ads beyond the number of slots are dropped, and when there are no slots nothing is
        // stored.
        if (listNativeAds.size < numberOfNativeadsNeeded) {
            listNativeAds.add(nativeAds)
        }

        // Rebinds the slot that matches the newest ad. When the list is already full this rebinds
        // the last slot again, and when no ad is stored getOrNull(-1) gives null, so nothing
        // happens.
        allIndexInListIsAds.getOrNull(listNativeAds.lastIndex)?.let { notifyItemChanged(it) }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // A position outside data gives null, which is not false, so it is reported as an ad row.
        return if (data.getOrNull(position)?.isNativeAds == false) {
            Type.CONTENT_BOOK.value
        } else {
            Type.CONTENT_NATIVE_ADS.value
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (Type.fromValue(viewType)) {
            Type.CONTENT_BOOK -> {
                val binding = ItemBookScrollVerticalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                ViewHolderVertical(binding)
            }

            else -> {
                val binding = ItemModelMediumNativeAdsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                NativeAdsHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is ViewHolderVertical -> {
                holder.bindData(data.getOrNull(position)?.volume)
            }

            is NativeAdsHolder -> {
                // The holder receives the whole ad list and the slot number rather than a single
                // ad.
                holder.bind(
                    isAppPurchased,
                    data.getOrNull(position)?.indexInOnlyAdsList, listNativeAds
                )
            }
        }
    }

    private fun reBindSavedItem(isNotifyPerItemChanged: Boolean = false): Boolean {
        var isPerformNotifyItem = false
        data.forEachIndexed { index, displayItem ->

            val volume = displayItem.volume ?: return@forEachIndexed
            var shouldNotifyPerItemChanged = false

            // The flag is flipped only when it disagrees with the id list, so only rows whose
            // state really changed are counted and notified.
            if (listIdSavedBook.contains(volume.id) != volume.isSaved) {
                volume.isSaved = !volume.isSaved
                shouldNotifyPerItemChanged = true
            }

            if (listIdQueueBook.contains(volume.id) != volume.isQueue) {
                volume.isQueue = !volume.isQueue
                shouldNotifyPerItemChanged = true
            }

            if (shouldNotifyPerItemChanged && isNotifyPerItemChanged) {
                isPerformNotifyItem = true
                notifyItemChanged(index)
            }
        }

        return isPerformNotifyItem
    }

    abstract class ViewHolder(val viewBinding: ViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        abstract fun bindData(volume: Volume?)
    }


    inner class ViewHolderVertical(viewBinding: ItemBookScrollVerticalBinding) : ViewHolder(viewBinding) {
        override fun bindData(volume: Volume?) {
            // Nothing is bound for a missing volume, so the view keeps whatever it showed before.
            volume ?: return
            (viewBinding as? ItemBookScrollVerticalBinding)?.run {
                bookName.text = volume.volumeInfo?.title ?: ""

                bookAuthor.text =
                    SpannableString(volume.volumeInfo?.authors?.firstOrNull() ?: "").apply {
                        // The underline spans the whole author text, from 0 to its length.
                        setSpan(UnderlineSpan(), 0, length, 0)
                    }

                bookDescr.setTextHtml(volume.volumeInfo?.description ?: "")

                icBookmark.isChecked = volume.isSaved

                // The new state is written back into the volume so that a later rebind shows it,
                // and then it is passed to the caller.
                icBookmark.setOnStateChange {
                    volume.isSaved = it
                    onBookMarkClicked?.invoke(volume, it)
                }


                // Books without a page count are timed as if they had 200 pages.
                tagLength.tvLength.text = (volume.volumeInfo?.pageCount ?: 200)
                    .genDurationStringMinsFromPageCount(root.context)

                icQueue.isChecked = volume.isQueue == true

                icQueue.setOnStateChange {
                    volume.isQueue = it
                    onQueueClicked?.invoke(volume, it)
                }

                coverBook.fetchBookCover(
                    volume.id,
                    volume.volumeInfo?.imageLinks?.medium,
                    volume.volumeInfo?.title ?: "",
                    volume.volumeInfo?.authors?.firstOrNull() ?: "",
                    bookCoverRemoteConfig,
                    firebaseStorage,
                    bookCoverDefaultGenerator
                )

                // A click sends a BookDetail built from the volume, not the volume itself.
                root.setOnSingleClickListener {
                    onItemClick?.invoke(volume.toBookDetailNav())
                }

                // Without lock data every book is shown as locked
                icLock.visibility =
                    if (dataLockBook?.isLock(volume.id) != false) View.VISIBLE else View.GONE

            }
        }
    }
}
