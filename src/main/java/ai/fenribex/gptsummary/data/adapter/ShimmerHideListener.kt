/*
 * Glide listener for collection covers that hides the cover shimmer once the image has loaded.
 * Both callbacks return false, so Glide still handles the result as usual and sets the drawable or
 * error on the target. On failure the shimmer is left running.
 */
package ai.fenribex.gptsummary.data.adapter

import ai.fenribex.gptsummary.databinding.ItemCollectionScrollHorizontallyBinding
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener

class ShimmerHideListener(
    private val binding: ItemCollectionScrollHorizontallyBinding,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        binding.imgCollectionShimmer.visibility = View.GONE
        return false
    }
}
