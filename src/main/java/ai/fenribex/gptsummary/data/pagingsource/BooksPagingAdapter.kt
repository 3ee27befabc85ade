/*
 * Adapts paged Volume results to vertical list rows. DataDifferntiator lets the Paging library
 * diff incoming pages, matching items by id and then comparing them with equals. Holders are
 * created by inflating ItemBookScrollVerticalBinding, and binding passes the item at the requested
 * position.
 */
package ai.fenribex.gptsummary.data.pagingsource

import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.remote.model.book.Volume
import ai.fenribex.gptsummary.databinding.ItemBookScrollVerticalBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BooksPagingAdapter(
    val onItemClick: ((BookDetail) -> Unit)?=null,
) : PagingDataAdapter<Volume, BooksPagingAdapter.ViewHolderVertical>(DataDifferntiator) {

    object DataDifferntiator : DiffUtil.ItemCallback<Volume>() {
        /**
         * Items with the same id count as the same book, so a changed volume is updated in place
         * rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: Volume, newItem: Volume) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Volume, newItem: Volume) = oldItem == newItem
    }

    override fun onBindViewHolder(holder: ViewHolderVertical, position: Int) {
        // getItem returns null for placeholder positions, which is why bindData accepts Volume?.
        holder.bindData(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderVertical {
        return ItemBookScrollVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .run { ViewHolderVertical(this) }
    }

    inner class ViewHolderVertical(viewBinding: ItemBookScrollVerticalBinding) : BooksPagingAdapter.ViewHolder(viewBinding) {
        override fun bindData(item: Volume?) {

        }
    }

    /**
     * The base holder holds any ViewBinding, so different row layouts can share the bindData
     * contract.
     */
    abstract class ViewHolder(val viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        abstract fun bindData(item: Volume?)
    }
}
