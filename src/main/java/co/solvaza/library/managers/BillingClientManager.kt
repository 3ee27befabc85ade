package co.solvaza.library.managers

import co.solvaza.library.R
import co.solvaza.library.extension.logEvent
import co.solvaza.library.extension.logException
import co.solvaza.library.objects.DataTrackingForBilling
import co.solvaza.library.objects.ERROR_NETWORK
import co.solvaza.library.objects.PurchaseTracking
import co.solvaza.library.objects.SubscriptionResult
import co.solvaza.library.objects.TypeVerify
import co.solvaza.library.objects.VerifyStatus
import co.solvaza.library.objects.VulcanInAppPurchase
import co.solvaza.library.objects.VulcanVerifyPurchaseFail
import co.solvaza.library.utils.getPriceCurrencyCode2
import co.solvaza.library.utils.getPriceValue
import co.solvaza.library.utils.isGooglePlayOrder
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventTracker
import unnamed.PreferenceKeys
import unnamed.ap

internal class BillingClientManager {

    private class PurchasesUpdatedFallback :
        suspend FlowCollector<SubscriptionResult>.(Throwable) -> Unit {
        override suspend fun invoke(
            e: FlowCollector<SubscriptionResult>,
            cause: Throwable
        ) {
            e.emit(SubscriptionResult(VerifyStatus.VERIFY_SKIP_RETRY))
        }
    }

    private class PurchasesUpdatedRetryPredicate(private val manager: BillingClientManager) :
        suspend FlowCollector<SubscriptionResult>.(Throwable, Long) -> Boolean {
        override suspend fun invoke(
            collector: FlowCollector<SubscriptionResult>,
            error: Throwable,
            retryCount: Long
        ): Boolean {
            return error is ERROR_NETWORK && retryCount < manager.getRetryLimit()
        }
    }

    private class PurchaseResultCollector(
        private val purchase: Purchase?,
        private val manager: BillingClientManager,
        private val purchases: List<Purchase>?
    ) : FlowCollector<SubscriptionResult> {
        private suspend fun handleResult(result: SubscriptionResult) {
            if (result.verifyStatus == VerifyStatus.VERIFY_FAIL
                && purchase != null
            ) {
                manager.getTag()
                EventTracker.trackEvent(
                    VulcanVerifyPurchaseFail(
                        typeVerify = TypeVerify.VERIFY_BY_API,
                        isByGG = purchase.a().isGooglePlayOrder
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
                if (purchase.a().isGooglePlayOrder.not()) {
                    manager.getSubscriptionResultLiveData().postValue(result)
                    return
                } else {
                    result.verifyStatus = VerifyStatus.VERIFY_SKIP_RETRY
                }
            }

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
                    val priceCurrency: String? = manager.getSelectedSku()?.skuDetails?.getPriceCurrencyCode2()

                    if (product.contains(".")) {
                        val split = product.split(".")
                        // get the most right part, for example com.example.product1, the last = product1
                        if (split.isNotEmpty()) {
                            val subscriptionTracking = PurchaseTracking(
                                split.last(), purchase.a(), purchase.h(),
                                purchase.g(), price, priceCurrency, product,
                                purchase.f(),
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
                            product, purchase.a(), purchase.h(),
                            purchase.g(), price, priceCurrency, product,
                            purchase.f(),
                            result.paymentState.name,
                            result.purchaseType.name,
                            manager.getDsCondition()
                        )
                        EventTracker.trackEventAsEventFormat(
                            subscriptionTracking,
                            manager.isOneTimeProduct(product)
                        )
                    }

                    val type1 = if (product.contains(".")) {
                        "android." + product.split(".").last()
                    } else {
                        ""
                    }

                    // Save orderID
                    if (manager.isBusy() == true) {
                        manager.setExtraInfo(
                            manager.getExtraInfo() +
                                    mapOf(
                                        PreferenceKeys.getPurchaseOrderId()
                                        to (purchase.a() ?: "")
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
                    EventTracker.trackEvent(purchaseTracking)
                    logEvent(
                        "purchase_" + product + "!",
                        "purchase_" + product + "!,orderID = " +
                                purchase.a() + " || " +
                                Gson().toJson(purchase)
                    )
                }
            }
            manager.processAddPurchases(purchases)
        }

        override suspend fun emit(value: SubscriptionResult) {
            handleResult(value)
        }
    }

    private class ProcessPurchasesFallback(private val manager: BillingClientManager) :
        suspend FlowCollector<SubscriptionResult>.(Throwable) -> Unit {
        override suspend fun invoke(
            e: FlowCollector<SubscriptionResult>,
            cause: Throwable
        ) {
            e.emit(
                SubscriptionResult(
                    VerifyStatus.VERIFY_SKIP_RETRY,
                    manager.context.getString(R.string.string_verify_fail)
                )
            )
        }
    }

    private class ProcessPurchasesRetryPredicate(private val manager: BillingClientManager) :
        suspend FlowCollector<SubscriptionResult>.(Throwable, Long) -> Boolean {
        override suspend fun invoke(
            collector: FlowCollector<SubscriptionResult>,
            error: Throwable,
            retryCount: Long
        ): Boolean {
            return error is ERROR_NETWORK && retryCount < manager.getRetryLimit()
        }
    }

    private class PurchaseRetryCollector(
        private val purchases: List<Purchase>?, private val manager: BillingClientManager,
        private val purchase: Purchase?
    ) : FlowCollector<SubscriptionResult> {
        private suspend fun handleResult(result: SubscriptionResult) {
            if (result.verifyStatus == VerifyStatus.VERIFY_FAIL
                && purchases?.isNotEmpty() == true
            ) {
                manager.getTag()
                EventTracker.trackEvent(
                    VulcanVerifyPurchaseFail(
                        typeVerify = TypeVerify.VERIFY_BY_API,
                        isByGG = purchase?.a().isGooglePlayOrder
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
                if (purchase?.a().isGooglePlayOrder.not()) {
                    manager.getSubscriptionResultLiveData().postValue(result)
                    return
                } else {
                    result.verifyStatus = VerifyStatus.VERIFY_SKIP_RETRY
                }
            }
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
        private val client: ap,
        private val task: () -> Unit
    ) : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val ready = client.d()
            if (ready) {
                task()
            }
        }
    }

    private class DataTrackingTypeToken : TypeToken<DataTrackingForBilling>()
}
