package co.solvaza.library.objects

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/** Backup of the last purchase, saved in preferences to verify it again when the query fails. */
data class DataPurchase(
    val products: List<String>? = null,
    val purchaseToken: String? = null,
    val orderId: String? = null,
    val productType: String? = null,
) {
    companion object {
        fun map(purchase: Purchase?, details: ProductDetails?): DataPurchase {
            return DataPurchase(
                products = purchase?.products,
                purchaseToken = purchase?.purchaseToken,
                orderId = purchase?.orderId,
                productType = details?.productType
            )
        }
    }
}
