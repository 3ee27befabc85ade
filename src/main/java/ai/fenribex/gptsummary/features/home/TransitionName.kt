package ai.fenribex.gptsummary.features.home

/**
 * Shared-element transition names; the source and the destination view take the same value.
 */
enum class TransitionName(val value: String) {
    IMG_TREND_OF_WEEK_DETAIL("img_trend_of_week_detail"),
    BANNER_SCROLL_TOP_TRENDING("banner_scroll_top_trending"),
}
