/*
 * These functions keep a BillingClientManager's purchase flag in step with Play Billing data and
 * check purchase tokens against the Google Play Developer API. refreshPurchases runs
 * updateSkuDetailsPurchases to attach matching purchases to each AugmentedSkuDetails, then saves
 * the manager's hasPurchased flag and posts it. The ProductDetails helpers read prices, formatted
 * prices and billing periods from the one-time offer or from the first subscription offer. The
 * verify functions return cold flows that build an AndroidPublisher client from credentials in a
 * raw resource and emit one SubscriptionResult. checkPurchaseWhenErrorQuery runs verifyPurchaseV4
 * on the saved backup purchase, sets hasPurchased from the result and then calls refreshPurchases.
 */
package co.solvaza.library.utils

import android.content.Context
import co.solvaza.library.R
import co.solvaza.library.extension.isNullObject
import co.solvaza.library.extension.printLog
import co.solvaza.library.extension.recordException
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.DataPurchase
import co.solvaza.library.objects.ERROR_NETWORK
import co.solvaza.library.objects.PaymentState
import co.solvaza.library.objects.PurchaseState
import co.solvaza.library.objects.PurchaseType
import co.solvaza.library.objects.SubscriptionResult
import co.solvaza.library.objects.VerifyStatus
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.androidpublisher.AndroidPublisher
import com.google.api.services.androidpublisher.model.ProductPurchase
import com.google.api.services.androidpublisher.model.SubscriptionPurchase
import com.google.auth.http.HttpCredentialsAdapter
import com.google.auth.oauth2.GoogleCredentials
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.PreferenceKeys

/**
 * Order matters here: purchases are attached to each detail first, then hasPurchased is saved and
 * posted, and only then is the load state marked LOAD_PURCHASE_SUCCESS. Any exception is caught
 * and not rethrown, so a failure partway through leaves the later steps undone.
 */
fun BillingClientManager.refreshPurchases(
    skuDetails: MutableList<AugmentedSkuDetails>,
    productPremium: String?
) {
    try {
        updateSkuDetailsPurchases(skuDetails, productPremium)
        sharedPreference.savePurchase(hasPurchased)
        _purchasedLiveData.postValue(hasPurchased)
        // The current load state is changed in place and the same object is posted again so
        // observers are notified. If the LiveData holds null, apply is skipped and null is posted.
        loadStateLiveData.value?.apply {
            purchase = BillingStatus.LOAD_PURCHASE_SUCCESS
        }
        loadStateLiveData.postValue(loadStateLiveData.value)
    } catch (e: Exception) {
        e.fillInStackTrace()
    }
}

/**
 * When isForceChoose is true, the flag is false whatever the preference says. Otherwise it is read
 * back from sharedPreference.isPremium().
 */
fun BillingClientManager.refreshPurchaseState(isForceChoose: Boolean = false) {
    this.hasPurchased = if (isForceChoose) false else sharedPreference.isPremium()
    this._purchasedLiveData.postValue(hasPurchased)
}

/**
 * Each valid entry's purchases list is replaced, not merged, and localPremium is set on every
 * entry. Entries flagged isNullObject, or whose skuDetails are, are left untouched.
 */
fun BillingClientManager.updateSkuDetailsPurchases(
    skuDetails: List<AugmentedSkuDetails>,
    productPremium: String? = null
) {
    skuDetails.filter {
        !it.isNullObject && !it.skuDetails.isNullObject
    }.forEach { augmentedSkuDetails: AugmentedSkuDetails ->
        val sku = augmentedSkuDetails.skuDetails.productId
        // Product ids found in subIds are looked up with findInAppPurchases, and all other ids
        // with findSubPurchases.
        augmentedSkuDetails.purchases = if (this.subIds.contains(
                sku
            )
        ) this.findInAppPurchases(sku).toMutableList() else this.findSubPurchases(sku)
            .toMutableList()
        // Only an entry whose productId equals productPremium is marked. A null productPremium
        // clears the mark on every entry.
        augmentedSkuDetails.localPremium = sku == productPremium
    }
}

/**
 * Checks every pricing phase of every offer and returns the token of the offer that owns the
 * cheapest phase. Example: offer A has phases 0 and 9990000 micros and offer B has one phase of
 * 4990000, so A wins because its 0-micro phase is lowest. A null or empty list returns an empty
 * string.
 */
