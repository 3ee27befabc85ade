/*
 * Holds remote configuration entries as MyPair values, each joining a key string with an initial
 * value typed as Any. Seven values are inline JSON text covering store items, store layouts,
 * interstitial pacing, per-day limits, rating prompts, UI versions and ad unit ids. Three are
 * empty strings, three are Long or Boolean, and seventeen come from RemoteConfigDefaults. Every
 * property is a val fixed when the object is first initialized, so all those RemoteConfigDefaults
 * calls run once, at that moment, in declaration order.
 */
package unnamed

import co.solvaza.library.objects.MyPair

object RemoteConfigKeys {
    val userSegmentName: MyPair<String, Any> = MyPair("user_segment_name", "")
    /**
     * JSON array of five purchasable items, each with an id, title, format, a type of subs or
     * inapp, and an isPromoted flag; only the lifetime2 entry is promoted. trimIndent strips the
     * blank first and last lines that the raw string opens and closes with. The content lines
     * start at column zero, so no indentation is removed and the result begins with [ and ends
     * with ].
     */
    val itemStoreConfig: MyPair<String, Any> = MyPair(
        "android_itemStoreConfig", """
[
  {
    "item": "ai.fenribex.gptsummary.weeklytrial1",
    "title": "Weekly Trial",
    "format": "",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.fenribex.gptsummary.monthly1",
    "title": "Monthly",
    "format": "",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.fenribex.gptsummary.monthly2",
    "title": "Monthly",
    "format": "",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.fenribex.gptsummary.lifetime2",
    "title": "Lifetime",
    "format": "",
    "type": "inapp",
    "isPromoted": true
  },
  {
    "item": "ai.fenribex.gptsummary.lifetime1",
    "title": "Lifetime",
    "format": "",
    "type": "inapp",
    "isPromoted": false
  }
]
""".trimIndent()
    )
    /**
     * Two store layouts, direct and store, list the same two full item ids. Their promoted field
     * holds only the lifetime2 suffix rather than a full id, so renaming an item means editing
     * both forms here as well as the id in itemStoreConfig above.
     */
    val storeConfig: MyPair<String, Any> = MyPair(
        "android_storeConfig", """
[
  {
    "name": "direct",
    "items": [
      "ai.fenribex.gptsummary.monthly2",
      "ai.fenribex.gptsummary.lifetime2"
    ],
    "promoted": "lifetime2",
    "trial_items": [],
    "type": "direct",
    "enabled": true
  },
  {
    "name": "store",
    "items": [
      "ai.fenribex.gptsummary.monthly2",
      "ai.fenribex.gptsummary.lifetime2"
    ],
    "promoted": "lifetime2",
    "trial_items": [],
    "type": "store",
    "enabled": true
  }
]
""".trimIndent()
    )
    /**
     * Concatenated without newlines, so the JSON is a single line with runs of spaces. Each of
     * five actions maps to a first and an after count; all use after 2, and select_book alone uses
     * first 2 where the others use 1.
     */
    val interAdsThreshold: MyPair<String, Any> = MyPair(
        "inter_ads_threshold",
        "{" +
                "  \"switch_tab\": {" +
                "    \"first\": 1," +
                "    \"after\": 2" +
                "  }," +
                "  \"search_book\": {" +
                "    \"first\": 1," +
                "    \"after\": 2" +
                "  }," +
                "  \"select_book\": {" +
                "    \"first\": 2," +
                "    \"after\": 2" +
                "  }," +
                "  \"tap_more\": {" +
                "    \"first\": 1," +
                "    \"after\": 2" +
                "  }," +
                "  \"switch_tab_library\": {" +
                "    \"first\": 1," +
                "    \"after\": 2" +
                "  }" +
                "}"
    )

