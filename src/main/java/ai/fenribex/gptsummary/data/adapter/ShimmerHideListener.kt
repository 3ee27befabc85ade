package ai.fenribex.gptsummary.data.adapter

import ai.fenribex.gptsummary.databinding.ItemCollectionScrollHorizontallyBinding
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import unnamed.tw3
import unnamed.z63

/**
 * Load listener for a collection cover. It only hides the cover shimmer and never handles the
 * result itself.
 */
class ShimmerHideListener(
    private val binding: ItemCollectionScrollHorizontallyBinding,
) : z63<Drawable> {
    /**
     * On failure nothing changes, so the shimmer stays visible over the cover.
     */
    override fun a(
        e: GlideException?,
        model: Any,
        target: tw3<Drawable>,
        isFirstResource: Boolean,
    ): Boolean = false

    override fun b(
        resource: Drawable?,
        model: Any,
        target: tw3<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // Hides the shimmer once an image is ready, from any data source.
        binding.imgCollectionShimmer.visibility = View.GONE
        return false
    }
}
