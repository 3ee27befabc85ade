/*
 * Sets up two kinds of horizontal rows, one of book previews and one of collections, through
 * onCreate overloads. Every overload ends in the String-title version for its binding: the
 * resource-id forms resolve the text first, and the other form reorders its arguments. Each row
 * gets a horizontal linear layout manager only if it has none, then the given adapter.
 */
package ai.fenribex.gptsummary.utils.extension.layout

import ai.fenribex.gptsummary.data.adapter.BooksPreviewAdapter
import ai.fenribex.gptsummary.data.adapter.CollectionPreviewAdapter
import ai.fenribex.gptsummary.databinding.ViewScrollHorizontallyBookBinding
import ai.fenribex.gptsummary.databinding.ViewScrollHorizontallyCollectionBinding

import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.setOnSingleClickListener

/**
 * Keeps an existing layout manager, so calling this again on a row only swaps the adapter.
 */
private fun RecyclerView.setHorizontalAdapter(adapter: RecyclerView.Adapter<*>) {
    if (layoutManager == null) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    this.adapter = adapter
}

/**
 * A titled horizontal row of book previews. The "more" button stays hidden until the caller has
 * books to show; onSeeAllClick runs on a tap on it.
 */
fun ViewScrollHorizontallyBookBinding.onCreate(
    title: String,
    isMustRead: Boolean = false,
    adapter: BooksPreviewAdapter,
    onSeeAllClick: (() -> Unit)? = null,
) {
    // this.title is the view; the title parameter shadows it.
    this.title.text = title
    // Hidden on every setup; only the resource-id overload shows it again, after this call.
    subTitle.isVisible = false
    mustReadLabel.isVisible = isMustRead
    recyclerView.setHorizontalAdapter(adapter)
    // With no onSeeAllClick, the button still takes clicks but does nothing.
    icMore.setOnSingleClickListener { onSeeAllClick?.invoke() }
}

/**
 * The same as the main overload with must-read off, for callers that pass the click before the
 * adapter.
 */
fun ViewScrollHorizontallyBookBinding.onCreate(
    title: String,
    onMoreClick: () -> Unit,
    adapter: BooksPreviewAdapter,
) = onCreate(title, isMustRead = false, adapter = adapter, onSeeAllClick = onMoreClick)

/**
 * The same row with a title and a subtitle from resources.
 */
fun ViewScrollHorizontallyBookBinding.onCreate(
    @StringRes title: Int,
    @StringRes subTitle: Int,
    adapter: BooksPreviewAdapter,
    onClickMore: () -> Unit,
) {
    // The main setup runs first because it hides the subtitle; the lines after it then set the
    // subtitle and show it.
    onCreate(root.context.getString(title), isMustRead = false, adapter = adapter, onSeeAllClick = onClickMore)
    this.subTitle.setText(subTitle)
    this.subTitle.isVisible = true
}

/**
 * A titled horizontal row of collections.
 */
fun ViewScrollHorizontallyCollectionBinding.onCreate(
    title: String,
    adapter: CollectionPreviewAdapter,
) {
    this.title.text = title
    // Collection rows have no must-read label or more button; only the title, a hidden subtitle
    // and the adapter are set.
    subTitle.isVisible = false
    recyclerView.setHorizontalAdapter(adapter)
}

/**
 * Resolves the title from resources and forwards it to the String version.
 */
fun ViewScrollHorizontallyCollectionBinding.onCreate(
    @StringRes title: Int,
    adapter: CollectionPreviewAdapter,
) = onCreate(root.context.getString(title), adapter)
