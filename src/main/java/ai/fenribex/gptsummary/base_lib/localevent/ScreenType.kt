package ai.fenribex.gptsummary.base_lib.localevent

/**
 * The screen a flow starts from or returns to; passed in intents, nav arguments and RxBus events.
 */
enum class ScreenType {
    SPLASH,
    ONBOARDING,
    RECOMMEND_HOME,
    TREND_OF_WEEK_HOME,
    LIST_BOOK_COLLECTION,
    TAB_HISTORY,
    SETTING,
}
