package unnamed

import co.solvaza.library.managers.MultiAdsManager

/** Build-wide store and ads settings of this app (a release build: no test store, tracking on). */
object StoreDefaults {
    @JvmField
    val isTesting: Boolean = false

    @JvmField
    val isDebug: Boolean = false

    @JvmField
    val isTestingDirectStore: Boolean = false

    fun isTestingDirectStore(): Boolean = isTestingDirectStore

    /** Products the stores list before the remote store config is known. */
    @JvmField
    val defaultSkus: List<String> = listOf(
        "ai.fenribex.gptsummary.monthly2",
        "ai.fenribex.gptsummary.lifetime2"
    )

    fun defaultItems(): List<String> = defaultSkus

    fun defaults(): List<String> = defaultSkus

    fun v1(): List<String> = defaultSkus

    fun applyTestVersion(): Boolean = isTesting

    fun allowLoggingEventTracking(): Boolean = !isDebug

    fun defaultPrimaryNetwork(): MultiAdsManager.AdsType = MultiAdsManager.AdsType.ADMOB

    fun defaultSecondNetwork(): MultiAdsManager.AdsType = MultiAdsManager.AdsType.ADMAX
}

object DirectStoreDefaults {
    fun defaultList(): List<String> = StoreDefaults.defaultItems()
}
