package co.solvaza.library.objects

import co.solvaza.library.utils.formattedValue
import co.solvaza.library.utils.getFreeOfferToken

/** A store product ([sku]) joined with its item config ([item]). */
data class SkuInfo(
    val augmentedSkuDetails: AugmentedSkuDetails,
    val item: IAPItem,
) {
    val sku: AugmentedSkuDetails
        get() = augmentedSkuDetails

    val displayName: String
        get() = item.title.ifEmpty { sku.skuDetails.name }

    val formattedPrice: String
        get() = sku.skuDetails.formattedValue()

    /** ISO-8601 period of the free phase of the first subscription offer, or "". */
    val trialPeriod: String
        get() = sku.skuDetails.getFreeOfferToken()

    val isTrial: Boolean
        get() = trialPeriod.isNotEmpty()

    @get:JvmName("isPromotedValue")
    val isPromoted: Boolean
        get() = item.isPromoted

    fun isPromoted(): Boolean = isPromoted
}