fun getLeastPricedOfferToken(offerDetails: List<ProductDetails.SubscriptionOfferDetails>?): String {
    var leastPricedOfferToken: String = String()
    var leastPricedOfferTokenPrice = Long.MAX_VALUE

    if (!offerDetails.isNullOrEmpty()) {
        for (offerDetail in offerDetails) {
            for (price in offerDetail.pricingPhases.pricingPhaseList) {
                // The strict comparison keeps the first offer when two offers tie on price.
                if (price.priceAmountMicros < leastPricedOfferTokenPrice) {
                    leastPricedOfferTokenPrice = price.priceAmountMicros
                    leastPricedOfferToken = offerDetail.offerToken
                }
            }
        }
    }

    return leastPricedOfferToken
}

fun BillingClientManager.hasActive(purchasesList: List<Purchase>?): Boolean {
    return false
}

// Value of the last paid pricing phase of the first subscription offer.
fun ProductDetails.getPaidOfferToken(): String {
    // Returns an empty string when there is no offer or every phase costs 0.
    return this.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.findLast { phase ->
        phase.priceAmountMicros != 0L
    }?.billingPeriod ?: ""
}

/**
 * For subscriptions this uses the last phase of the first offer, which skips a leading trial
 * phase. Example: phases of 0 and 4990000 give 4990000. A missing offer gives 0.
 */
fun ProductDetails.getPriceMicros(): Long {
    return if (productType == BillingClient.ProductType.INAPP) {
        this.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0
    } else {
        this.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.priceAmountMicros
            ?: 0
    }
}

fun ProductDetails.getPriceCurrencyCode(): String {
    return if (productType == BillingClient.ProductType.INAPP) {
        this.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
    } else {
        this.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.priceCurrencyCode
            ?: ""
    }
}

/**
 * A subscription counts as free when the first phase of its first offer costs 0 micros. A missing
 * offer gives null, which is not equal to 0L, so the result is false.
 */
fun ProductDetails.isFree(): Boolean {
    return if (productType == BillingClient.ProductType.INAPP) {
        this.oneTimePurchaseOfferDetails?.priceAmountMicros == 0L
    } else {
        this.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            ?.priceAmountMicros == 0L
    }
}

/**
 * Returns a formattedPrice, chosen from the same offer and phase as getPriceMicros, or an empty
 * string when there is none.
 */
fun ProductDetails.getOfferToken(): String {
    return if (productType == BillingClient.ProductType.INAPP) {
        this.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
    } else {
        this.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
            ?: ""
    }
}

/** The same as [ProductDetails.getOfferToken], in the call form the paywall adapters use. */
@JvmName("getOfferTokenOf")
fun getOfferToken(productDetails: ProductDetails): String = productDetails.getOfferToken()

fun ProductDetails.getPriceValue(): Double {
    val numberFormat: NumberFormat = NumberFormat.getInstance()
    // Currency.getInstance throws IllegalArgumentException for a code it does not know, so
    // getPriceCurrencyCode must return a valid ISO 4217 code.
    val currencyCode: Currency = Currency.getInstance(this.getPriceCurrencyCode())
    numberFormat.maximumFractionDigits = currencyCode.defaultFractionDigits
    numberFormat.currency = currencyCode

    // Turns micros into units, for example 4990000 becomes 4.99.
    return this.getPriceMicros() / 1000000.0
}

// Value of the first free pricing phase of the first subscription offer.
fun ProductDetails.getFreeOfferToken(): String {
    // Returns an empty string when the first offer has no 0-micro phase.
    return this.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull { phase ->
        phase.priceAmountMicros == 0L
    }?.billingPeriod ?: ""
}

/**
 * Does nothing unless a backup purchase with a purchase token was saved. Otherwise it verifies
 * that token in the background and then updates hasPurchased and the sku details from the result.
 */
