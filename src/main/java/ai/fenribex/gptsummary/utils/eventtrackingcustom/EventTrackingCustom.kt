/*
 * Turns user actions and app results into named analytics events, each passed to
 * EventTracker.trackEvent as a TrackingEvent with a small map of string parameters. The nested
 * enums hold the exact strings sent as parameter values, and RoundLevel groups raw token counts
 * into fixed buckets before they are logged. The class holds no state, so calls need no set order
 * and each method sends its events on its own. Methods that take a nullable book name or token
 * count send nothing when that value is null.
 */
package ai.fenribex.gptsummary.utils.eventtrackingcustom

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.features.library.LibraryFragment
import ai.fenribex.gptsummary.utils.bestcollectionconfigv2.BestCollectionConfigurationV2
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration
import unnamed.EventTracker
import unnamed.TrackingEvent

import java.util.Locale

class EventTrackingCustom {
    /**
     * Each entry ties a bottom-menu item id to the string logged for it; the value is sent exactly
     * as written, including its case.
     */
    enum class MenuBarAction(val value: String, val idItemMenu: Int) {
        HOME("Home", R.id.homeFragment),
        DISCOVERY("discovery", R.id.discoveryFragment),
        MY_LIBRARY("my_library", R.id.libraryFragment),
        SETTINGS("settings", R.id.settingsFragment);

        companion object {
            /**
             * Searches the entries in declaration order and returns the first match, or null for
             * any id that is not one of the four menu items.
             */
            fun from(idItemMenu: Int): MenuBarAction? {
                return values().find { it.idItemMenu == idItemMenu }
            }
        }
    }

    /**
     * Entries must stay in ascending order, because getRoundedLevel returns the first entry whose
     * value is at least the input.
     */
    enum class RoundLevel(val value: Int) {
        ROUNDED_150(150),
        ROUNDED_250(250),
        ROUNDED_350(350),
        ROUNDED_500(500),
        ROUNDED_750(750),
        ROUNDED_1000(1000),
        ROUNDED_1500(1500),
        ROUNDED_2000(2000),
        ROUNDED_2500(2500),
        ROUNDED_3000(3000);

        companion object {
            // First level not below the number; anything larger falls back to ROUNDED_3000.
            fun getRoundedLevel(actualNumber: Int): RoundLevel {
                // Worked values: 150 gives ROUNDED_150, 151 gives ROUNDED_250, zero or a negative
                // count gives ROUNDED_150, and 5000 passes every check and ends at the fallback.
                for (level in values()) {
                    if (actualNumber <= level.value) {
                        return level
                    }
                }
                return ROUNDED_3000
            }
        }
    }

    fun logEventAddToQueue(bookName: String?, screenType: ScreenType) {
        // A null book name sends no event at all.
        bookName?.let { bookNameValue ->
            EventTracker.trackEvent(
                TrackingEvent(
                    "add_to_queue", mapOf(
                        "book_name" to bookNameValue,
                        "page_name" to screenType.name
                    )
                )
            )
        }
    }

    /**
     * The parameter is text, not a number, so 15 is sent as "15 minutes".
     */
    fun logEventAdjustGoalTimeReading(minutes: Int) {
        EventTracker.trackEvent(
            TrackingEvent(
                "Adjust_time_reading",
                mapOf("time_count" to "$minutes minutes")
            )
        )
    }

    /**
     * The event name and the parameter key are both "Book_name", and the value may be a book title
     * or a raw search query.
     */
    fun logEventBookAsking(bookTitleOrSearchQuery: String) {
        EventTracker.trackEvent(
            TrackingEvent(
                "Book_name",
                mapOf("Book_name" to bookTitleOrSearchQuery)
            )
        )
    }

    enum class BubbleChatClickType(val value: String) {
        CLICK("click"),
        CLOSE("close")
    }

    /**
     * The event records whether the chat bubble was opened or dismissed.
     */
    fun logEventBubbleChat(clickType: BubbleChatClickType) {
        EventTracker.trackEvent(
            TrackingEvent(
                "Click_chat_bot", mapOf("button_click" to clickType.value)
            )
        )
    }

    enum class ScreenBookDetailAction(val value: String) {
        READ("read"),
        LISTEN("listen")
    }

    /**
     * Always sends one select_book event carrying the button; logEventSelectBook sends the same
     * event name with book_name and page_name instead.
     */
    fun logEventButtonAtScreenBookDetail(action: ScreenBookDetailAction, bookName: String?) {
        EventTracker.trackEvent(
            TrackingEvent(
                "select_book", mapOf("button_click" to action.value)
            )
        )
        // Only READ sends a second read_button event, and only when the book name is not null;
        // LISTEN sends just the first event.
        if (action == ScreenBookDetailAction.READ) {
            bookName?.let {
                EventTracker.trackEvent(
                    TrackingEvent(
                        "read_button", mapOf("book_name" to bookName)
                    )
                )
            }
        }
    }

    /**
     * The action parameter is fixed, so only the event count carries information.
     */
    fun logEventButtonToListChapter() {
        EventTracker.trackEvent(
            TrackingEvent(
                "jump_to_chapter", mapOf("action" to "jump_to_chapter")
            )
        )
    }

