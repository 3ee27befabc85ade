/*
 * Builds a vertical stack of horizontal preview rows from a configuration map and keeps them
 * findable by collection id. bindData sorts the entries by key index and, for each one, inflates
 * either a book row or a collection row and appends it to binding.linearContent. Book rows carry
 * their collection id as a tag, so getPreviewViewByIdCollection can look them up later; collection
 * rows get no tag. binding is set only at runtime and not in edit mode, so every method needs a
 * real inflation first.
 */
package ai.fenribex.gptsummary.utils.view

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.data.adapter.BooksPreviewAdapter
import ai.fenribex.gptsummary.data.adapter.CollectionPreviewAdapter
import ai.fenribex.gptsummary.databinding.ViewListVerticalMultiPreviewHorizontalBookBinding
import ai.fenribex.gptsummary.databinding.ViewScrollHorizontallyBookBinding
import ai.fenribex.gptsummary.databinding.ViewScrollHorizontallyCollectionBinding
import ai.fenribex.gptsummary.utils.extension.layout.onCreate
import ai.fenribex.gptsummary.utils.playlistwithdefaultcoverconfiguration.CollectionsWithDefaultCoverConfiguration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

class ViewBookPreviewHorizontalForConfig(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(
    context,
    attrs
) {

    /**
     * Only assigned outside edit mode, so touching it in the layout preview throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewListVerticalMultiPreviewHorizontalBookBinding

    init {
        if (!isInEditMode) {
            binding = ViewListVerticalMultiPreviewHorizontalBookBinding.inflate(
                LayoutInflater.from(context), this,
                true
            )
        } else {
            // Gives the editor preview a visible 150-pixel placeholder, because nothing is
            // inflated there.
            minimumHeight = 150
        }
    }

    fun genHorizontalPreviewBook(
        idCollection: String,
        title: String,
        adapter: BooksPreviewAdapter?,
        isMustRead: Boolean,
        onMoreClick: ((String) -> Unit)?
    ): View {
        // Inflated against linearContent with attachToRoot false, so the parent's layout params
        // apply while bindData decides when to add the row.
        val viewBind = ViewScrollHorizontallyBookBinding.inflate(
            LayoutInflater.from(binding.root.context),
            binding.linearContent, false
        )
        val params = LinearLayoutCompat.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // A top margin only, which spaces each row from the one above it.
        params.setMargins(
            0,
            context.resources.getDimension(R.dimen.divider_horizontal_preview).toInt(),
            0,
            0
        )
        viewBind.container.layoutParams = params
        // With a null adapter the row is still returned and added, only left unpopulated.
        if (adapter != null) {
            viewBind.onCreate(
                title,
                isMustRead = isMustRead,
                adapter = adapter,
                onSeeAllClick = {
                    onMoreClick?.invoke(idCollection)
                })
        }
        // getPreviewViewByIdCollection searches for this tag; findViewWithTag looks through
        // descendants, so tagging the container rather than the returned root still works.
        viewBind.container.tag = idCollection
        return viewBind.root
    }

    private fun genHorizontalCollections(
        title: String,
        adapter: CollectionPreviewAdapter?
    ): View {
        val viewBind = ViewScrollHorizontallyCollectionBinding.inflate(
            LayoutInflater.from(binding.root.context),
            binding.linearContent, false
        )
        // Collection rows get a fixed height from a dimension, whereas book rows wrap their
        // content.
        val params = LinearLayoutCompat.LayoutParams(
            LayoutParams.MATCH_PARENT,
            context.resources.getDimension(R.dimen.height_horizontal_collections_preview).toInt()
        )
        params.setMargins(
            0,
            context.resources.getDimension(R.dimen.divider_horizontal_preview).toInt(),
            0,
            0
        )
        viewBind.container.layoutParams = params
        if (adapter != null) {
            viewBind.onCreate(
                title,
                adapter
            )
        }
        return viewBind.root
    }

    fun bindData(
        data: HashMap<CollectionsWithDefaultCoverConfiguration.Collection, CollectionsWithDefaultCoverConfiguration.AdapterPreviewRemoteConfig>,
        onMoreClick: ((String) -> Unit)? = null
    ) {
        // sortedBy is stable, so entries with equal indices keep the HashMap's iteration order,
        // which is not defined.
        data.entries.sortedBy {
            it.key.index
        }.forEach {
            // Keys with isListCollection false become book rows; the rest become collection rows.
            val viewPreview = if (it.key.isListCollection.not()) {
                genHorizontalPreviewBook(
                    it.key.idCollection,
                    it.key.title,
                    it.value.booksPreviewAdapter,
                    it.key.isMustRead
                ) { idCollection -> onMoreClick?.invoke(idCollection) }
            } else {
                genHorizontalCollections(it.key.title, it.value.collectionPreviewAdapter)
            }
            // Rows are only appended, never cleared, so a second bindData call stacks new rows
            // under the old ones.
            binding.linearContent.addView(viewPreview)
        }
    }

    /**
     * Returns null when no row has this tag; if ids repeat, the first match found in the tree
     * wins.
     */
    fun getPreviewViewByIdCollection(idCollection: String): ConstraintLayout? {
        return binding.linearContent.findViewWithTag(idCollection)
    }
}