fun BillingClientManager.checkPurchaseWhenErrorQuery(
    context: Context,
    secretId: Int,
    skuDetailList: MutableList<AugmentedSkuDetails>,
    sharePreference: BaseSharePreference,
) {
    var backupPurchase = sharePreference.loadBackupPurchase()
    if (!backupPurchase.purchaseToken.isNullOrEmpty()) {
        // The launched job runs on Dispatchers.Default and returns at once. Callers therefore see
        // hasPurchased change later, not when this function returns.
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            verifyPurchaseV4(
                context, secretId,
                backupPurchase.products?.lastOrNull(),
                backupPurchase.purchaseToken,
                isOneTimeProduct(backupPurchase.products?.lastOrNull())
            ).catch {
                // Any exception from the upstream flow is turned into VERIFY_IGNORE, so a lookup
                // that fails keeps the user treated as purchased.
                emit(SubscriptionResult(VerifyStatus.VERIFY_IGNORE))
            }.collect {
                try {
                    this@checkPurchaseWhenErrorQuery.hasPurchased =
                        when (it.verifyStatus) {
                            // Only VERIFY_SUCCESS and VERIFY_IGNORE count as purchased. Every
                            // other status sets the flag to false.
                            VerifyStatus.VERIFY_SUCCESS, VerifyStatus.VERIFY_IGNORE -> true

                            else -> false
                        }
                    // A rejected token clears the backup by saving an empty DataPurchase. The
                    // backup is then reloaded, so refreshPurchases gets the product id from the
                    // cleared record rather than the rejected one.
                    if (!this@checkPurchaseWhenErrorQuery.hasPurchased) {
                        savePurchase(null, sharePreference)
                        backupPurchase = sharePreference.loadBackupPurchase()
                    }
                    this@checkPurchaseWhenErrorQuery.refreshPurchases(
                        skuDetailList,
                        backupPurchase.products?.lastOrNull()
                    )
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
            }
        }


    }
}

/**
 * Compares by purchaseToken, so a purchase whose token is already present is not added again.
 * Entries flagged isNullObject in parent are ignored when comparing.
 */
fun addIfAbsent(parent: MutableList<Purchase>, child: Purchase) {
    if (parent.none {
            !it.isNullObject && it.purchaseToken == child.purchaseToken
        }
    ) parent.add(child)
}

/**
 * Each incoming purchase is checked against parent as it was before addAll. Two entries inside
 * purchaseList with the same token are therefore both added. A null list adds nothing.
 */
fun addIfAbsent(parent: MutableList<Purchase>, purchaseList: List<Purchase>?) {
    parent.addAll(purchaseList?.filter { purchase ->
        parent.none {
            !it.isNullObject && !purchase.isNullObject &&
                    purchase.purchaseToken == it.purchaseToken
        }
    } ?: mutableListOf())
}

/**
 * Wraps each product whose productId is not yet in skuDetails and appends it with its purchases
 * attached. Products are checked only against the existing list, so duplicates inside products are
 * all added.
 */
fun BillingClientManager.addMissingSkuDetail(
    skuDetails: MutableList<AugmentedSkuDetails>,
    products: List<ProductDetails>
) {
    if (!products.isNullObject && products.isNotEmpty()) {
        // Here a productId missing from subIds is looked up with findSubPurchases, and one found
        // in subIds with findInAppPurchases.
        val details = products.filter { detail ->
            skuDetails.none {
                !detail.isNullObject &&
                        !it.isNullObject &&
                        !it.skuDetails.isNullObject &&
                        it.skuDetails.productId == detail.productId
            }
        }.map { detail ->
            AugmentedSkuDetails(
                detail,
                if (!this.subIds.contains(
                        detail.productId
                    )
                ) this.findSubPurchases(detail.productId)
                    .toMutableList() else this.findInAppPurchases(detail.productId)
                    .toMutableList()
            )
        }
        skuDetails.addAll(details)
    }
}


/**
 * Emits exactly one result, unless it throws ERROR_NETWORK. The test path requires enabledTest and
 * a non-zero secretID. The outcome is VERIFY_IGNORE, VERIFY_FAIL, VERIFY_SKIP_RETRY or
 * VERIFY_SUCCESS.
 */
