package unnamed

/** An analytics event: its name ([eventType]) and text parameters; payment events also carry the purchase. */
open class TrackingEvent(
    val eventType: String,
    val eventParam: Map<String, String> = emptyMap(),
) {
    open val price: Double? = null
    open val currency: String? = null
    open val sku: String? = null
    open val orderId: String? = null
    open val purchaseToken: String? = null
    open val purchaseTime: Long? = null
    open val signature: String? = null

    override fun toString(): String = "$eventType $eventParam"
}
