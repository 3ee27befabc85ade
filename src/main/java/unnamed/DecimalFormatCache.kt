/*
 * Holds four per-thread DecimalFormat slots, each an empty ThreadLocal created in init, plus a
 * debug flag fixed to false.
 */
package unnamed

import java.text.DecimalFormat

internal object DecimalFormatCache {
    private const val DEBUG: Boolean = false
    private val decimalFormats: Array<ThreadLocal<DecimalFormat?>?> =
        arrayOfNulls<ThreadLocal<DecimalFormat?>>(4)
    val isDebug: Boolean
        get() = DEBUG

    init {
        for (i in decimalFormats.indices) {
            decimalFormats[i] = ThreadLocal<DecimalFormat?>()
        }
    }
}
