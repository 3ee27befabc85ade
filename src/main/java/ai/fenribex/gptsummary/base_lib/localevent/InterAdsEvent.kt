package ai.fenribex.gptsummary.base_lib.localevent

/**
 * The interstitial placements; nameEvent is the name tracked for the placement.
 */
enum class InterAdsEvent(val nameEvent: String) {
    INTER_SPLASH("inter_splash"),
    SELECT_BOOK("select_book"),
}
