package co.solvaza.library.objects

import java.util.concurrent.atomic.AtomicInteger

/** Loading stages of the billing client: connection, product details and purchases. */
data class LoadDataResult(
    var connect: BillingStatus = BillingStatus.START,
    var product: BillingStatus = BillingStatus.START,
    var purchase: BillingStatus = BillingStatus.START,
    val countPurchase: AtomicInteger = AtomicInteger(0),
)
