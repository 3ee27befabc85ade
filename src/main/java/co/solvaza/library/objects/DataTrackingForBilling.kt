package co.solvaza.library.objects

/** Tracking info of the store screen that started a purchase, kept across the purchase flow. */
data class DataTrackingForBilling(
    val pageName: String?,
    val dsName: String?,
    val dsCondition: String?,
    val extraInfo: Map<String, String>?,
)
