/*
 * Wraps the Play Billing client for one app. It connects, queries product details and existing
 * purchases for the configured product ids, launches purchase dialogs, and publishes results
 * through LiveData fields the UI observes. Control enters through start(), which builds the client
 * and connects; onBillingSetupFinished then calls refreshIfConnected, and the product and purchase
 * queries answer in onProductDetailsResponse and onQueryPurchasesResponse. Purchases, whether
 * queried or newly bought, are signature-checked and run through a verification flow from
 * handleSubPurchaseTracking, whose results reach processAddPurchases to fill subsPurchases or
 * inAppPurchases and set hasPurchased. The single LoadDataResult in loadStateLiveData is changed
 * in place and reposted, and its connect, product and purchase states guard against duplicate
 * connects and queries.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.R
import co.solvaza.library.extension.castValue
import co.solvaza.library.extension.currentConnectionJob
import co.solvaza.library.extension.isInvalidPurchase
import co.solvaza.library.extension.isOnline
import co.solvaza.library.extension.json
import co.solvaza.library.extension.logEvent
import co.solvaza.library.extension.logException
import co.solvaza.library.extension.recordException
import co.solvaza.library.extension.toSharedPreferences
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.DataTrackingForBilling
import co.solvaza.library.objects.DsItemClickEvent
import co.solvaza.library.objects.ERROR_NETWORK
import co.solvaza.library.objects.LoadDataResult
import co.solvaza.library.objects.PurchaseTracking
import co.solvaza.library.objects.PurchaseTrackingDouble
import co.solvaza.library.objects.SubscriptionResult
import co.solvaza.library.objects.TypeVerify
import co.solvaza.library.objects.VerifyStatus
import co.solvaza.library.objects.VulcanInAppPurchase
import co.solvaza.library.objects.VulcanVerifyPurchaseFail
import co.solvaza.library.utils.addWithoutDuplicates
import co.solvaza.library.utils.formattedValue
import co.solvaza.library.utils.getPriceCurrencyCode2
import co.solvaza.library.utils.getPriceValue
import co.solvaza.library.utils.handleSubPurchaseTracking
import co.solvaza.library.utils.isGooglePlayOrder
import co.solvaza.library.utils.markSetupFailed
import co.solvaza.library.utils.mergeProductDetails
import co.solvaza.library.utils.offerToken
import co.solvaza.library.utils.onQueryPurchasesFailed
import co.solvaza.library.utils.onStarted
import co.solvaza.library.utils.replaceAll
import co.solvaza.library.utils.savePurchasedSku
import co.solvaza.library.utils.updatePurchaseInfo
import co.solvaza.library.utils.updatePurchasedState
import co.solvaza.library.utils.verifyPurchaseHasBeenAcknowledged
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import unnamed.EventTracker
import unnamed.PreferenceKeys
import unnamed.SignatureVerifier
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

/**
 * Implements the four Play Billing listener interfaces itself, so this instance is passed as the
 * listener for purchase updates, connection state, purchase queries and product queries. skuList
 * holds the product ids whose details are queried. pageName, dsName, dsCondition and extraInfo are
 * tracking values that end up in click and purchase events; updateTrackingInfo or loadTrackingInfo
 * can replace them later.
 */
