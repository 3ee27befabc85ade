package co.solvaza.library.objects

enum class BillingStatus {
    START, CONNECTED, CONNECT_FAIL, STOP, STOP_CONNECT, LOADING,
    LOAD_PRODUCT_SUCCESS, LOAD_PRODUCT_FAIL, LOAD_PURCHASE_SUCCESS, LOAD_PURCHASE_FAIL
}

enum class VerifyStatus { VERIFY_START, VERIFY_SUCCESS, VERIFY_FAIL, VERIFY_IGNORE, VERIFY_SKIP_RETRY }

enum class TypeVerify { VERIFY_BY_API, VERIFY_BY_TOKEN }

enum class PopupEnum { CONNECT, PRODUCT, PURCHASE, VERIFY, VERIFY_FAIL }

/** paymentState of the Play Developer API subscription resource (-1: none). */
enum class PaymentState(val value: Int) {
    DEFAULT(-1), PAYMENT_PENDING(0), PAYMENT_RECEIVED(1), FREE_TRIAL(2), PENDING_DEFERRED(3);

    companion object {
        fun valueOf(value: Int): PaymentState = entries.firstOrNull { it.value == value } ?: DEFAULT
    }
}

/** purchaseState of the Play Developer API product resource (-1: none). */
enum class PurchaseState(val value: Int) {
    DEFAULT(-1), PURCHASED(0), CANCELED(1), PENDING(2);

    companion object {
        fun valueOf(value: Int): PurchaseState = entries.firstOrNull { it.value == value } ?: DEFAULT
    }
}

/** purchaseType of the Play Developer API (-1: a normal purchase). */
enum class PurchaseType(val value: Int) {
    DEFAULT(-1), TEST(0), PROMO(1), REWARDED(2);

    companion object {
        fun valueOf(value: Int): PurchaseType = entries.firstOrNull { it.value == value } ?: DEFAULT
    }
}

class ERROR_NETWORK : Exception()
