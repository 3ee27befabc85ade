package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Preference keys and fixed values of the billing library. */
object PreferenceKeys {
    private val notificationId = AtomicInteger(1000)

    fun freeTrialTokenKey() = "KEY_FREE_TRIAL_TOKEN"
    fun lastPurchaseKey() = "KEY_LAST_PURCHASE"
    fun trackingInfoKey() = "KEY_TRACKING_INFO_BILLING"
    fun verifiedOrderIdKey() = "KEY_VERIFIED_ORDER_ID"
    fun getPurchaseOrderId() = "purchase_order_id"

    /** Part of the product id that marks a subscription plan. */
    fun getSub() = "sub"

    /** Number of purchase queries (in-app and subscriptions) before "no purchase" is final. */
    fun purchaseQueryLimit() = 2

    fun generateNotificationId(): Int = notificationId.incrementAndGet()

    fun getPrivacyPolicy() = "https://vendor.example/privacy-policy/"
    fun getTermAndCondition() = "https://vendor.example/terms-of-use/"
}