open class BillingClientManager(
    private val appContext: Context,
    private var skuList: List<String> = emptyList(),
    private var pageName: String? = null,
    private var dsName: String? = null,
    private var dsCondition: String? = null,
    private var extraInfo: Map<String, String> = emptyMap(),
) : PurchasesUpdatedListener,
    BillingClientStateListener,
    PurchasesResponseListener,
    ProductDetailsResponseListener {
    /**
     * Product ids used to split purchases. In processAddPurchases, a purchase with none of its
     * products in this list goes to subsPurchases and one with a match goes to inAppPurchases.
     * findNewSubPurchase picks the latest purchase whose last product is not listed. With an empty
     * list, every purchase is kept through subsPurchases.
     */
    @JvmField
    var subIds: List<String> = arrayListOf()
    /**
     * Checked by hasValidSignature; start() replaces it only when it is given a non-null,
     * non-empty public key.
     */
    private var signatureVerifier: SignatureVerifier = SignatureVerifier("")
    /**
     * Set by setSubscriptionParams; when true, checkPurchasedStatusUpdated also runs
     * isOneTimeProduct on the last purchased product.
     */
    private var subsEnabled: Boolean = false
    /**
     * The SKU passed to the most recent launchPurchaseFlow call. PurchaseResultCollector reads its
     * price and currency for every product it tracks, not only for a matching one.
     */
    private var selectedSku: AugmentedSkuDetails? = null

    // Purchases and product details
    private var inAppPurchases: MutableList<Purchase> = arrayListOf()
    /**
     * Purchases kept after processing, split by subIds. queryPurchases, resetLists and
     * endConnection replace them with new empty lists, and consumePurchase rebuilds them without
     * the consumed token.
     */
    private var subsPurchases: MutableList<Purchase> = arrayListOf()
    /**
     * Product details merged from each product query by mergeProductDetails.
     * checkPurchasedStatusUpdated and isOneTimeProduct search it, so their answers depend on
     * details having arrived.
     */
    private var skuDetailsList: MutableList<AugmentedSkuDetails> = arrayListOf()

    // Connection
    @JvmField
    val sharedPreference: BaseSharePreference = BaseSharePreference(appContext)
    /**
     * Built in start(). Reading it before start() throws UninitializedPropertyAccessException,
     * which isBillingClientReady avoids by checking isInitialized first.
     */
    private lateinit var billingClient: BillingClient

    // Retry & Retrying state
    private var connectRetrying: Boolean = false
    /**
     * Attempt counter for connectionRetryPolicy: each policy run takes the current value and
     * increments it, and resetRetryCounter puts it back to 1.
     */
    private var retryCounter = AtomicInteger(1)
    /**
     * Base of the back-off wait: the delay is 2 raised to the attempt value, multiplied by this
     * many milliseconds.
     */
    private val baseRetryDelay: Int = 500 // 0.5 seconds
    /**
     * connectionRetryPolicy stops and marks the connection STOP_CONNECT once the attempt value
     * taken from retryCounter reaches this number.
     */
    private val maxRetryAttempts: Int = 1
    /**
     * Read through getRetryLimit by both retry predicates. retryWhen counts from 0, so a limit of
     * 2 allows retries after the first and second failures, three collections in all.
     */
    private val retryLimit: Int = 2
    /**
     * Integer mode given to start() or startConnection(); it is passed unchanged to
     * handleSubPurchaseTracking and onQueryPurchasesFailed.
     */
    private var connectionMode: Int = 0

    /**
     * Flag set from outside through setBusy. While it is true, PurchaseResultCollector adds each
     * purchase's order id to extraInfo before tracking.
     */
    private var isBusy: Boolean = false

    // LiveData
    @JvmField
    val subsPurchasesLiveData: MutableLiveData<List<Purchase>?> = MutableLiveData()
    /**
     * Posted with the current in-app list by consumePurchase, processAddPurchases and resetLists.
     */
    private val inAppPurchasesLiveData: MutableLiveData<List<Purchase>?> = MutableLiveData()
    /**
     * Starts from the saved preference, so the purchased state is known before any query returns;
     * checkPurchasedStatusUpdated and setPurchased change it later. Kotlin runs property
     * initializers in declaration order, so this must stay below sharedPreference and above
     * _purchasedLiveData, which copies its value.
     */
    var hasPurchased: Boolean = sharedPreference.isPurchased()
    @JvmField
    val _purchasedLiveData: MutableLiveData<Boolean> =
        MutableLiveData(hasPurchased)
    /**
     * Same object as _purchasedLiveData, so a value posted through either name reaches observers
     * of both.
     */
    @JvmField
    val purchasedLiveData: MutableLiveData<Boolean> = _purchasedLiveData
    /**
     * Holds one LoadDataResult that the code changes in place (connect, product, purchase,
     * countPurchase) and then reposts so observers run. A read of value sees the change at once,
     * even though postValue notifies observers later.
     */
    @JvmField
    val loadStateLiveData: MutableLiveData<LoadDataResult> = MutableLiveData(
        LoadDataResult()
    )

    /**
     * Carries verification outcomes and failure messages to the UI; endConnection resets it to an
     * empty SubscriptionResult.
     */
    @JvmField
    val subscriptionResultLiveData: MutableLiveData<SubscriptionResult> =
        MutableLiveData(
            SubscriptionResult()
        )

    /**
     * Posted with the same skuDetailsList object each time after purchases or product details
     * change.
     */
    @JvmField
    val skuDetailsLiveData: MutableLiveData<List<AugmentedSkuDetails>?> =
        MutableLiveData()
    private var acknowledgeEnabled: Boolean = false

    /**
     * Set when a purchase dialog is launched and cleared by onPurchasesUpdated, so
     * launchPurchaseFlow refuses a second launch until Play reports back.
     */
    private var purchaseInProgress: Boolean = false

    // Data tracking
    private val tag = this::class.java.simpleName

    val context: Context
        get() = appContext


    // region For Activity
    fun launchPurchaseFlow(
        app: Activity,
        sku: AugmentedSkuDetails,
        oldSku: String?,
    ): Boolean {
        // Returns false without launching while an earlier purchase flow has not yet reached
        // onPurchasesUpdated.
        if (purchaseInProgress) return false

        // Upgrade or downgrade info is built only when all of these hold: an old id is given, it
        // differs from the new product, the new product is a subscription, and subsPurchases has a
        // valid purchase of the old id whose token can be replaced. Otherwise the flow is a plain
        // purchase.
        val updateParams =
            if (oldSku != null && oldSku != sku.skuDetails.productId && sku.skuDetails.productType == "subs") {
                val oldPurchase = findSubPurchases(oldSku).firstOrNull()
                if (oldPurchase != null) {
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchase.purchaseToken)
                        .setSubscriptionReplacementMode(2)
                        .build()
                } else {
                    null
                }
            } else {
                null
            }

        val offerToken = sku.skuDetails.subscriptionOfferDetails.offerToken()

        val productDetailsParamsBuilder =
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(sku.skuDetails)
        // Only products with subscription offer details get an offer token. In-app products have
        // none and are built from their product details alone.
        val resultProductDetailParams = sku.skuDetails.subscriptionOfferDetails?.let {
            productDetailsParamsBuilder.setOfferToken(offerToken).build()
        } ?: productDetailsParamsBuilder.build()

        val productDetailsParamsList = ImmutableList.of(resultProductDetailParams)

        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                productDetailsParamsList
            )

        // Add subscription upgrade or downgrade info if available
        updateParams?.let {
            // Set only for a replacement; without it the flow buys the product as a new purchase.
            flowParams.setSubscriptionUpdateParams(it)
        }

        // Show purchase dialog
        launchBillingFlow(app, flowParams.build())

        // Log event
        logSkuEvent(sku)

        selectedSku = sku

        // The formatted price is saved in preferences under the product id.
        val skuValue = sku.skuDetails.formattedValue().filter { it.toString().isNotEmpty() }
        sharedPreference.saveString(sku.skuDetails.productId, skuValue)

        // saveTrackingInfo writes the tracking values only when dsCondition is null or empty.
        saveTrackingInfo()

        // The launch's response code is not checked, so this flag and the true result follow any
        // launch attempt.
        purchaseInProgress = true

        return true
    }

    // endregion

    // region For Manager
    // Check current state of purchase
    fun checkPurchasedStatusUpdated(fromPurchase: Boolean = false) {
        try {
            // Callers pass true through processAddPurchases from PurchaseRetryCollector, so each
            // processed purchase-query result bumps countPurchase once; queryPurchases resets it
            // to 0.
            if (fromPurchase) {
                loadStateLiveData.value?.countPurchase?.getAndIncrement()
            }

            val isPurchasedSub =
                subsPurchases.isNotEmpty()

            // The last entry in skuDetailsList that has purchases attached; null until product
            // details and purchase info are both present.
            val skuDetails =
                skuDetailsList.findLast { !it.purchases.isNullOrEmpty() }

            // Any kept subscription purchase marks the app purchased immediately.
            if (isPurchasedSub) {
                hasPurchased = true
                savePurchasedSku(skuDetails, sharedPreference)
                updatePurchasedState(skuDetailsList, null)
            } else {
                // With no subscription purchases, the purchased state is cleared only after
                // countPurchase reaches purchaseQueryLimit, so one early empty answer cannot clear
                // it on its own. For example, if the limit is 2, the first processed response
                // leaves the count at 1 and nothing changes; the second raises it to 2 and clears
                // hasPurchased.
                if ((loadStateLiveData.value?.countPurchase?.get()
                        ?: 0) >= PreferenceKeys.purchaseQueryLimit()
                ) {
                    hasPurchased = false
                    savePurchasedSku(null, sharedPreference)
                    updatePurchasedState(skuDetailsList, null)
                }
            }

            if (skuDetails != null && subsEnabled) {
                isOneTimeProduct(skuDetails.purchases?.lastOrNull()?.products?.lastOrNull())
            }
        } catch (exception: Exception) {
            exception.fillInStackTrace()
        }
    }

    // BillingClient Connection
    private fun tryConnect(): Boolean {
        // Returns true only when it actually started a connection attempt; an attempt already in
        // progress (connect LOADING) returns false at once.
        try {
            // Return if connecting was already started
            if (loadStateLiveData.value?.connect == BillingStatus.LOADING) return false

            // Device's network is not available
            if (!appContext.isOnline() && connectRetrying) {
                // Offline during a retry: the state becomes STOP_CONNECT, which also makes
                // connectionRetryPolicy refuse later retries, and the attempt counter goes back to
                // 1. A first attempt while offline still tries to connect, because connectRetrying
                // stays false until the first startConnection call.
                loadStateLiveData.value?.connect = BillingStatus.STOP_CONNECT
                loadStateLiveData.postValue(loadStateLiveData.value)
                resetRetryCounter()
                return false
            }

            // Try connect to Google Play
            if (!billingClient.isReady) {
                connectRetrying = true
                // The outcome arrives in onBillingSetupFinished or onBillingServiceDisconnected on
                // this instance.
                billingClient.startConnection(this)
                loadStateLiveData.value?.connect = BillingStatus.LOADING
                loadStateLiveData.postValue(loadStateLiveData.value)
                return true
            }
        } catch (ex: Exception) {
            ex.recordException()
        }
        return false
    }

    /**
     * Skips when the state is STOP_CONNECT, which tryConnect sets when offline and this method
     * sets when attempts run out. Otherwise it waits and then runs the supplied block on a new IO
     * coroutine, so the caller returns at once.
     */
    fun connectionRetryPolicy(f: () -> Unit) {
        // Don't retry if user had stop it.
        if (loadStateLiveData.value?.connect == BillingStatus.STOP_CONNECT) return

        CoroutineScope(SupervisorJob().plus(Dispatchers.IO)).launch {
            // getAndIncrement hands back the value from before the increment, so the first run
            // after a reset sees 1.
            val retryAttempts = retryCounter.getAndIncrement()
            // Retry limited attempts only.
            if (retryAttempts >= maxRetryAttempts) {
                loadStateLiveData.let { loadState ->
                    loadState.value?.connect = BillingStatus.STOP_CONNECT
                    loadState.postValue(loadState.value)
                }
                return@launch
            }

            // But, using **exponential back-off** when retry,
            val mDelay = (2f.pow(retryAttempts) * baseRetryDelay).toLong()
            // Waits 2^n times baseRetryDelay milliseconds for attempt value n; for example, n = 1
            // gives 1000 ms and n = 3 gives 4000 ms.
            delay(mDelay)

            f()

            // An exception is recorded after every run of the block, whether or not the connection
            // then succeeds.
            val throwable = RuntimeException("Billing failed to Connect, just ignore!")
            throwable.recordException()
        }
    }

    // Utils stuffs
    fun consumePurchase(purchase: Purchase): LiveData<Boolean> {
        // Returns a fresh LiveData that receives true once Play reports response code 0 for the
        // consume, and false otherwise. The result arrives asynchronously, so callers must observe
        // it.
        val consumeResponseLiveData = MutableLiveData<Boolean>()
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.consumeAsync(consumeParams) { result, _ ->
            val isConsumed = result.responseCode == 0
            if (isConsumed) {
                // Drop the consumed purchase from the kept lists
                subsPurchases = subsPurchases.filter {
                    it.purchaseToken != purchase.purchaseToken
                }.toMutableList()
                subsPurchasesLiveData.postValue(subsPurchases)
                inAppPurchases = inAppPurchases.filter {
                    it.purchaseToken != purchase.purchaseToken
                }.toMutableList()
                inAppPurchasesLiveData.postValue(inAppPurchases)
                // updatePurchaseInfo is given the product details after the lists shrink, the same
                // call processAddPurchases makes after they grow.
                updatePurchaseInfo(skuDetailsList)
            }
            consumeResponseLiveData.postValue(isConsumed)
        }

        return consumeResponseLiveData
    }

    /**
     * Searches subsPurchases only, dropping entries that isInvalidPurchase flags on the purchase
     * or on its product list. A purchase matches when any of its products equals the id.
     */
    fun findSubPurchases(sku: String): List<Purchase> {
        // Filter by product id
        return subsPurchases.filter {
            !it.isInvalidPurchase() && !it.products.isInvalidPurchase() &&
                    it.products.contains(sku)
        }
    }

    /**
     * Same filter as findSubPurchases, applied to inAppPurchases.
     */
    fun findInAppPurchases(sku: String): List<Purchase> {
        // Filter by product id
        return inAppPurchases.filter {
            !it.isInvalidPurchase() && !it.products.isInvalidPurchase() &&
                    it.products.contains(sku)
        }
    }

    /**
     * A null or empty id opens the general subscriptions page; otherwise the page is targeted by
     * the id and this app's package name. FLAG_ACTIVITY_NEW_TASK lets the intent start from a
     * non-Activity context such as the application context.
     */
    fun buildSubscriptionManageIntent(sku: String?): Intent {
        val subUrl = if (sku.isNullOrEmpty()) {
            "https://play.google.com/store/account/subscriptions" // For manage all subscriptions
        } else {
            "https://play.google.com/store/account/subscriptions?sku=$sku&package=${appContext.packageName}" // For manage a specific subscription
        }
        return Intent(Intent.ACTION_VIEW, Uri.parse(subUrl)).apply {
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    /**
     * Walks the list from its end, so the newest entry wins, and returns the first purchase whose
     * last product is not in subIds. Returns null for a null list, or when every purchase's last
     * product is listed.
     */
    private fun findNewSubPurchase(purchasesList: List<Purchase>?): Purchase? {
        // Latest purchase first
        purchasesList?.reversed()?.forEach { purchase ->
            if (!subIds.contains(purchase.products.lastOrNull())) {
                return purchase
            }
        }
        return null
    }

    /**
     * With no product details loaded, it falls back on names: an id listed in subIds, or one
     * containing "lifetime" in any letter case, counts as one-time. With details loaded, it
     * answers from the first detail whose id matches (true only for type "inapp") and returns
     * false when none matches. A null id gives false in both cases.
     */
    fun isOneTimeProduct(productId: String?): Boolean {
        try {
            // Sub ids
            if (skuDetailsList.isEmpty()) {
                // Lifetime scheme
                if (subIds.contains(productId) || productId?.lowercase()
                        ?.contains("lifetime") == true
                ) {
                    return true
                }
            } else {
                // find product in list
                skuDetailsList.forEach { skuDetails ->
                    if (skuDetails.skuDetails.productId == productId) {
                        // check product is in-app
                        return skuDetails.skuDetails.productType == "inapp"
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }

        return false
    }

    // endregion

    // region Starting purchase event
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        // Logs when the client is not ready but still calls launchBillingFlow, and returns
        // whatever response code that call gives.
        if (!billingClient.isReady) {
            Log.e(tag, "launchBillingFlow: BillingClient is not ready")
        }
        val billingResult: BillingResult =
            billingClient.launchBillingFlow(activity, params)
        val responseCode: Int = billingResult.responseCode
        val debugMessage: String = billingResult.debugMessage

        StringBuilder().append("launchBillingFlow: BillingResponse ").append(responseCode)
            .append(" ").append(debugMessage)
        return responseCode
    }

    // endregion
    // region Handling purchase event
    private fun logAcknowledgementStatus(list: List<Purchase>) {
        var ack_yes = 0
        var ack_no = 0
        for (purchase in list) {
            if (purchase.isAcknowledged) ack_yes++
            else ack_no++
        }
        StringBuilder().append("logAcknowledgementStatus: acknowledged=")
            .append(ack_yes)
            .append(" unacknowledged=")
            .append(ack_no)
    }


    // Billing setup finished
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val response = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        StringBuilder().append("onBillingSetupFinished: ").append(response)
            .append(" ").append(debugMessage)

        // Update loadState
        loadStateLiveData.let {
            // The connect state follows billingClient.isReady rather than the response code.
            // Product and purchase states are reset to STOP so the LOADING guards in
            // queryProductDetails and queryPurchases let the next queries through.
            it.value?.connect = if (billingClient.isReady) BillingStatus.CONNECTED else BillingStatus.CONNECT_FAIL
            it.value?.product = BillingStatus.STOP
            it.value?.purchase = BillingStatus.STOP
            it.postValue(it.value)
        }

        // Only OK with a ready client starts queries; the listed failure codes mark setup failed
        // and schedule a reconnect. Any other code leaves only the updated load state.
        when (response) {
            // OK
            0 -> {
                // Query for product details and purchases
                if (billingClient.isReady) {
                    refreshIfConnected()
                }
            }

            // FEATURE_NOT_SUPPORTED, BILLING_UNAVAILABLE, DEVELOPER_ERROR
            -2, 3, 5 -> {
                markSetupFailed(true)
                connectionRetryPolicy {
                    // Trying to re-connect. Start connecting loadStateLiveData
                    tryConnect()
                }
            }
        }
    }

    /**
     * Schedules a reconnect through connectionRetryPolicy, which does nothing if the state is
     * already STOP_CONNECT.
     */
    override fun onBillingServiceDisconnected() {
        connectionRetryPolicy {
            // Trying to re-connect. Start connecting loadStateLiveData
            tryConnect()
        }
    }

    // Purchases updated
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        // Cleared first so another purchase flow can be launched whatever this result is.
        this.purchaseInProgress = false
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        StringBuilder().append("onPurchasesUpdated: purchases=")
            .append(purchases?.size ?: 0)
            .append(", code=").append(responseCode)
            .append(", debugMessage=").append(debugMessage)

        // Only code 0 is processed and the listed error codes are only logged; every other code is
        // ignored, with purchaseInProgress already cleared.
        when (responseCode) {
            // OK
            0 -> {
                currentConnectionJob()?.cancel()

                // loadTrackingInfo reads the saved tracking values only when dsCondition is
                // already set.
                loadTrackingInfo()

                // Get saved token of the last purchase
                val preferences = sharedPreference.getSource().toSharedPreferences()
                // The id compared below is the last purchase's orderId, or its purchase token when
                // orderId is null.
                val savedPurchase =
                    (preferences.getString(PreferenceKeys.lastPurchaseKey(), "")?.castValue() ?: "") as String

                // A delivery counts as repeated when the saved text contains that id; this is a
                // substring test, so saved "AB1" matches incoming "AB1" and would also match "B1".
                // A new id is saved, while a repeated id with a non-empty list is tracked as a
                // double and dropped. With a null list the id is "", which every string contains,
                // so handling continues with no purchases.
                if (!savedPurchase.contains(
                        purchases?.lastOrNull()?.orderId ?: purchases?.lastOrNull()
                            ?.purchaseToken ?: ""
                    )
                ) {
                    sharedPreference.saveString(
                        PreferenceKeys.lastPurchaseKey(),
                        purchases?.lastOrNull()?.orderId ?: purchases?.lastOrNull()?.purchaseToken
                    )
                } else if (!purchases.isNullOrEmpty()) {
                    // Same purchase delivered twice
                    EventTracker.track(PurchaseTrackingDouble())
                    return
                }

                // Verification runs on an IO coroutine, so this callback returns before the result
                // is known.
                CoroutineScope(Dispatchers.IO).launch {
                    // Verify purchase signature
                    if (!purchases.hasValidSignature()) {
                        // A failed signature check on any purchase stops the whole batch: the
                        // failure is tracked and recorded, and the payment-failed message is
                        // posted instead of processing.
                        EventTracker.track(
                            VulcanVerifyPurchaseFail(
                                TypeVerify.VERIFY_BY_TOKEN
                            )
                        )

                        val throwable =
                            RuntimeException(
                                "VerifyPurchaseV1 failed, just ignore!: ${
                                    Gson().toJson(purchases?.lastOrNull())
                                }"
                            )
                        throwable.recordException()

                        // post message to others
                        val message =
                            appContext.getString(R.string.string_payment_failed)
                        val result = SubscriptionResult(message)
                        subscriptionResultLiveData.postValue(result)
                        return@launch
                    }

                    // Valid purchase
                    val newPurchase = findNewSubPurchase(purchases)
                    // handleSubPurchaseTracking yields a flow of SubscriptionResult values for the
                    // chosen purchase. Each value is logged, and network errors are retried up to
                    // the retry limit. Any other failure falls back to a VERIFY_SKIP_RETRY result,
                    // and every value goes to PurchaseResultCollector.
                    sharedPreference.handleSubPurchaseTracking(
                        appContext,
                        connectionMode,
                        newPurchase,
                        acknowledgeEnabled,
                        isOneTimeProduct(newPurchase?.products?.lastOrNull())
                    )
                        .onEach {
                            it.toString().json(tag)
                        }
                        .retryWhen(PurchasesUpdatedRetryPredicate(this@BillingClientManager))
                        .catch {
                            // Log exception
                            it.recordException()
                            // Emits into the same downstream collector, so the fallback result is
                            // handled like a normal one.
                            PurchasesUpdatedFallback().invoke(this, it)
                        }
                        .collect(PurchaseResultCollector(newPurchase, this@BillingClientManager, purchases))
                }
            }

            // ERROR, NETWORK_ERROR, SERVICE_UNAVAILABLE, BILLING_UNAVAILABLE
            6, 12, 2, 3 -> {
                Log.e(
                    tag,
                    "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The SKU product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )
            }
        }
    }

    // Purchases query response
    override fun onQueryPurchasesResponse(result: BillingResult, purchaseLists: List<Purchase>) {
        // Called once per queryPurchasesByType call, so a full refresh yields two responses, one
        // per product type, each processed on its own; an empty list is passed on as null.
        if (result.responseCode == 0) {
            if (purchaseLists.isNotEmpty()) {
                processPurchases(purchaseLists)
            } else {
                processPurchases(null)
            }
        } else {
            loadStateLiveData.let {
                // On failure the purchase state becomes LOAD_PURCHASE_FAIL, and
                // onQueryPurchasesFailed receives the mode, product details and preferences.
                it.value?.purchase = BillingStatus.LOAD_PURCHASE_FAIL
                it.postValue(it.value)
            }
            onQueryPurchasesFailed(appContext, connectionMode, skuDetailsList, sharedPreference)
        }
    }

    // Product details query response
    override fun onProductDetailsResponse(billingResult: BillingResult, products: List<ProductDetails>) {
        // Details arrive once per product type queried, and mergeProductDetails adds each batch
        // into skuDetailsList.
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        if (responseCode == 0) {
            mergeProductDetails(skuDetailsList, products)
            StringBuilder().append("onSkuDetailsResponse: code=0, msg=").append(debugMessage)
                .append(", count= ").append(skuDetailsList.size)
                .append(", new=").append(products.size)
            skuDetailsLiveData.postValue(skuDetailsList)

            loadStateLiveData.let {
                // The product state is a failure only when countPurchase has reached
                // purchaseQueryLimit and still no details are known. Any other OK response reports
                // success, even an empty batch.
                it.value?.product =
                    if ((it.value?.countPurchase?.get()
                            ?: 0) >= PreferenceKeys.purchaseQueryLimit() && skuDetailsList.isEmpty()
                    ) {
                        BillingStatus.LOAD_PRODUCT_FAIL
                    } else {
                        BillingStatus.LOAD_PRODUCT_SUCCESS
                    }
                it.postValue(it.value)
            }

            // Details may arrive after purchases, so the purchased state is worked out again now
            // that the product details checkPurchasedStatusUpdated searches may exist.
            if (subsPurchases.isNotEmpty()) {
                checkPurchasedStatusUpdated()
            }
        } else {
            Log.wtf(tag, "onSkuDetailsResponse: $responseCode $debugMessage")
            // On error only the product state changes; skuDetailsList keeps what earlier batches
            // merged.
            loadStateLiveData.let {
                it.value?.product = BillingStatus.LOAD_PRODUCT_FAIL
                it.postValue(it.value)
            }
        }
    }

    /**
     * Process information from new 'purchases'
     */
    fun processAddPurchases(purchases: List<Purchase>?, trackPurchaseWithAnalytic: Boolean = false) {
        try {
            // Acknowledge unacknowledged purchases
            StringBuilder().append("processAddPurchases: ").append(purchases?.size)
                .append(" purchase(s)")

            // Every unacknowledged purchase is acknowledged, without waiting for the result,
            // before the lists are updated.
            purchases?.let {
                logAcknowledgementStatus(it)
                val unAckPurchasesList =
                    it.filter { purchase -> !purchase.isAcknowledged }
                unAckPurchasesList.forEach { purchase ->
                    acknowledgePurchase(purchase.purchaseToken)
                }
            }

            // Keep SubPurchases, InAppPurchases
            if (subIds.isNotEmpty()) {
                // Purchases are added without duplicates, so the lists grow across the two query
                // responses. A purchase with none of its products in subIds goes to subsPurchases,
                // and one with any match goes to inAppPurchases.
                purchases?.forEach { purchase ->
                    if (purchase.products.firstOrNull { subIds.contains(it) } == null) {
                        subsPurchases.addWithoutDuplicates(purchase)
                    } else {
                        inAppPurchases.addWithoutDuplicates(purchase)
                    }
                }
            } else {
                // With no subIds, the in-app list is cleared and subsPurchases goes through
                // replaceAll with this batch instead of addWithoutDuplicates.
                this.inAppPurchases.clear()
                // We kept SubPurchases
                this.subsPurchases.replaceAll(purchases)
            }

            // Update purchase info of SkuDetails
            updatePurchaseInfo(skuDetailsList)

            // Use for update UI's subscription status
            subsPurchasesLiveData.postValue(subsPurchases)
            inAppPurchasesLiveData.postValue(inAppPurchases)
            skuDetailsLiveData.postValue(skuDetailsList)

            // Must check and update purchased status state after updated subPurchase list
            // 'fromPurchase' to inc number of purchase
            checkPurchasedStatusUpdated(trackPurchaseWithAnalytic)
        } catch (ex: Exception) {
            ex.printStackTrace()

            // A RuntimeException carrying only the message is recorded; the original stack trace
            // is only printed.
            RuntimeException(ex.message).recordException()
        }
    }

    /**
     * Shared path for query results. It returns early when verifyPurchaseHasBeenAcknowledged
     * reports true for the batch. Otherwise it checks signatures and runs the same verification
     * flow as onPurchasesUpdated, with ProcessPurchasesRetryPredicate, ProcessPurchasesFallback
     * and PurchaseRetryCollector in place of their purchase-update counterparts.
     */
    private fun processPurchases(purchases: List<Purchase>?) {
        StringBuilder().append("processPurchases: ").append(purchases?.size)
            .append(" purchase(s)")

        if (verifyPurchaseHasBeenAcknowledged(purchases))
            return

        CoroutineScope(Dispatchers.IO).launch {
            // Verify purchase signature
            if (!purchases.hasValidSignature()) {
                EventTracker.track(
                    VulcanVerifyPurchaseFail(
                        TypeVerify.VERIFY_BY_TOKEN
                    )
                )

                val throwable =
                    RuntimeException(
                        "VerifyPurchaseV1 failed, just ignore!: ${
                            Gson().toJson(purchases?.lastOrNull())
                        }"
                    )
                throwable.recordException()

                // post message to others
                val message = appContext.getString(R.string.string_payment_failed)
                val result = SubscriptionResult(message)
                subscriptionResultLiveData.postValue(result)
                return@launch
            }

            // Valid purchase
            val newPurchase = findNewSubPurchase(purchases)
            sharedPreference.handleSubPurchaseTracking(
                appContext,
                connectionMode,
                newPurchase,
                acknowledgeEnabled,
                isOneTimeProduct(newPurchase?.products?.lastOrNull())
            )
                .onEach {
                    it.toString().json(tag)
                }
                .retryWhen(ProcessPurchasesRetryPredicate(this@BillingClientManager))
                .catch {
                    // Unlike onPurchasesUpdated, a failure here is only logged as JSON, not
                    // recorded, and the fallback result already carries the verify-fail message.
                    it.toString().json(tag)
                    ProcessPurchasesFallback(this@BillingClientManager).invoke(this, it)
                }
                .collect(PurchaseRetryCollector(purchases, this@BillingClientManager, newPurchase))
        }
    }

    // endregion

    // region Querying AND reloading

    // Refresh which will query for product details, then for purchases
    fun refreshIfConnected() {
        // Returns early only when both hold: connect is not CONNECTED and the client is ready.
        // queryPurchasesByType and querySkuDetailsByType then require CONNECTED on their own
        // before querying.
        if (loadStateLiveData.value?.connect != BillingStatus.CONNECTED && isBillingClientReady()) return
        queryProductDetails()
        queryPurchases()
    }

    fun queryProductDetails() {
        try {
            // Same entry guard as refreshIfConnected. After it, LOADING blocks overlapping loads
            // and stays set until onProductDetailsResponse or onBillingSetupFinished changes it.
            if (loadStateLiveData.value?.connect != BillingStatus.CONNECTED && this.isBillingClientReady()) return
            // Return if loading product details was already started
            if (loadStateLiveData.value?.product == BillingStatus.LOADING) return
            // With no product ids there is nothing to load, and the state is left unchanged.
            if (skuList.isEmpty()) return
            loadStateLiveData.let {
                it.value?.product = BillingStatus.LOADING
                it.postValue(it.value)
            }

            // Each product type is a separate request that sends every id, and
            // onProductDetailsResponse runs once per request.
            querySkuDetailsByType("subs")
            querySkuDetailsByType("inapp")
        } catch (exception: Exception) {
            exception.fillInStackTrace()
        }
    }

    fun queryPurchases() {
        try {
            if (loadStateLiveData.value?.connect != BillingStatus.CONNECTED && this.isBillingClientReady()) return
            // Return if loading purchases was already started
            if (loadStateLiveData.value?.purchase == BillingStatus.LOADING) return
            // Find inApps and Subs
            loadStateLiveData.let {
                // countPurchase restarts at 0 so checkPurchasedStatusUpdated waits for this
                // round's responses before it may clear the purchased state.
                it.value?.purchase = BillingStatus.LOADING
                it.value?.countPurchase?.set(0)
                it.postValue(it.value)
            }

            // Kept purchases are dropped before querying so the two responses rebuild the lists
            // from scratch.
            subsPurchases = arrayListOf()
            inAppPurchases = arrayListOf()
            // Reset purchase info of SkuDetails
            updatePurchaseInfo(skuDetailsList)
            skuDetailsLiveData.postValue(skuDetailsList)

            queryPurchasesByType("inapp")
            queryPurchasesByType("subs")
        } catch (exception: Exception) {
            exception.fillInStackTrace()
        }
    }

    // Query purchases of one product type from BillingClient
    private fun queryPurchasesByType(purchaseType: String) {
        // Unlike refreshIfConnected, this requires the CONNECTED state.
        if (loadStateLiveData.value?.connect != BillingStatus.CONNECTED) return

        StringBuilder().append("queryPurchases: ").append(purchaseType)
        // runWithRetry runs the query once on an IO coroutine if the client is ready at that
        // moment; otherwise the query is skipped.
        runWithRetry(billingClient, this@BillingClientManager) {
            val queryForSubsRequest = QueryPurchasesParams.newBuilder()
                .setProductType(purchaseType)
                .build()
            billingClient.queryPurchasesAsync(queryForSubsRequest, this@BillingClientManager)
        }
    }

    // Query product details of one product type from BillingClient
    private fun querySkuDetailsByType(skuType: String) {
        try {
            if (loadStateLiveData.value?.connect != BillingStatus.CONNECTED) return
            if (skuList.isEmpty()) return

            // Blank ids are left out. If every id is blank no request is made, and the product
            // state set by queryProductDetails stays LOADING.
            val prodList: ArrayList<QueryProductDetailsParams.Product> = arrayListOf()
            skuList.forEach {
                if (it.isNotEmpty())
                    prodList.add(
                        QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(skuType).build()
                    )
            }

            if (prodList.isEmpty()) return

            StringBuilder().append("querySkuDetails: ").append(skuType).append(" - ")
                .append(skuList.joinToString(", "))

            val detailsParams = QueryProductDetailsParams
                .newBuilder()
                .setProductList(prodList)
                .build()

            runWithRetry(
                billingClient,
                this@BillingClientManager
            ) {
                billingClient.queryProductDetailsAsync(detailsParams, this@BillingClientManager)
            }
        } catch (exception: Exception) {
            exception.fillInStackTrace()
        }
    }

    // Reset old assigned list
    fun resetLists() {
        // Create several lists
        inAppPurchases = arrayListOf()
        // Empties both purchase lists and the product details and posts the empty lists, then
        // reloads details and purchases through refreshIfConnected.
        subsPurchases = arrayListOf()
        skuDetailsList = arrayListOf()

        // Update new empty
        subsPurchasesLiveData.postValue(subsPurchases)
        inAppPurchasesLiveData.postValue(inAppPurchases)
        skuDetailsLiveData.postValue(skuDetailsList)

        refreshIfConnected()
    }
    // endregion

    // region Tracking info for DsItemClickEvent
    fun loadTrackingInfo() {
        // Reads the saved tracking JSON only when dsCondition is set. Each saved field replaces
        // the current one only when it is non-null; an empty or unparsable entry leaves the values
        // as they are.
        if (dsCondition.isNullOrEmpty())
            return

        try {
            val preferences = sharedPreference.getSource().toSharedPreferences()
            val content =
                (preferences.getString(PreferenceKeys.trackingInfoKey(), "")?.castValue() ?: "") as String
            if (content.isEmpty()) return

            val type = DataTrackingTypeToken().type
            val dataTracking =
                Gson().fromJson<DataTrackingForBilling>(content, type)
            pageName = dataTracking.pageName ?: pageName
            dsName = dataTracking.dsName ?: dsName
            dsCondition = dataTracking.dsCondition ?: dsCondition
            extraInfo = dataTracking.extraInfo ?: extraInfo
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Writes the four tracking values as JSON only while dsCondition is null or empty; with a
     * condition set, it returns without saving.
     */
    fun saveTrackingInfo() {
        if (!dsCondition.isNullOrEmpty())
            return

        val data =
            DataTrackingForBilling(pageName, dsName, dsCondition, extraInfo)
        sharedPreference.saveString(PreferenceKeys.trackingInfoKey(), Gson().toJson(data))
    }

    /**
     * campaignName, directGroupName and dsTrigger replace pageName, dsName and dsCondition. The
     * save that follows happens only if dsTrigger is empty.
     */
    fun updateTrackingInfo(
        campaignName: String,
        directGroupName: String,
        isAutoShow: Boolean,
        dsTrigger: String,
        promotionCode: String,
        extraInfo: Map<String, String>,
    ) {
        this.pageName = campaignName
        this.dsName = directGroupName
        this.dsCondition = dsTrigger
        this.extraInfo = extraInfo

        saveTrackingInfo()
    }

    /**
     * Missing details or a null dsCondition fall back to the literal "error_event" in the event.
     */
    private fun logSkuEvent(skuDetails: AugmentedSkuDetails?) {
        val name = skuDetails?.skuDetails?.name ?: "error_event"
        val skuName = dsCondition ?: "error_event"
        val event = DsItemClickEvent(name, skuName, extraInfo)
        event.toString().json(tag)
        EventTracker.track(event)
    }

    // endregion

    // region BillingClientManager Utils

    fun start(
        publicKey: String?,
        subscriptionEnabled: Int = 0,
        idSubExtraList: ArrayList<String> = arrayListOf(),
    ) {
        // A non-empty list replaces subIds; an empty one keeps the current ids.
        if (idSubExtraList.isNotEmpty()) {
            subIds = idSubExtraList
        }
        // Reset LoadingStage value
        loadStateLiveData.postValue(LoadDataResult())

        // if already start(), do not create new billingClient
        if (!::billingClient.isInitialized || !billingClient.isReady) {
            // A new client is built when none exists or the existing one is not ready; a ready
            // client is kept and no reconnect is attempted. The postValue just above applies
            // later, so tryConnect still reads and changes the previous LoadDataResult.
            billingClient = BillingClient.newBuilder(appContext)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()

            tryConnect()
        }

        // Validate publicKey
        if (!publicKey.isNullOrEmpty()) {
            // A null or empty key keeps the current verifier.
            this.signatureVerifier = SignatureVerifier(publicKey)
        }

        this.connectionMode = subscriptionEnabled

        onStarted()
    }

    // Execute when app destroyed
    open fun endConnection() {
        // Ends the connection only if the client is ready. It then drops all lists, posts the
        // emptied subscription and product lists, sets every load state to STOP and clears the
        // subscription result.
        if (this.isBillingClientReady()) billingClient.endConnection()
        // Clear memory
        inAppPurchases = arrayListOf()
        subsPurchases = arrayListOf()
        skuDetailsList = arrayListOf()
        // Update new empty
        subsPurchasesLiveData.postValue(subsPurchases)
        skuDetailsLiveData.postValue(skuDetailsList)

        loadStateLiveData.let {
            it.value?.connect = BillingStatus.STOP
            it.value?.product = BillingStatus.STOP
            it.value?.purchase = BillingStatus.STOP

            it.postValue(it.value)
        }
        // Clear subscription result
        subscriptionResultLiveData.postValue(SubscriptionResult())
    }

    /**
     * Does nothing when billingClient is null. Otherwise it launches TaskExecutionRetryPolicy on a
     * new IO coroutine, which runs the block once if the client is ready.
     */
    fun runWithRetry(
        billingClient: BillingClient?,
        listener: BillingClientStateListener?,
        t: () -> Unit,
    ) {
        CoroutineScope(SupervisorJob().plus(Dispatchers.IO)).launch(
            block = TaskExecutionRetryPolicy(billingClient ?: return, t)
        )
    }
    // endregion

    // region Config flow

    fun setSubscriptionParams(subscriptionEnabled: Boolean, subExtra: ArrayList<String>) {
        // Unlike start(), this replaces subIds even with an empty list, which sends every later
        // purchase to subsPurchases in processAddPurchases.
        this.subsEnabled = subscriptionEnabled
        this.subIds = subExtra
    }

    /**
     * Adds the [newSkuList] items that are not known yet and, if any were added,
     * resets the lists to reload the product list.
     */
    fun updateSkuList(newSkuList: List<String>) {
        // For example, with skuList [a, b] and input [b, c], only c is new, so skuList becomes [a,
        // b, c] and the lists are reset and reloaded. An input with nothing new reloads nothing,
        // and repeats inside the input itself are not removed.
        val newSkuList =
            newSkuList.filterNot { skuList.contains(it) }
        if (newSkuList.isNotEmpty()) {
            skuList = skuList.plus(newSkuList)

            resetLists()
        }

        skuList.forEach {
            "--sku: $it".json(tag)
        }
    }

    // Verify purchase signatures - Correspond with VerifyPurchaseV1
    private fun List<Purchase>?.hasValidSignature(): Boolean {
        if (signatureVerifier.publicKey().isEmpty()) return true
        // A null or empty list passes. Otherwise each purchase's original JSON and signature must
        // pass signatureVerifier.verify, and the first failure returns false.
        if (this.isNullOrEmpty()) return true

        this.forEach {
            if (!signatureVerifier.verify(it.originalJson, it.signature)) return false
        }

        return true
    }

    /**
     * Fire-and-forget: callers such as processAddPurchases do not wait for the acknowledgement
     * result.
     */
    fun acknowledgePurchase(purchaseToken: String) {
        val acknowledgeParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

        billingClient.acknowledgePurchase(acknowledgeParams) { result ->
            StringBuilder().append("acknowledgePurchase: ").append(result.responseCode)
                .append(" ").append(result.debugMessage)
        }
    }

    // Getters
    fun getSubIds(): List<String> {
        return subIds
    }

    fun getSubsPurchasesLiveData(): MutableLiveData<List<Purchase>?> {
        return subsPurchasesLiveData
    }

    fun getSubscriptionResultLiveData(): MutableLiveData<SubscriptionResult> {
        return subscriptionResultLiveData
    }

    fun getLoadStateLiveData(): MutableLiveData<LoadDataResult> {
        return loadStateLiveData
    }

    fun getSharedPreference(): BaseSharePreference {
        return sharedPreference
    }

    fun getSkuList(): List<String> {
        return skuList
    }

    fun getSkuDetailsLiveData(): MutableLiveData<List<AugmentedSkuDetails>?> {
        return skuDetailsLiveData
    }

    fun isBusy(): Boolean {
        return isBusy
    }

    fun hasPurchased(): Boolean {
        return hasPurchased
    }

    fun getPurchasedLiveData(): MutableLiveData<Boolean> {
        return purchasedLiveData
    }

    fun isBillingClientReady(): Boolean {
        // Returns false, instead of throwing, before start() has created the client.
        return ::billingClient.isInitialized
                && billingClient.isReady
    }

    fun resetRetryCounter() {
        // Called by tryConnect when the device is offline during a retry.
        this.retryCounter.set(1)
    }

    fun setPurchased(purchased: Boolean) {
        // Changes only the field; purchasedLiveData is not posted here.
        this.hasPurchased = purchased
    }

    fun setBusy(busy: Boolean) {
        this.isBusy = busy
    }

    fun isAppPurchased(): Boolean = hasPurchased()

    fun startConnection(publicKey: String?, jsonVerifyPurchase: Int) {
        // Forwards with the default empty id list, so start() keeps the current subIds.
        start(publicKey, jsonVerifyPurchase)
    }

    fun getTag(): String = tag

    fun getRetryLimit(): Int = retryLimit

    fun getPageName(): String? = pageName

    fun getDsName(): String? = dsName

    fun getDsCondition(): String? = dsCondition

    fun getExtraInfo(): Map<String, String> = extraInfo

    fun setExtraInfo(extraInfo: Map<String, String>) {
        this.extraInfo = extraInfo
    }

    fun getSelectedSku(): AugmentedSkuDetails? = selectedSku
    // endregion


    private class PurchasesUpdatedFallback :
        suspend (FlowCollector<SubscriptionResult>, Throwable) -> Unit {
        /**
         * Emits VERIFY_SKIP_RETRY with no message; PurchaseResultCollector then adds the
         * verify-fail message when it has a purchase.
         */
        override suspend fun invoke(
            e: FlowCollector<SubscriptionResult>,
            cause: Throwable
        ) {
            e.emit(SubscriptionResult(VerifyStatus.VERIFY_SKIP_RETRY))
        }
    }

    private class PurchasesUpdatedRetryPredicate(private val manager: BillingClientManager) :
        suspend (FlowCollector<SubscriptionResult>, Throwable, Long) -> Boolean {
        override suspend fun invoke(
            collector: FlowCollector<SubscriptionResult>,
            error: Throwable,
            retryCount: Long
        ): Boolean {
            // Retries only ERROR_NETWORK failures. retryCount starts at 0, so with a limit of 2
            // the flow is collected at most three times before the fallback runs.
            return error is ERROR_NETWORK && retryCount < manager.getRetryLimit()
        }
    }

    /**
     * Receives verification results for a purchase reported through onPurchasesUpdated; purchase
     * is the one chosen by findNewSubPurchase, and purchases is the whole batch. Each result is
     * posted, every product in the batch is tracked, and the batch then goes to
     * processAddPurchases without bumping countPurchase.
     */
    private class PurchaseResultCollector(
        private val purchase: Purchase?,
        private val manager: BillingClientManager,
        private val purchases: List<Purchase>?
    ) : FlowCollector<SubscriptionResult> {
        private suspend fun handleResult(result: SubscriptionResult) {
            // A failed API verification is tracked and logged. For an order that isGooglePlayOrder
            // rejects, the failure message is posted and handling stops there, so nothing is
            // tracked or stored. A Google Play order is downgraded to VERIFY_SKIP_RETRY and goes
            // on to be processed.
            if (result.verifyStatus == VerifyStatus.VERIFY_FAIL
                && purchase != null
            ) {
                manager.getTag()
                EventTracker.trackEvent(
                    VulcanVerifyPurchaseFail(
                        typeVerify = TypeVerify.VERIFY_BY_API,
                        isByGG = purchase.orderId.isGooglePlayOrder
                    )
                )
                logException(
                    RuntimeException(
                        "VerifyPurchaseV2 failed, just ignore! " +
                                Gson().toJson(purchase)
                    )
                )
                result.result = manager.context
                    .getString(R.string.string_verify_fail)
                if (purchase.orderId.isGooglePlayOrder.not()) {
                    manager.getSubscriptionResultLiveData().postValue(result)
                    return
                } else {
                    result.verifyStatus = VerifyStatus.VERIFY_SKIP_RETRY
                }
            }

            // Also covers a result that arrived already marked VERIFY_SKIP_RETRY, such as the
            // fallback's, which has no message of its own.
            if (result.verifyStatus == VerifyStatus.VERIFY_SKIP_RETRY
                && purchase != null
            ) {
                result.result = manager.context
                    .getString(R.string.string_verify_fail)
            }
            manager.getSubscriptionResultLiveData().postValue(result)
            // track subscription
            purchases?.forEach { purchase ->
                // track subscription with purchase.products
                purchase.products.forEach productLoop@{ product ->
                    val price: Double? = manager.getSelectedSku()?.skuDetails?.getPriceValue()
                    // Price and currency come from selectedSku, so they describe the last launched
                    // SKU for every product tracked here. Both are null if no flow was launched
                    // through this instance.
                    val priceCurrency: String? = manager.getSelectedSku()?.skuDetails?.getPriceCurrencyCode2()

                    // Dotted ids are tracked by their last segment, so "pro.monthly" becomes
                    // "monthly"; ids without a dot are tracked whole.
                    if (product.contains(".")) {
                        val split = product.split(".")
                        // get the most right part, for example com.example.product1, the last = product1
                        if (split.isNotEmpty()) {
                            val subscriptionTracking = PurchaseTracking(
                                split.last(), purchase.orderId, purchase.signature,
                                purchase.purchaseToken, price, priceCurrency, product,
                                purchase.purchaseTime,
                                result.paymentState.name,
                                result.purchaseType.name,
                                manager.getDsCondition()
                            )
                            EventTracker.trackEventAsEventFormat(
                                subscriptionTracking,
                                manager.isOneTimeProduct(product)
                            )
                        }
                    } else {
                        val subscriptionTracking = PurchaseTracking(
                            product, purchase.orderId, purchase.signature,
                            purchase.purchaseToken, price, priceCurrency, product,
                            purchase.purchaseTime,
                            result.paymentState.name,
                            result.purchaseType.name,
                            manager.getDsCondition()
                        )
                        EventTracker.trackEventAsEventFormat(
                            subscriptionTracking,
                            manager.isOneTimeProduct(product)
                        )
                    }

                    // type1 is "android." plus the last segment, for example "android.monthly" for
                    // "pro.monthly", and empty for ids without a dot.
                    val type1 = if (product.contains(".")) {
                        "android." + product.split(".").last()
                    } else {
                        ""
                    }

                    // Save orderID
                    if (manager.isBusy() == true) {
                        // The order id is merged into the manager's extraInfo under the order-id
                        // key, so it also appears in later events that read extraInfo; a null
                        // order id is stored as an empty string.
                        manager.setExtraInfo(
                            manager.getExtraInfo() +
                                    mapOf(
                                        PreferenceKeys.getPurchaseOrderId()
                                        to (purchase.orderId ?: "")
                                    )
                        )
                    }
                    // track analytics
                    val purchaseTracking = VulcanInAppPurchase(
                        manager.getPageName() ?: "",
                        manager.getDsName() ?: "",
                        product,
                        manager.getDsCondition() ?: "",
                        manager.getExtraInfo(),
                        type1,
                        state = result.paymentState.name,
                        type = result.purchaseType.name
                    )
                    // Each product produces both an analytics event and a log entry holding the
                    // purchase's full JSON.
                    EventTracker.trackEvent(purchaseTracking)
                    logEvent(
                        "purchase_" + product + "!",
                        "purchase_" + product + "!,orderID = " +
                                purchase.orderId + " || " +
                                Gson().toJson(purchase)
                    )
                }
            }
            // Runs last, so the lists and purchased state update after tracking. The analytics
            // flag is left false here, so countPurchase does not change.
            manager.processAddPurchases(purchases)
        }

        override suspend fun emit(value: SubscriptionResult) {
            handleResult(value)
        }
    }

    private class ProcessPurchasesFallback(private val manager: BillingClientManager) :
        suspend (FlowCollector<SubscriptionResult>, Throwable) -> Unit {
        override suspend fun invoke(
            e: FlowCollector<SubscriptionResult>,
            cause: Throwable
        ) {
            // Unlike PurchasesUpdatedFallback, the emitted result already carries the verify-fail
            // text.
            e.emit(
                SubscriptionResult(
                    VerifyStatus.VERIFY_SKIP_RETRY,
                    manager.context.getString(R.string.string_verify_fail)
                )
            )
        }
    }

    private class ProcessPurchasesRetryPredicate(private val manager: BillingClientManager) :
        suspend (FlowCollector<SubscriptionResult>, Throwable, Long) -> Boolean {
        override suspend fun invoke(
            collector: FlowCollector<SubscriptionResult>,
            error: Throwable,
            retryCount: Long
        ): Boolean {
            // Same rule as PurchasesUpdatedRetryPredicate: only ERROR_NETWORK, and only while
            // retryCount is below the retry limit.
            return error is ERROR_NETWORK && retryCount < manager.getRetryLimit()
        }
    }

    /**
     * Collector for the query path. On each result it posts the result and passes the whole batch
     * to processAddPurchases with the flag set, so countPurchase rises once per processed result;
     * it tracks no per-product events.
     */
    private class PurchaseRetryCollector(
        private val purchases: List<Purchase>?, private val manager: BillingClientManager,
        private val purchase: Purchase?
    ) : FlowCollector<SubscriptionResult> {
        private suspend fun handleResult(result: SubscriptionResult) {
            // Here the failure branch depends on the batch being non-empty rather than on
            // purchase, so purchase may be null when its order id is checked with
            // isGooglePlayOrder.
            if (result.verifyStatus == VerifyStatus.VERIFY_FAIL
                && purchases?.isNotEmpty() == true
            ) {
                manager.getTag()
                EventTracker.trackEvent(
                    VulcanVerifyPurchaseFail(
                        typeVerify = TypeVerify.VERIFY_BY_API,
                        isByGG = purchase?.orderId.isGooglePlayOrder
                    )
                )
                logException(
                    RuntimeException(
                        "VerifyPurchaseV2 failed, just ignore! " +
                                Gson().toJson(purchase)
                    )
                )
                result.result = manager.context
                    .getString(R.string.string_verify_fail)
                if (purchase?.orderId.isGooglePlayOrder.not()) {
                    manager.getSubscriptionResultLiveData().postValue(result)
                    return
                } else {
                    result.verifyStatus = VerifyStatus.VERIFY_SKIP_RETRY
                }
            }
            // An exception while posting or processing is printed and not rethrown, so it does not
            // end the flow's collection.
            try {
                if (result.verifyStatus == VerifyStatus.VERIFY_SKIP_RETRY
                    && purchase != null
                ) {
                    result.result = manager.context
                        .getString(R.string.string_verify_fail)
                }
                manager.getSubscriptionResultLiveData().postValue(result)
                manager.processAddPurchases(purchases, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override suspend fun emit(value: SubscriptionResult) {
            handleResult(value)
        }
    }

    // Runs the task only when the client reports it is ready
    private class TaskExecutionRetryPolicy(
        private val client: BillingClient,
        private val task: () -> Unit
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Checks readiness once when the coroutine starts; a client that is not ready drops the
         * task with no further attempt.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            val ready = client.isReady
            if (ready) {
                task()
            }
        }
    }

    /**
     * An empty TypeToken subclass keeps the generic type at runtime, so Gson can build
     * DataTrackingForBilling in loadTrackingInfo.
     */
    private class DataTrackingTypeToken : TypeToken<DataTrackingForBilling>()
}
