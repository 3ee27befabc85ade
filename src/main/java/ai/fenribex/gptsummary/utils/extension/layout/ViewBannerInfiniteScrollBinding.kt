package ai.fenribex.gptsummary.utils.extension.layout

import ai.fenribex.gptsummary.base_lib.R
import ai.fenribex.gptsummary.base_lib.view.infinitescrollgridview.AutoScrollHorizontalListLayoutManager
import ai.fenribex.gptsummary.base_lib.view.infinitescrollgridview.InfiniteAutoScrollAdapter
import ai.fenribex.gptsummary.databinding.ViewBannerInfiniteScrollBinding

import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.storage.FirebaseStorage

/** Milliseconds per inch of the banner's slow scroll. */
private const val BANNER_SCROLL_SPEED = 5000f

private val ViewBannerInfiniteScrollBinding.rows: List<RecyclerView>
    get() = listOf(recyclerViewFirst, recyclerViewSecond, recyclerViewThird)

/**
 * Fills the three banner rows with the images and starts their endless scroll. Each row starts one
 * image further along the list, so the rows do not show the same image side by side.
 */
fun ViewBannerInfiniteScrollBinding.startScroll(listUrl: List<String>, firebaseStorage: FirebaseStorage) {
    rows.forEachIndexed { index, row ->
        val adapter = row.adapter as? InfiniteAutoScrollAdapter
            ?: InfiniteAutoScrollAdapter(R.layout.item_infinite_scroll_list_horizontal).also {
                row.layoutManager = AutoScrollHorizontalListLayoutManager(row.context, BANNER_SCROLL_SPEED)
                row.adapter = it
            }
        val shift = index % listUrl.size
        adapter.notifyData(listUrl.drop(shift) + listUrl.take(shift), firebaseStorage)
        row.smoothScrollToPosition(Int.MAX_VALUE - 1)
    }
}

/**
 * The scroll positions of the three rows, for restoreState.
 */
fun ViewBannerInfiniteScrollBinding.getCurrentState(): Parcelable = Bundle().apply {
    rows.forEachIndexed { index, row ->
        putParcelable("row_$index", row.layoutManager?.onSaveInstanceState())
    }
}

fun ViewBannerInfiniteScrollBinding.restoreState(state: Parcelable?) {
    val bundle = state as? Bundle ?: return
    bundle.classLoader = RecyclerView::class.java.classLoader
    rows.forEachIndexed { index, row ->
        row.layoutManager?.onRestoreInstanceState(bundle.getParcelable("row_$index"))
    }
}
