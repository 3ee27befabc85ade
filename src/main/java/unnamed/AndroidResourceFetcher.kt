/*
 * Loads images for Coil from android.resource URIs whose first path segment is a numeric resource
 * id. The Factory accepts only that scheme and returns null for any other, so other fetchers can
 * try the URI. fetch finds the package's Resources and reads the resource's file path to pick a
 * MIME type. XML resources are inflated as a Drawable, and vectors are rasterized to a bitmap
 * sized from the request Options. Other resources are streamed as raw bytes in an ImageSource for
 * the decoder.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.TypedValue
import android.webkit.MimeTypeMap
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import okio.buffer
import okio.source

internal class AndroidResourceFetcher(
    private val uri: Uri,
    private val options: Options,
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        val authority = uri.authority
        if (authority.isNullOrBlank()) invalidUri(uri)
        val id = uri.pathSegments.firstOrNull()?.toIntOrNull() ?: invalidUri(uri)

        // Prepare to load the resource.
        val context = options.context
        val resources = if (authority == context.packageName) {
            context.resources
        } else {
            // Another package's resources come from the package manager, which fails if that
            // package is not installed.
            context.packageManager.getResourcesForApplication(authority)
        }
        val typedValue = TypedValue()
        // Resolving references (true) leaves the resource's file path in typedValue.string.
        resources.getValue(id, typedValue, true)

        // Figure out the mime type from the file extension.
        val extension = typedValue.string.subSequence(
            startIndex = typedValue.string.indexOf('/'),
            endIndex = typedValue.string.length
        ).toString()
        // For a path like res/drawable/icon.xml the slice is /drawable/icon.xml, and the xml
        // extension maps to text/xml; other extensions give their own type or null.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromPath(extension)

        if (mimeType == "text/xml") {
            // Prefer to load as a `Drawable` if possible.
            var drawable = if (context.packageName == authority) {
                context.loadDrawable(id)
            } else {
                context.loadXmlDrawable(resources, id)
            }

            // Rasterize vector drawables.
            val isVector = drawable.isVectorDrawable()
            if (isVector) {
                drawable = BitmapDrawable(
                    context.resources,
                    DrawableConverter.toBitmap(
                        drawable = drawable,
                        config = options.config,
                        size = options.size,
                        scale = options.scale,
                        allowInexactSize = options.allowInexactSize
                    )
                )
            }

            // Only rasterized vectors are reported as sampled, since their bitmap was drawn to the
            // requested size and scale.
            return DrawableResult(
                drawable = drawable,
                isSampled = isVector,
                dataSource = DataSource.DISK
            )
        } else {
            // Load the resource as an `ImageSource`.
            val rawValue = TypedValue()
            return SourceResult(
                source = ImageSource(
                    source = resources.openRawResource(id, rawValue).source().buffer(),
                    context = context,
                    metadata = ResourceMetadata(
                        packageName = authority,
                        resId = id,
                        density = rawValue.density
                    )
                ),
                mimeType = mimeType,
                dataSource = DataSource.DISK
            )
        }
    }

    fun invalidUri(data: Uri): Nothing {
        throw IllegalStateException("Invalid android.resource URI: $data")
    }

    class Factory : Fetcher.Factory<Uri> {

        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
            if (!matchesScheme(data)) return null
            return AndroidResourceFetcher(data, options)
        }

        private fun matchesScheme(data: Uri) = data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
    }
}
