package ai.fenribex.gptsummary.base_lib.localevent

/**
 * Posted on RxBus when a book is opened from a list.
 */
data class BookSelectEvent(val bookId: String, val screenType: ScreenType)
