package ai.fenribex.gptsummary.base_lib.view.infinitescrollgridview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The RecyclerView rows of the auto-scrolling banner (ViewBannerInfiniteScrollBinding).
 */
class InfiniteAutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr)
