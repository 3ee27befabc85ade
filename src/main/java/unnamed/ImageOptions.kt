/*
 * Groups the settings for one image request built on Coil types: bitmap config and color space,
 * target size and scale, request headers, tags and parameters, and separate cache policies for
 * memory, disk and network. equals and hashCode are written by hand and compare or fold the fields
 * one by one.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import coil.request.CachePolicy
import coil.size.Scale

/**
 * This is declared as a data class, but the explicit equals and hashCode below replace the
 * generated ones, while copy and the componentN functions still come from the data class.
 */
data class ImageOptions (
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val size: DimensionSize,
    val scale: Scale,
    val allowInexactSize: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val diskCacheKey: String?,
    val headers: Headers,
    val tags: Tags,
    val parameters: Parameters,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
) {

    override fun equals(other: Any?): Boolean {
        // The color space only takes part in the comparison on API 26 and above.
        return this === other || other is ImageOptions &&
                context == other.context &&
                config == other.config &&
                (Build.VERSION.SDK_INT < 26 || colorSpace == other.colorSpace) &&
                size == other.size &&
                scale == other.scale &&
                allowInexactSize == other.allowInexactSize &&
                allowRgb565 == other.allowRgb565 &&
                premultipliedAlpha == other.premultipliedAlpha &&
                diskCacheKey == other.diskCacheKey &&
                headers == other.headers &&
                tags == other.tags &&
                parameters == other.parameters &&
                memoryCachePolicy == other.memoryCachePolicy &&
                diskCachePolicy == other.diskCachePolicy &&
                networkCachePolicy == other.networkCachePolicy
    }

    /**
     * Folds every field with the 31 multiplier, and the two nullable fields, colorSpace and
     * diskCacheKey, add 0 when null.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        result = 31 * result + scale.hashCode()
        // Boolean hashCode on the JVM yields 1231 for true and 1237 for false.
        result = 31 * result + allowInexactSize.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + headers.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }
}
