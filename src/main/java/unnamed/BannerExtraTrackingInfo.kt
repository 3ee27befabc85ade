package unnamed

/**
 * define extra info could be tracked along with base info when an event is tracked
 */
data class BannerExtraTrackingInfo(
    val impressionExtraTrackingInfo: Map<String, String> = emptyMap(),
    val clickExtraTrackingInfo: Map<String, String> = emptyMap()
)
