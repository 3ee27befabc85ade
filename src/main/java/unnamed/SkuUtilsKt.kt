/*
 * Extension helpers that turn billing product details and SkuInfo into display prices,
 * trial-period text and a SkuProductType chosen from substrings of the product id.
 */
package unnamed

import ai.fenribex.gptsummary.base_lib.extension.SkuProductType
import android.content.res.Resources
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getPriceCurrencyCode2
import co.solvaza.library.utils.getPriceMicros
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale

fun com.android.billingclient.api.ProductDetails.formatPrice(
    price: Float
): String {
    val currency = Currency.getInstance(getPriceCurrencyCode2())
    // Groups thousands and keeps at most two decimals with trailing zeros dropped; with the
    // Locale.US symbol, USD and 1234.5f give $1,234.5.
    val format = DecimalFormat("###,###.##")

    return currency.getSymbol(Locale.US) + format.format(price)
}

fun SkuInfo.getTrialPeriodDigits(): String? {
    return if (isTrial && trialPeriod.isNotEmpty()) {
        // Keeps only the digits of the trial period, so P7D gives 7; returns null when there is no
        // trial or the period is empty.
        trialPeriod.filter { c -> c.isDigit() }
    } else null
}

fun SkuInfo.getTrialPeriodText(
    resources: Resources,
    separation: String = " ",
    isHavePluralSuffix: Boolean = true
): String? {
    return if (isTrial && trialPeriod.isNotEmpty()) {
        DurationFormatter.format(trialPeriod, resources, separation, isHavePluralSuffix)
    } else null
}

fun com.android.billingclient.api.ProductDetails.getPriceAmount(): Float {
    // Micros are millionths of the currency unit, so 4990000 micros gives 4.99f.
    return getPriceMicros() / 1_000_000f
}

/** The same as [SkuInfo.getProductType], in the call form the paywall adapters use. */
@JvmName("getProductTypeOf")
fun getProductType(item: SkuInfo): SkuProductType? = item.getProductType()

fun SkuInfo.getProductType(): SkuProductType? {
    val product = this.sku.skuDetails
    val id = product.productId
    // Order matters: lifetime is tested first and halfyear before year, because halfyear contains
    // year. A half-year id maps to HALF_YEAR in both branches. For example, sub_year_trial gives
    // YEARLY_TRIAL, and an id matching none of the substrings gives null.
    if (id.contains("trial")) {
        // trial
        return when {
            id.contains("lifetime") -> SkuProductType.LIFE_TIME_TRIAL
            id.contains("halfyear") -> SkuProductType.HALF_YEAR
            id.contains("year") -> SkuProductType.YEARLY_TRIAL
            id.contains("month") -> SkuProductType.MONTHLY_TRIAL
            id.contains("week") -> SkuProductType.WEEKLY_TRIAL
            else -> null
        }
    } else {
        return when {
            id.contains("lifetime") -> SkuProductType.LIFE_TIME
            id.contains("halfyear") -> SkuProductType.HALF_YEAR
            id.contains("year") -> SkuProductType.YEARLY
            id.contains("month") -> SkuProductType.MONTHLY
            id.contains("week") -> SkuProductType.WEEKLY
            else -> null
        }
    }
}
