/*
 * A request state holding an optional placeholder drawable, valid for any status except SUCCEEDED.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.integration.ktx.Status

internal data class Placeholder<ResourceT : Any>(
    override val status: Status,
    val placeholder: Drawable?
) : RequestState<ResourceT>() {
    init {
        require(status !== Status.SUCCEEDED)
    }
}
