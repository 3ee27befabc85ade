/*
 * Carries the outcome of a verify or billing step as mutable statuses plus a result string. Each
 * constructor assigns only its own parameters, and every other field keeps its declared default.
 */
package co.solvaza.library.objects

class SubscriptionResult {
    var verifyStatus: VerifyStatus = VerifyStatus.VERIFY_START
    var paymentStatus: BillingStatus = BillingStatus.START
    var paymentState: PaymentState = PaymentState.DEFAULT
    var purchaseState: PurchaseState = PurchaseState.DEFAULT
    var purchaseType: PurchaseType = PurchaseType.DEFAULT
    /**
     * Stays empty unless a constructor sets it, while the verify-status constructors default it to
     * "Error".
     */
    var result = ""

    constructor()

    /**
     * paymentStatus is not assigned here, so it remains BillingStatus.START.
     */
    constructor(
        verifyStatus: VerifyStatus,
        paymentState: PaymentState = PaymentState.DEFAULT,
        purchaseState: PurchaseState = PurchaseState.DEFAULT,
        purchaseType: PurchaseType = PurchaseType.DEFAULT,
        result: String = "Error"
    ) {
        this.verifyStatus = verifyStatus
        this.paymentState = paymentState
        this.purchaseType = purchaseType
        this.purchaseState = purchaseState
        this.result = result
    }

    constructor(
        verifyStatus: VerifyStatus,
        result: String = "Error"
    ) {
        this.verifyStatus = verifyStatus
        this.result = result
    }

    constructor(
        paymentStatus: BillingStatus,
        result: String
    ) {
        this.paymentStatus = paymentStatus
        this.result = result
    }

    /**
     * Leaves result as the empty string, unlike the verify-status constructors.
     */
    constructor(
        paymentStatus: BillingStatus,
    ) {
        this.paymentStatus = paymentStatus
    }

    constructor(
        result: String
    ) {
        this.result = result
    }
}
