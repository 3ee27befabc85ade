/*
 * Exposes each bundled remote-config default through a getter that returns a String, one per
 * DEFAULT_ constant imported from base_lib.management, so callers depend on this object rather
 * than on the constants. Each getter returns its constant unchanged, and the caller must parse any
 * value into numbers or JSON structures.
 */
package unnamed

import ai.fenribex.gptsummary.base_lib.management.DEFAULT_BASE_URL_CONFIGURATION
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_BEST_COLLECTION
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_BEST_COLLECTION_V2
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_BOOKS_EDITOR_CHOICE
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_BOOKS_TRENDING
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_BOOK_COVER
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_CATEGORY_IN_CHAT_BOOK
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_CATEGORY_IN_OB
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_CONFIGURATION_INFO_BOOK_API
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_CONFIGURATION_INFO_OPEN_AI_API
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_IMAGE_RANDOM
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_OPEN_AI_PROMPT
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_PLAYLIST_WITH_DEFAULT_COVER
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_REPLY_SEARCHING_BOOK
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_SECRET_TOKEN
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_THRESHOLD_SPECIFIC_NUMBER
import ai.fenribex.gptsummary.base_lib.management.DEFAULT_TREND_OF_WEEK_CONFIGURATION

/**
 * The in-app defaults of RemoteConfigKeys, read from the DEFAULT_* values of
 * base_lib.management.RemoteConfigValues.
 */
object RemoteConfigDefaults {
    fun secretToken(): String = DEFAULT_SECRET_TOKEN
    fun configurationInfoOpenAiApi(): String = DEFAULT_CONFIGURATION_INFO_OPEN_AI_API
    fun configurationInfoBookApi(): String = DEFAULT_CONFIGURATION_INFO_BOOK_API
    fun baseUrlConfiguration(): String = DEFAULT_BASE_URL_CONFIGURATION
    fun booksEditorChoice(): String = DEFAULT_BOOKS_EDITOR_CHOICE
    fun bestCollection(): String = DEFAULT_BEST_COLLECTION
    /**
     * This getter reads a separate constant, DEFAULT_BEST_COLLECTION_V2, from the one
     * bestCollection reads, so the two getters can return different defaults.
     */
    fun bestCollectionV2(): String = DEFAULT_BEST_COLLECTION_V2
    fun imageRandom(): String = DEFAULT_IMAGE_RANDOM
    fun booksTrending(): String = DEFAULT_BOOKS_TRENDING
    fun trendOfWeekConfiguration(): String = DEFAULT_TREND_OF_WEEK_CONFIGURATION
    fun replySearchingBook(): String = DEFAULT_REPLY_SEARCHING_BOOK
    fun categoryInChatBook(): String = DEFAULT_CATEGORY_IN_CHAT_BOOK
    fun categoryInOb(): String = DEFAULT_CATEGORY_IN_OB
    /**
     * The name says V2, yet the value is DEFAULT_OPEN_AI_PROMPT, the only prompt default imported
     * here.
     */
    fun openAiPromptV2(): String = DEFAULT_OPEN_AI_PROMPT
    /**
     * The numeric threshold comes back as a String; callers must convert it and handle text that
     * does not parse.
     */
    fun thresholdSpecificNumber(): String = DEFAULT_THRESHOLD_SPECIFIC_NUMBER
    /**
     * This getter is backed by DEFAULT_PLAYLIST_WITH_DEFAULT_COVER, so the collection name here
     * and the playlist name in base_lib refer to one value.
     */
    fun collectionsWithDefaultCover(): String = DEFAULT_PLAYLIST_WITH_DEFAULT_COVER
    fun bookCover(): String = DEFAULT_BOOK_COVER
}
