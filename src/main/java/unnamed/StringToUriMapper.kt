/*
 * Turns a string into a Uri via toUri; the options do not affect the result.
 */
package unnamed

import android.net.Uri
import androidx.core.net.toUri

class StringToUriMapper : ModelLoader<String, Uri> {
    override fun map(data: String, options: ImageOptions): Uri = data.toUri()
}