    enum class TextSizeChange(val value: String) {
        INCREASE_SIZE("increase_size"),
        DECREASE_SIZE("decrease_size")
    }

    /**
     * The boolean picks one of the two TextSizeChange strings; true sends "increase_size".
     */
    fun logEventChangeTextSize(increase: Boolean) {
        EventTracker.trackEvent(
            TrackingEvent(
                "change_text_size", mapOf(
                    "action" to if (increase) TextSizeChange.INCREASE_SIZE.value else TextSizeChange.DECREASE_SIZE.value
                )
            )
        )
    }

    /**
     * Uses the category's display name, so the logged value follows whatever that name is.
     */
    fun logEventChooseCategoryInSearchingBook(category: CategoryBookConfiguration.Category) {
        EventTracker.trackEvent(
            TrackingEvent(
                "search_category", mapOf(
                    "category_name" to category.displayName
                )
            )
        )
    }

    /**
     * Sends the same display name as the search event, but under a different event name and the
     * key "category_choosen".
     */
    fun logEventChooseCategoryOB(category: CategoryBookConfiguration.Category) {
        EventTracker.trackEvent(
            TrackingEvent(
                "choose_category", mapOf(
                    "category_choosen" to category.displayName
                )
            )
        )
    }

    /**
     * Both counts must be non-null, otherwise nothing is sent. Example: prompt 420 and completion
     * 90 are logged as "500" and "150".
     */
    fun logEventGPTUsage(promptToken: Int?, completionToken: Int?) {
        promptToken?.let { prompt ->
            completionToken?.let { completion ->
                val roundPromptToken = RoundLevel.getRoundedLevel(prompt).value.toString()
                val roundCompletionToken = RoundLevel.getRoundedLevel(completion).value.toString()
                EventTracker.trackEvent(
                    TrackingEvent(
                        "gpt3_usage", mapOf(
                            "rounded_prompt_token" to roundPromptToken,
                            "rounded_completion_token" to roundCompletionToken
                        )
                    )
                )
            }
        }
    }

    enum class HomeAction(val value: String) {
        SEARCH_BOOK("search_book"),
        RESUME_READING("resume_reading"),
        RECOMMEND_BOOK("recommend_book"),
        RECOMMEND_MORE("recommend_more"),
        SAVE_BOOK("save_book"),
        TREND_OF_THE_WEEK("trend_of_the_week")
    }

    /**
     * Sends the enum string as user_action under the home_action event.
     */
    fun logEventHomeAction(action: HomeAction) {
        EventTracker.trackEvent(
            TrackingEvent(
                "home_action", mapOf("user_action" to action.value)
            )
        )
    }

    /**
     * Ids that MenuBarAction.from does not recognise return null and send no event.
     */
    fun logEventMenuBarAction(idItemMenu: Int) {
        val action = MenuBarAction.from(idItemMenu)
        action?.let {
            EventTracker.trackEvent(
                TrackingEvent(
                    "menu_bar", mapOf("user_action" to action.value)
                )
            )
        }
    }

    fun logEventNextChapterButton(bookName: String?) {
        bookName?.let {
            EventTracker.trackEvent(
                TrackingEvent(
                    "next_chapter_button", mapOf("book_name" to it)
                )
            )
        }
    }

    /**
     * The index is zero-based and the label one-based, so index 0 is sent as "ob1".
     */
    fun logEventPageSelectingOB(currentPageIndex: Int) {
        EventTracker.trackEvent(
            TrackingEvent(
                "onboard_action", mapOf("click_next" to "ob${currentPageIndex + 1}")
            )
        )
    }

    enum class KeyResponseOpenAI(val value: String) {
        SUMMARY_CHAPTER("summary_chapter"),
        BOOK_TYPE("book_type")
    }

    enum class StatusResponseOpenAI(val value: String) {
        SUCCESS("success"), FAIL("fail")
    }

    data class ResponseOpenAIAndStatus(
        val key: KeyResponseOpenAI,
        val status: StatusResponseOpenAI
    )

    /**
     * The parameter key comes from the data, so SUMMARY_CHAPTER with FAIL sends
     * {"summary_chapter": "fail"}; each event carries exactly one pair.
     */
    fun logEventResponseDataOpenAI(data: ResponseOpenAIAndStatus) {
        EventTracker.trackEvent(
            TrackingEvent(
                "summary_result", mapOf(data.key.value to data.status.value)
            )
        )
    }

    /**
     * Both the event name and the parameter are constants, so each call logs one identical event.
     */
    fun logEventResumeButtonHomeClick() {
        EventTracker.trackEvent(
            TrackingEvent(
                "Resume_reading", mapOf("button_click" to "Resume_button")
            )
        )
    }

    /**
     * Same shape as the add_to_queue event, page_name is the enum constant's name, and a null book
     * name skips logging.
     */
    fun logEventSaveToLibrary(bookName: String?, screenType: ScreenType) {
        bookName?.let { bookNameValue ->
            EventTracker.trackEvent(
                TrackingEvent(
                    "save_to_library", mapOf(
                        "book_name" to bookNameValue,
                        "page_name" to screenType.name
                    )
                )
            )
        }
    }

