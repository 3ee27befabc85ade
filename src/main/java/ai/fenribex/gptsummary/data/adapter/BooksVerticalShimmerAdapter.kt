/*
 * Shows a fixed number of identical placeholder rows in a vertical list while real book items are
 * not available. Each row inflates the shimmer item layout, and its view holder starts the
 * animation as soon as it is built. Binding adds nothing per position.
 */
package ai.fenribex.gptsummary.data.adapter

import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.databinding.ItemBookScrollVerticalShimmerBinding
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import unnamed.UnaryFunction

class BooksVerticalShimmerAdapter(
    val onItemClick: UnaryFunction<BookDetail, Unit>? = null,
) : RecyclerView.Adapter<BooksVerticalShimmerAdapter.ViewHolderVertical>() {
    /**
     * Sets the row count on its own, so the list always shows exactly three placeholders.
     */
    val COUNT_SHIMMER = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderVertical {
        val viewBinding =
            ItemBookScrollVerticalShimmerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolderVertical(viewBinding)
    }

    /**
     * Left empty because placeholder rows carry no data and all look the same.
     */
    override fun onBindViewHolder(holder: ViewHolderVertical, position: Int) {
        /*no-op*/
    }

    override fun getItemCount(): Int = COUNT_SHIMMER

    inner class ViewHolderVertical(
        val viewBinding: ItemBookScrollVerticalShimmerBinding,
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * The shimmer is configured and started once, when the holder is created. Recycled holders
         * keep animating without any work in onBindViewHolder.
         */
        init {
            viewBinding.layoutShimmer.run {
                setShimmer(
                    Shimmer.AlphaHighlightBuilder()
                        .setAutoStart(true)
                        .setRepeatMode(ValueAnimator.RESTART)
                        .build(),
                )

                startShimmer()
            }
        }
    }
}