    /**
     * Seven limit rules, each with limitFirstDay, limitSecondDay and isEnable, joined with
     * explicit newline characters so the text keeps its line breaks. onboarding and at_launch
     * carry -1 on both days, and adjust_goal_reading goes from 1 on the first day to 0 on the
     * second.
     */
    val limitationWithDay: MyPair<String, Any> = MyPair(
        "limitation_with_day",
        "[\n" +
                "  {\n" +
                "    \"key\": \"onboarding\",\n" +
                "    \"limitFirstDay\": -1,\n" +
                "    \"limitSecondDay\": -1,\n" +
                "    \"isEnable\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"at_launch\",\n" +
                "    \"limitFirstDay\": -1,\n" +
                "    \"limitSecondDay\": -1,\n" +
                "    \"isEnable\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"free_read_book\",\n" +
                "    \"limitFirstDay\": 5,\n" +
                "    \"limitSecondDay\": 3,\n" +
                "    \"isEnable\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"free_search_book\",\n" +
                "    \"limitFirstDay\": 5,\n" +
                "    \"limitSecondDay\": 3,\n" +
                "    \"isEnable\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"reading_time_in_minutes\",\n" +
                "    \"limitFirstDay\": 1,\n" +
                "    \"limitSecondDay\": 1,\n" +
                "    \"isEnable\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"free_chapter\",\n" +
                "    \"limitFirstDay\": 3,\n" +
                "    \"limitSecondDay\": 3,\n" +
                "    \"isEnable\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"adjust_goal_reading\",\n" +
                "    \"limitFirstDay\": 1,\n" +
                "    \"limitSecondDay\": 0,\n" +
                "    \"isEnable\": true\n" +
                "  }\n" +
                "]"
    )
    /**
     * Both rules share the groupMatching value rating_request. Their thresholds 3 and 1 repeat
     * seeAllRatingThreshold and printRatingThreshold below, so changing one copy leaves the other
     * as it was.
     */
    val limitationWithAppLifecycle: MyPair<String, Any> = MyPair(
        "limitation_with_app_lifecycle",
        "[\n" +
                "  {\n" +
                "    \"key\": \"rating_request_see_all_gallery\",\n" +
                "    \"threshold\": 3,\n" +
                "    \"groupMatching\": \"rating_request\",\n" +
                "    \"isEnable\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"rating_request_print_button\",\n" +
                "    \"threshold\": 1,\n" +
                "    \"groupMatching\": \"rating_request\",\n" +
                "    \"isEnable\": true\n" +
                "  }\n" +
                "]"
    )
    /**
     * Maps three keys to integer versions: ds_atlaunch 1, onboarding 3, ds_onboarding 4.
     */
    val uiVersionManager: MyPair<String, Any> = MyPair(
        "ui_version_manager",
        "[\n" +
                "  {\n" +
                "    \"key\": \"ds_atlaunch\",\n" +
                "    \"version\": 1\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"onboarding\",\n" +
                "    \"version\": 3\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"ds_onboarding\",\n" +
                "    \"version\": 4\n" +
                "  }\n" +
                "]"
    )
    /**
     * Six entries pair each ad format (banner, interstitial, open_app) with a _max key and a _mob
     * key. Each value is a literal uppercase string written directly into the JSON.
     */
    val adUnitId: MyPair<String, Any> = MyPair(
        "ad_unit_id",
        "[\n" +
                "  {\n" +
                "    \"key\": \"banner_max\",\n" +
                "    \"value\": \"YOUR_MAX_BANNER_AD_UNIT_ID\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"banner_mob\",\n" +
                "    \"value\": \"YOUR_ADMOB_BANNER_AD_UNIT_ID\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"interstitial_max\",\n" +
                "    \"value\": \"YOUR_MAX_INTERSTITIAL_AD_UNIT_ID\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"interstitial_mob\",\n" +
                "    \"value\": \"YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"open_app_max\",\n" +
                "    \"value\": \"YOUR_MAX_OPEN_APP_AD_UNIT_ID\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"open_app_mob\",\n" +
                "    \"value\": \"YOUR_ADMOB_OPEN_APP_AD_UNIT_ID\"\n" +
                "  }\n" +
                "]"
    )

    /**
     * The L suffix makes the boxed Any a Long, so readers must treat it as Long; casting it with
     * as Int throws ClassCastException.
     */
    val printRatingThreshold: MyPair<String, Any> = MyPair("print_rating_threshold", 1L)
    val seeAllRatingThreshold: MyPair<String, Any> = MyPair("see_all_rating_threshold", 3L)
    /**
     * Stored as a boxed Boolean inside Any.
     */
    val enableMaxAdvertisement: MyPair<String, Any> = MyPair("enable_max_advertisement", false)

    /**
     * RemoteConfigDefaults computes these values during object initialization, so an exception
     * thrown there surfaces as an ExceptionInInitializerError on first access to RemoteConfigKeys.
     */
    val secretToken: MyPair<String, Any> = MyPair("secret_token", RemoteConfigDefaults.secretToken())
    val configurationInfoOpenAiApi: MyPair<String, Any> = MyPair("configuration_info_open_ai_api", RemoteConfigDefaults.configurationInfoOpenAiApi())
    val configurationInfoBookApi: MyPair<String, Any> = MyPair("configuration_info_book_api", RemoteConfigDefaults.configurationInfoBookApi())

    val baseUrlConfiguration: MyPair<String, Any> = MyPair("base_url_configuration", RemoteConfigDefaults.baseUrlConfiguration())

    val booksEditorChoice: MyPair<String, Any> = MyPair("books_editor_choice", RemoteConfigDefaults.booksEditorChoice())
    /**
     * Unlike booksEditorChoice above, this V2 key starts from a literal empty string instead of a
     * RemoteConfigDefaults value.
     */
    val booksEditorChoiceV2: MyPair<String, Any> = MyPair("books_editor_choice_v2", "")
    val bestCollection: MyPair<String, Any> = MyPair("best_collection", RemoteConfigDefaults.bestCollection())
    val bestCollectionV2: MyPair<String, Any> = MyPair("best_collection_v2", RemoteConfigDefaults.bestCollectionV2())
    val imageRandom: MyPair<String, Any> = MyPair("image_random", RemoteConfigDefaults.imageRandom())
    val booksTrending: MyPair<String, Any> = MyPair("books_trending", RemoteConfigDefaults.booksTrending())
    val trendOfWeekConfiguration: MyPair<String, Any> = MyPair("trend_of_week_configuration", RemoteConfigDefaults.trendOfWeekConfiguration())

    val replySearchingBook: MyPair<String, Any> = MyPair("reply_searching_book", RemoteConfigDefaults.replySearchingBook())
    val categoryInChatBook: MyPair<String, Any> = MyPair("category_in_chat_book", RemoteConfigDefaults.categoryInChatBook())
    val categoryInOb: MyPair<String, Any> = MyPair("category_in_ob", RemoteConfigDefaults.categoryInOb())
    val openAiPromptV2: MyPair<String, Any> = MyPair("open_AI_prompt_v2", RemoteConfigDefaults.openAiPromptV2())

    val thresholdSpecificNumber: MyPair<String, Any> = MyPair("threshold_specific_number", RemoteConfigDefaults.thresholdSpecificNumber())
    val collectionsWithDefaultCover: MyPair<String, Any> = MyPair("collections_with_default_cover", RemoteConfigDefaults.collectionsWithDefaultCover())
    val bookCover: MyPair<String, Any> = MyPair("book_cover", RemoteConfigDefaults.bookCover())

    /**
     * A literal empty string, like userSegmentName and booksEditorChoiceV2.
     */
    val constantRemoteConfiguration: MyPair<String, Any> = MyPair("constant_remote_configuration", "")
}