    /**
     * One set of actions is shared by the listening and reading screens; the two log methods
     * differ only in the event name.
     */
    enum class ScreenSummaryAction(val value: String) {
        Aa("Aa"),
        SHOW_INTRODUCTION("show_introduction"),
        SAVE_TO_LIBRARY("save_to_library"),
        ADD_TO_QUEUE("add_to_queue"),
        LIKE("like"),
        SHARE("share")
    }

    fun logEventScreenSummaryListening(action: ScreenSummaryAction) {
        EventTracker.trackEvent(
            TrackingEvent(
                "listening_book_action", mapOf("button_click" to action.value)
            )
        )
    }

    fun logEventScreenSummaryRead(action: ScreenSummaryAction) {
        EventTracker.trackEvent(
            TrackingEvent(
                "reading_book_action", mapOf("button_click" to action.value)
            )
        )
    }

    enum class SearchBookResult(val value: String) {
        /**
         * Values are sent exactly as written, so matching on them downstream must use the same
         * case.
         */
        BOOK_FOUND("book_found"), BOOK_NOT_FOUND("BOOK_NOT_FOUND")
    }

    /**
     * Sends the query text unchanged, together with the result string.
     */
    fun logEventSearchBook(searchQuery: String, result: SearchBookResult) {
        EventTracker.trackEvent(
            TrackingEvent(
                "search_book", mapOf(
                    "search_query" to searchQuery,
                    "search_result" to result.value
                )
            )
        )
    }

    /**
     * Sends only the query, under its own event name, with no result field.
     */
    fun logEventSearchBookFail(searchQuery: String) {
        EventTracker.trackEvent(
            TrackingEvent(
                "search_book_fail", mapOf(
                    "search_query" to searchQuery
                )
            )
        )
    }

    enum class HorizontalPreview(val value: String) {
        SEARCH_RESULT("search_result"),
        RECOMMEND_FOR_YOU("recommend_for_you"),
        TOP_TRENDING("top_trending"),
        BOOK_COLLECTION("book_collection"),
        TREND_OF_THE_WEEK("trend_of_the_week")
    }

    /**
     * The enum value is sent as playlist_name and names the row whose "see more" was tapped.
     */
    fun logEventSeeMoreFromHorizontalPreview(fromTypeHorizontalPreview: HorizontalPreview) {
        EventTracker.trackEvent(
            TrackingEvent(
                "see_more", mapOf(
                    "playlist_name" to fromTypeHorizontalPreview.value
                )
            )
        )
    }

    /**
     * The action parameter repeats the event name, so only the event count carries information.
     */
    fun logEventSelectAnySimilarBook() {
        EventTracker.trackEvent(
            TrackingEvent(
                "select_similar_book", mapOf("action" to "select_similar_book")
            )
        )
    }

    /**
     * Logs the ScreenType constant name as the page, and sends nothing when the book name is null.
     */
    fun logEventSelectBook(bookName: String?, pageName: ScreenType) {
        bookName?.let { name ->
            EventTracker.trackEvent(
                TrackingEvent(
                    "select_book", mapOf(
                        "book_name" to name,
                        "page_name" to pageName.name
                    )
                )
            )
        }
    }

    /**
     * A null book name sends nothing.
     */
    fun logEventSelectChapter(bookName: String?) {
        bookName?.let { name ->
            EventTracker.trackEvent(
                TrackingEvent(
                    "select_chapter", mapOf(
                        "book_name" to name
                    )
                )
            )
        }
    }

    /**
     * A null tracking key does not stop the event: orEmpty turns it into an empty topic string, so
     * the event is still sent.
     */
    fun logEventSelectCollection(collection: BestCollectionConfigurationV2.CollectionFromRemoteConfig) {
        EventTracker.trackEvent(
            TrackingEvent(
                "Select_book_collection", mapOf(
                    "Select_topic" to collection.keyLogEventTracking.orEmpty()
                )
            )
        )
    }

    /**
     * Some values differ from the constant names, for example POLICY sends "privacy_policy" and
     * TERM_OF_USE sends "term_conditions".
     */
    enum class SettingAction(val value: String) {
        STORE("store"),
        LANGUAGE("language"),
        MANAGE_SUB("manage_sub"),
        CONTACT_US("contact_us"),
        SHARE_APP("share_app"),
        POLICY("privacy_policy"),
        TERM_OF_USE("term_conditions"),
        REVIEW("review")
    }

    fun logEventSettingAction(action: SettingAction) {
        EventTracker.trackEvent(
            TrackingEvent(
                "setting_screen", mapOf("setting_action" to action.value)
            )
        )
    }

    /**
     * Lowercasing with Locale.ROOT gives the same result on every device language, which avoids
     * locale rules such as the Turkish dotted i.
     */
    fun logEventTabSelectedHistoryScreen(category: LibraryFragment.Category) {
        EventTracker.trackEvent(
            TrackingEvent(
                "Book_library", mapOf(
                    "button_click" to category.id.lowercase(Locale.ROOT)
                )
            )
        )
    }
}
