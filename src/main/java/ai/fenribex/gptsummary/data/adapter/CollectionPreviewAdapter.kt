/*
 * Shows remote-config collections as horizontal cards and switches between a placeholder mode and
 * a content mode using the isShimmer flag. While isShimmer is true the list reports three rows
 * whatever data holds. updateData clears the flag, replaces the list and redraws every row. Each
 * bind either reveals the shimmer layout or fills the text fields. It then loads the cover from
 * Firebase Storage through Glide, where ShimmerHideListener hides the image shimmer once loading
 * succeeds, and attaches the click callback.
 */
package ai.fenribex.gptsummary.data.adapter

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.databinding.ItemCollectionScrollHorizontallyBinding
import ai.fenribex.gptsummary.utils.bestcollectionconfigv2.BestCollectionConfigurationV2.CollectionFromRemoteConfig
import ai.fenribex.gptsummary.utils.view.ext.setTextHtml
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.facebook.shimmer.Shimmer
import com.google.firebase.storage.FirebaseStorage
import androidx.recyclerview.widget.RecyclerView
import unnamed.UnaryFunction
import unnamed.setOnSingleClickListener

class CollectionPreviewAdapter(
    val onItemClick: UnaryFunction<CollectionFromRemoteConfig, Unit>? = null,
    var isShimmer: Boolean = false,
) : RecyclerView.Adapter<CollectionPreviewAdapter.ViewHolderHorizontal>() {
    /**
     * Cover values are resolved against this storage instance in bindData through
     * getReferenceFromUrl.
     */
    private val firebaseStorage = FirebaseStorage.getInstance("gs://app-storage.example/")
    val COUNT_SHIMMER = 3
    /**
     * The adapter owns this list. updateData changes its contents but never swaps the reference.
     */
    private val data = mutableListOf<CollectionFromRemoteConfig>()

    /**
     * Replaces everything and redraws all rows, with no diffing. Calling it with an empty list
     * gives zero rows, because isShimmer is now false.
     */
    fun updateData(newData: List<CollectionFromRemoteConfig>) {
        isShimmer = false
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ViewHolderHorizontal,
        position: Int,
    ) {
        // In shimmer mode there are three positions but data may be empty. Null items make
        // bindData show the placeholder shimmer.
        holder.bindData(data.getOrNull(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolderHorizontal {
        val viewBinding =
            ItemCollectionScrollHorizontallyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolderHorizontal(viewBinding)
    }

    /**
     * For example, with isShimmer true and five items loaded, the count is 3. Those three rows
     * receive real items, yet bindData still shows them as shimmer.
     */
    override fun getItemCount(): Int = if (isShimmer) COUNT_SHIMMER else data.size

    inner class ViewHolderHorizontal(
        val viewBinding: ItemCollectionScrollHorizontallyBinding,
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bindData(config: CollectionFromRemoteConfig?) {
            val context = viewBinding.root.context
            // The only case where the item is null is shimmer mode with fewer than three items.
            // Outside shimmer mode the count equals data.size, so every position has an item.
            if (config == null && isShimmer) {
                viewBinding.layoutContent.visibility = View.GONE
                viewBinding.layoutShimmer.root.visibility = View.VISIBLE
                viewBinding.layoutShimmer.root.setShimmer(
                    Shimmer.AlphaHighlightBuilder()
                        .setAutoStart(true)
                        .setRepeatMode(ValueAnimator.RESTART)
                        .build(),
                )
                viewBinding.layoutShimmer.root.startShimmer()
            }
            config?.run {
                with(viewBinding) {
                    // Both visibilities are set on every bind because a recycled holder may last
                    // have been shown in the other mode.
                    layoutContent.visibility = if (!isShimmer) View.VISIBLE else View.GONE
                    layoutShimmer.root.visibility = if (isShimmer) View.VISIBLE else View.GONE
                    if (!isShimmer) {
                        collectionNameOnCover.text = name.orEmpty()
                        collectionName.text = name.orEmpty()
                        val collectionAuthorText = author.orEmpty()
                        collectionAuthor.text = collectionAuthorText
                        // The author line collapses when there is no author, so no blank gap is
                        // left.
                        collectionAuthor.visibility = if (collectionAuthorText.isEmpty()) View.GONE else View.VISIBLE
                        collectionDescr.setTextHtml(descr.orEmpty())
                        collectionDescr.visibility = if (descr.isNullOrEmpty()) View.GONE else View.VISIBLE
                        // The items_count resource must hold a format specifier that accepts the
                        // type of itemCount.
                        tvItemCount.text = String.format(context.getString(R.string.items_count), itemCount)
                        // The image shimmer is shown and restarted on each bind because
                        // ShimmerHideListener may have hidden it for a previous item. It keeps
                        // running until a load succeeds, and stays on if the load fails.
                        imgCollectionShimmer.run {
                            setShimmer(
                                Shimmer.AlphaHighlightBuilder()
                                    .setAutoStart(true)
                                    .setRepeatMode(ValueAnimator.RESTART)
                                    .build(),
                            )
                            visibility = View.VISIBLE
                            startShimmer()
                        }
                        // imgCover must be a full storage URL, not a path, because
                        // getReferenceFromUrl parses it as a URL.
                        imgCover?.let { fileName ->
                            firebaseStorage
                                ?.getReferenceFromUrl(fileName)
                                ?.run {
                                    Glide.with(context)
                                        .load(this)
                                        .listener(ShimmerHideListener(viewBinding))
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .into(viewBinding.imgCollection)
                                }
                        } ?: run {
                            // Clearing the view cancels any load still pending from an earlier
                            // item on this recycled view, so an old cover cannot arrive later. A
                            // gray color then stands in for the image.
                            Glide.with(context).clear(imgCollection)
                            imgCollection.setImageResource(co.solvaza.library.R.color.gray_light)
                            imgCollectionShimmer.stopShimmer()
                            imgCollectionShimmer.visibility = View.GONE
                        }
                        // The listener is replaced on each bind, so a tap reports the item
                        // currently shown. this@run is that item.
                        root.setOnSingleClickListener { onItemClick?.invoke(this@run) }
                    } else {
                        // Shimmer mode with a non-null item: only the placeholder animation is
                        // started, and no content or click handler is set.
                        layoutShimmer.root.run {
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
        }
    }
}