fun verifyPurchaseV2(
    sharePreference: BaseSharePreference,
    context: Context,
    secretID: Int,
    purchase: Purchase?,
    enabledTest: Boolean,
    isProduct: Boolean
): Flow<SubscriptionResult> = flow {
    // Without a server check, the decision rests only on the order id. A null or empty order id,
    // or one containing GPA, is ignored; any other order id fails.
    if (!enabledTest || secretID == 0) {
        if (purchase?.orderId.isNullOrEmpty() || isGooglePlayOrder(purchase?.orderId))
            emit(SubscriptionResult(VerifyStatus.VERIFY_IGNORE))
        else emit(
            SubscriptionResult(
                VerifyStatus.VERIFY_FAIL,
                context.getString(
                    R.string.string_payment_failed
                )
            )
        )
    } else {
        if (purchase == null) {
            emit(SubscriptionResult(VerifyStatus.VERIFY_IGNORE))
            return@flow
        }
        // An order id that is present but does not contain GPA fails before any network call. An
        // empty order id goes on to the server check.
        if (!purchase.orderId.isNullOrEmpty() && !isGooglePlayOrder(purchase.orderId)) {
            emit(
                SubscriptionResult(
                    VerifyStatus.VERIFY_FAIL,
                    context.getString(
                        R.string.string_payment_failed
                    )
                )
            )
            return@flow
        }
        // An order that was already verified is accepted without asking the server again.
        val getPrefOrderId: String =
            sharePreference.getCache()[PreferenceKeys.verifiedOrderIdKey(), ""] as String
        // The cached value can match either the order id or the purchase token. This mirrors the
        // fallback to purchaseToken used when the value is saved below.
        if (!getPrefOrderId.isNullOrEmpty() &&
            (getPrefOrderId == purchase.orderId || getPrefOrderId == purchase.purchaseToken)
        ) {
            emit(SubscriptionResult(VerifyStatus.VERIFY_SUCCESS))
            return@flow
        }
        try {
            // The credentials, transport and client are built again on every call. Both requests
            // are prepared, but only the one chosen by isProduct is executed.
            val HTTP_TRANSPORT = NetHttpTransport()
            val JSON_FACTORY = JacksonFactory.getDefaultInstance()
            val stream = context.resources.openRawResource(secretID)
            val credential = GoogleCredentials.fromStream(stream)
                .createScoped(
                    listOf(
                        "https://www.googleapis.com/auth/androidpublisher"
                    )
                )
            val requestInitializer = HttpCredentialsAdapter(credential)
            val service = AndroidPublisher.Builder(HTTP_TRANSPORT, JSON_FACTORY, requestInitializer)
                .build()
            val productPurchase = service.purchases().products().get(
                purchase.packageName, purchase.products.lastOrNull(),
                purchase.purchaseToken
            )
            val subscription = service.purchases().subscriptions().get(
                purchase.packageName, purchase.products.lastOrNull(),
                purchase.purchaseToken
            )
            val productResult: ProductPurchase?
            val subscriptionResult: SubscriptionPurchase?
            if (isProduct) {
                productResult = productPurchase.execute()
                subscriptionResult = null
            } else {
                subscriptionResult = subscription.execute()
                productResult = null
            }
            // An empty response from the chosen endpoint fails verification.
            if ((subscriptionResult == null || subscriptionResult.isEmpty()) &&
                (productResult == null || productResult.isEmpty())
            ) {
                emit(
                    SubscriptionResult(
                        VerifyStatus.VERIFY_FAIL,
                        context.getString(
                            R.string.string_verify_fail
                        )
                    )
                )
                return@flow
            }
            // The free-trial key is written on every server check. It holds the token when
            // paymentState is 2, and an empty string otherwise, including for one-time products.
            sharePreference[PreferenceKeys.freeTrialTokenKey()] =
                if (subscriptionResult?.paymentState == 2) purchase.purchaseToken else ""
            val payment = subscriptionResult?.paymentState ?: -1
            val purchaseResult = productResult?.purchaseState ?: -1
            val purchaseType = subscriptionResult?.purchaseType ?: productResult?.purchaseType ?: -1
            // The purchase is accepted when subscription paymentState is 1 or 2, or product
            // purchaseState is 0. Any other state gives VERIFY_SKIP_RETRY, and the verified id is
            // not cached.
            if (subscriptionResult?.paymentState != 1 &&
                subscriptionResult?.paymentState != 2 &&
                productResult?.purchaseState != 0
            ) {
                emit(
                    SubscriptionResult(
                        VerifyStatus.VERIFY_SKIP_RETRY,
                        context.getString(
                            R.string.string_verify_fail
                        )
                    )
                )
                return@flow
            }
            // Caching this id lets the next call for the same order succeed without a network
            // request.
            sharePreference[PreferenceKeys.verifiedOrderIdKey()] =
                purchase.orderId ?: purchase.purchaseToken
            emit(
                SubscriptionResult(
                    VerifyStatus.VERIFY_SUCCESS,
                    PaymentState.valueOf(payment),
                    PurchaseState.valueOf(purchaseResult),
                    PurchaseType.valueOf(purchaseType)
                )
            )
        } catch (e: Exception) {
            e.message?.printLog()
            RuntimeException("VerifyPurchaseV2 Exception, just ignore! ${e.message}").recordException()

            // An error response from the API is reported as VERIFY_FAIL. Every other exception
            // leaves the flow as ERROR_NETWORK, which the collector must catch.
            when (e) {
                is GoogleJsonResponseException -> {
                    emit(
                        SubscriptionResult(
                            VerifyStatus.VERIFY_FAIL, context.getString(
                                R.string.string_verify_fail
                            )
                        )
                    )
                }
                else -> {
                    throw ERROR_NETWORK()
                }
            }
        }
    }
}

