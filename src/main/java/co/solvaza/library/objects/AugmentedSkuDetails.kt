package co.solvaza.library.objects

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/** A product of the store with the purchases made of it. */
data class AugmentedSkuDetails(
    val skuDetails: ProductDetails,
    var purchases: MutableList<Purchase>? = null,
) {
    var localPremium: Boolean = false
}
