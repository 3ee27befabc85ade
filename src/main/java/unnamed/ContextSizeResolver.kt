package unnamed

import android.content.Context

// Resolves to a square whose side is the larger of the display's width and height
class ContextSizeResolver(@JvmField val context: Context) : SizeResolver {
    override suspend fun size(): DimensionSize {
        val displayMetrics = context.resources.displayMetrics
        // A 1080x2400 display gives 2400 x 2400, so the size fits either orientation.
        val maximumAllowableSize = pixelDimension(displayMetrics.widthPixels.coerceAtLeast(displayMetrics.heightPixels))
        return DimensionSize(maximumAllowableSize, maximumAllowableSize)
    }

    /**
     * Resolvers over the same context compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContextSizeResolver && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