/**
 * Returns false for a null order id.
 */
fun isGooglePlayOrder(orderId: String?): Boolean {
    return orderId?.contains("GPA") == true
}

/**
 * A null product saves a default DataPurchase, which is how checkPurchaseWhenErrorQuery clears the
 * backup. Otherwise it saves the last purchase of the product.
 */
fun savePurchase(
    product: AugmentedSkuDetails?,
    sharePreference: BaseSharePreference
) {
    product?.let {
        sharePreference.savePurchase(
            DataPurchase.map(it.purchases?.lastOrNull(), it.skuDetails)
        )
    } ?: sharePreference.savePurchase(DataPurchase())
}

/**
 * Makes the same server check as verifyPurchaseV2, but it uses the app's own package name, has no
 * order-id cache and writes no preferences.
 */
fun verifyPurchaseV4(
    context: Context,
    secretID: Int,
    productId: String?,
    purchaseToken: String?,
    isProduct: Boolean
): Flow<SubscriptionResult> = flow {
    // A zero resource id means there are no credentials, so verification is skipped and reported
    // as VERIFY_IGNORE.
    if (secretID == 0) {
        emit(SubscriptionResult(VerifyStatus.VERIFY_IGNORE))
        return@flow
    }
    if (purchaseToken.isNullOrEmpty()) {
        emit(SubscriptionResult(VerifyStatus.VERIFY_FAIL))
        return@flow
    }
    try {
        val HTTP_TRANSPORT = NetHttpTransport()
        val JSON_FACTORY = JacksonFactory.getDefaultInstance()
        val stream = context.resources.openRawResource(secretID)
        val credential = GoogleCredentials.fromStream(stream)
            .createScoped(
                listOf(
                    "https://www.googleapis.com/auth/androidpublisher"
                )
            )
        val requestInitializer = HttpCredentialsAdapter(credential)
        val service = AndroidPublisher.Builder(
            HTTP_TRANSPORT,
            JSON_FACTORY,
            requestInitializer
        ).build()
        // productId may be null. Both requests are built, and only the one chosen by isProduct is
        // executed.
        val productPurchase =
            service.purchases().products().get(context.packageName, productId, purchaseToken)
        val subscription =
            service.purchases().subscriptions().get(context.packageName, productId, purchaseToken)

        val productResult: ProductPurchase?
        val subscriptionResult: SubscriptionPurchase?
        if (isProduct) {
            productResult = productPurchase.execute()
            subscriptionResult = null
        } else {
            subscriptionResult = subscription.execute()
            productResult = null
        }
        if ((subscriptionResult == null || subscriptionResult.isEmpty()) &&
            (productResult == null || productResult.isEmpty())
        ) {
            emit(SubscriptionResult(VerifyStatus.VERIFY_FAIL))
            return@flow
        }
        val payment = subscriptionResult?.paymentState ?: -1
        val purchaseState = productResult?.purchaseState ?: -1
        val purchaseType = subscriptionResult?.purchaseType ?: productResult?.purchaseType ?: -1
        // Uses the same acceptance states as verifyPurchaseV2, but a rejected state gives
        // VERIFY_FAIL here instead of VERIFY_SKIP_RETRY.
        if (subscriptionResult?.paymentState != 1 &&
            subscriptionResult?.paymentState != 2 &&
            productResult?.purchaseState != 0
        ) {
            emit(SubscriptionResult(VerifyStatus.VERIFY_FAIL))
            return@flow
        }
        emit(
            SubscriptionResult(
                VerifyStatus.VERIFY_SUCCESS,
                PaymentState.valueOf(payment),
                PurchaseState.valueOf(purchaseState),
                PurchaseType.valueOf(purchaseType)
            )
        )
    } catch (e: Exception) {
        e.message?.printLog()
        // Unlike verifyPurchaseV2, nothing is rethrown. An API error response gives VERIFY_FAIL,
        // and any other exception gives VERIFY_IGNORE.
        when (e) {
            is GoogleJsonResponseException -> emit(SubscriptionResult(VerifyStatus.VERIFY_FAIL))
            else -> emit(SubscriptionResult(VerifyStatus.VERIFY_IGNORE))
        }
    }
}
