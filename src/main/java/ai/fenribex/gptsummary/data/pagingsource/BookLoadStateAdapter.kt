/*
 * Renders the paging list's load-state row: a progress bar while a page is loading, and an error
 * message with a retry button when a load fails. The adapter builds holders through the companion
 * factory, which inflates the footer layout and hands over the retry callback. Each bind only
 * toggles visibility from the current LoadState.
 */
package ai.fenribex.gptsummary.data.pagingsource

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.databinding.ViewLoadingPagingFooterBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

class BookLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<BookLoadStateAdapter.ReposLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: BookLoadStateAdapter.ReposLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): BookLoadStateAdapter.ReposLoadStateViewHolder {
        return ReposLoadStateViewHolder.createViewHolder(parent, retry)
    }

    class ReposLoadStateViewHolder(
        private val binding: ViewLoadingPagingFooterBinding,
        retry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once when the holder is created, so rebinding to new load
            // states never registers it again.
            binding.retryButton.setOnClickListener { retry() }
        }

        fun bind(loadState: LoadState) {
            val isError: Boolean = loadState is LoadState.Error
            // Text is only replaced on error; in any other state the old message stays in the view
            // but is hidden below.
            if (isError) binding.errorMsg.text = loadState.error.localizedMessage
            binding.progressBar.isVisible = loadState is LoadState.Loading
            binding.retryButton.isVisible = isError
            binding.errorMsg.isVisible = isError

        }

        companion object {
            fun createViewHolder(
                parent: ViewGroup,
                retry: () -> Unit
            ): ReposLoadStateViewHolder {
                val binding = ViewLoadingPagingFooterBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_loading_paging_footer, parent, false)
                )
                return ReposLoadStateViewHolder(binding, retry)
            }
        }
    }
}
