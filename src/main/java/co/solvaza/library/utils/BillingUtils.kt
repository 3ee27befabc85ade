package co.solvaza.library.utils

import android.content.Context
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.SubscriptionResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow

// Steps of BillingClientManager's purchase handling, built on the helpers of BillingExtension.kt.

val String?.isGooglePlayOrder: Boolean
    get() = isGooglePlayOrder(this)

fun MutableList<Purchase>.addWithoutDuplicates(purchase: Purchase) {
    addIfAbsent(this, purchase)
}

fun MutableList<Purchase>.replaceAll(purchases: List<Purchase>?) {
    clear()
    addIfAbsent(this, purchases)
}

/** Display price: the one-time price, or the last (regular) phase of the first subscription offer. */
fun ProductDetails.formattedValue(): String = getOfferToken()

fun ProductDetails.getPriceCurrencyCode2(): String = getPriceCurrencyCode()

fun List<ProductDetails.SubscriptionOfferDetails>?.offerToken(): String = getLeastPricedOfferToken(this)

/** Verifies a new purchase (order id form, and the Play Developer API when a key resource is given). */
fun BaseSharePreference.handleSubPurchaseTracking(
    context: Context,
    secretId: Int,
    purchase: Purchase?,
    enabledVerify: Boolean,
    isOneTimeProduct: Boolean,
): Flow<SubscriptionResult> = verifyPurchaseV2(this, context, secretId, purchase, enabledVerify, isOneTimeProduct)

/** Saves the purchased product (null: none) as backup; the purchased flag is written by updatePurchasedState. */
fun savePurchasedSku(product: AugmentedSkuDetails?, sharePreference: BaseSharePreference) {
    savePurchase(product, sharePreference)
}

fun BillingClientManager.updatePurchaseInfo(skuDetails: List<AugmentedSkuDetails>) {
    updateSkuDetailsPurchases(skuDetails)
}

fun BillingClientManager.updatePurchasedState(
    skuDetails: MutableList<AugmentedSkuDetails>,
    productPremium: String?,
) {
    refreshPurchases(skuDetails, productPremium)
}

fun BillingClientManager.mergeProductDetails(
    skuDetails: MutableList<AugmentedSkuDetails>,
    products: List<ProductDetails>,
) {
    addMissingSkuDetail(skuDetails, products)
}

fun BillingClientManager.markSetupFailed(failed: Boolean) {
    if (!failed) return
    loadStateLiveData.value?.connect = BillingStatus.CONNECT_FAIL
    loadStateLiveData.postValue(loadStateLiveData.value)
}

/** The purchase query failed: checks the backed-up purchase against the server instead. */
fun BillingClientManager.onQueryPurchasesFailed(
    context: Context,
    secretId: Int,
    skuDetails: MutableList<AugmentedSkuDetails>,
    sharePreference: BaseSharePreference,
) {
    checkPurchaseWhenErrorQuery(context, secretId, skuDetails, sharePreference)
}

/** After start, observers get the stored purchased state until the query answers. */
fun BillingClientManager.onStarted() {
    refreshPurchaseState()
}

/**
 * True when every given purchase is acknowledged and already kept by the manager (same token),
 * so there is nothing new to verify.
 */
fun BillingClientManager.verifyPurchaseHasBeenAcknowledged(purchases: List<Purchase>?): Boolean {
    if (purchases.isNullOrEmpty()) return false
    return purchases.all { purchase ->
        val sku = purchase.products.lastOrNull() ?: return@all false
        purchase.isAcknowledged &&
                (findSubPurchases(sku) + findInAppPurchases(sku)).any { it.purchaseToken == purchase.purchaseToken }
    }
}
