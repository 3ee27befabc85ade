/*
 * Turns billing-period strings into display text and passes prices and product types through to
 * the library's formatting.
 */
package unnamed

import ai.fenribex.gptsummary.base_lib.extension.SkuProductType
import android.content.res.Resources
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.formattedValue
import com.android.billingclient.api.ProductDetails

/** ISO-8601 billing periods ("P7D", "P1M", "P1Y", "P2W") as text: "7 days", "1-month" ... */
object DurationFormatter {
    /**
     * Units must appear in Y, M, W, D order, so "P1D1W" does not match, and neither do time parts
     * such as "PT1H"; format returns null for both.
     */
    private val PERIOD = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?")

    fun format(
        period: String,
        resources: Resources,
        separation: String = " ",
        isHavePluralSuffix: Boolean = true,
    ): String? {
        val match = PERIOD.matchEntire(period.trim()) ?: return null
        val units = listOf("year", "month", "week", "day")
        // Example: "P1Y2M" gives the groups 1, 2, empty and empty. Empty and zero counts are
        // skipped, which yields "1 year 2 months". With separation "-" and no plural suffix, "P1M"
        // gives "1-month".
        val parts = match.groupValues.drop(1).mapIndexedNotNull { index, value ->
            val count = value.toIntOrNull() ?: return@mapIndexedNotNull null
            if (count == 0) return@mapIndexedNotNull null
            val unit = units[index] + if (isHavePluralSuffix && count > 1) "s" else ""
            "$count$separation$unit"
        }
        // "P" or "P0D" leaves no parts, so the result is null rather than empty text.
        return parts.joinToString(" ").ifEmpty { null }
    }

    fun formatDuration(
        period: String,
        resources: Resources,
        separation: String = " ",
        isHavePluralSuffix: Boolean = true,
    ): String? = format(period, resources, separation, isHavePluralSuffix)
}

object FormatUtils {
    /** The intro price as shown in the trial text. */
    fun format(price: String, resources: Resources): String = price.trim()
}

object PriceFormatter {
    fun format(details: ProductDetails): String = details.formattedValue()
}

object ProductTypes {
    fun productType(item: SkuInfo): SkuProductType? = item.getProductType()
}
