/*
 * Lays items out in one horizontal row, not reversed, and lets smooth scrolls run at a pace set by
 * scrollSpeed. Each smoothScrollToPosition call builds a fresh scroller aimed at the given
 * position and starts it.
 */
package ai.fenribex.gptsummary.base_lib.view.infinitescrollgridview

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class AutoScrollHorizontalListLayoutManager(
    val context: Context,
    val scrollSpeed: Float
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(context) {
                private val speed = scrollSpeed
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Gives milliseconds per pixel, so a larger scrollSpeed scrolls slower. For
                    // example, 500 at 440 dpi gives about 1.14 ms per pixel.
                    return speed / displayMetrics.densityDpi
                }
            }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

}
