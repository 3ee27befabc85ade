/*
 * Holds the keys and built-in fallback values for the app's configurable settings.
 * RemoteConfigValues gives each setting a MyPair of a string key and a value typed Any. For most
 * entries that value is JSON text; the rest hold a Long, a Boolean or an empty string. Most values
 * come from the top-level DEFAULT_ constants declared after the object, while several object
 * entries carry their own raw-string JSON. Nothing in this file parses that JSON, so renaming a
 * field or changing a value's type only shows up where the text is later read and decoded.
 */
package ai.fenribex.gptsummary.base_lib.management

import co.solvaza.library.objects.MyPair

/**
 * Each property is initialised once, when the object is first accessed. The non-const DEFAULT_
 * values it names are top-level properties of this file, so they are initialised when the object
 * first reads them.
 */
object RemoteConfigValues {
    val USER_SEGMENT_NAME: MyPair<String, Any> = MyPair("user_segment_name", "")

    /**
     * Same JSON text as DEFAULT_ITEM_STORE_CONFIG, written out again rather than referencing that
     * constant, so editing one leaves the other unchanged. There are five products, each typed
     * subs or inapp, and only the one ending in lifetime2 has isPromoted set to true.
     */
    val ITEM_STORE_CONFIG: MyPair<String, Any> = MyPair(
        "android_itemStoreConfig", """[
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
]"""
    )

    /**
     * Same text as DEFAULT_STORE_CONFIG. Both entries, direct and store, list the same two product
     * ids. promoted holds only the suffix lifetime2, not the full id used in items, so an exact
     * string comparison against items would not find it.
     */
    val STORE_CONFIG: MyPair<String, Any> = MyPair(
        "android_storeConfig", """[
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
]"""
    )

    /**
     * Same text as DEFAULT_INTER_ADS_THRESHOLD: an object keyed by event name, each holding
     * integer first and after fields, all set to 1 and 2. The spacing after the colons varies
     * between entries but does not change the parsed JSON.
     */
    val INTER_ADS_THRESHOLD: MyPair<String, Any> = MyPair(
        "inter_ads_threshold", """{
  "no_printer_found_retry":{"first":1,"after":2},
  "no_printer_found_setup_guide":{"first":1,"after":2},
  "no_printer_found_home":{"first":1,"after":2},
  "install_print_service_button":{"first":1,"after":2},
  "home_print_photo_button":{"first":1,"after":2},
  "home_print_doc_button":{"first":1,"after":2},
  "home_gallery_button":{"first":1,"after":2},
  "home_print_cloud_button":{"first": 1,"after": 2},
  "home_print_webpage_button":{"first": 1,"after": 2},
  "home_print_email_button":{"first": 1,"after": 2},
  "cam_scan_next_button":{"first": 1,"after": 2},
  "switch_tab":{"first": 1,"after": 2}
}"""
    )

    /**
     * Same text as DEFAULT_LIMITATION_WITH_DAY. Each entry gives a key, separate limits for the
     * first and second day, and an isEnable flag; for example free_read_book has 5 then 3, and
     * adjust_goal_reading has 1 then 0.
     */
    val LIMITATION_WITH_DAY: MyPair<String, Any> = MyPair(
        "limitation_with_day", """[
  {
    "key": "onboarding",
    "limitFirstDay": -1,
    "limitSecondDay": -1,
    "isEnable": true
  },
  {
    "key": "at_launch",
    "limitFirstDay": -1,
    "limitSecondDay": -1,
    "isEnable": true
  },
  {
    "key": "free_read_book",
    "limitFirstDay": 5,
    "limitSecondDay": 3,
    "isEnable": true
  },
  {
    "key": "free_search_book",
    "limitFirstDay": 5,
    "limitSecondDay": 3,
    "isEnable": true
  },
  {
    "key": "reading_time_in_minutes",
    "limitFirstDay": 1,
    "limitSecondDay": 1,
    "isEnable": true
  },
  {
    "key": "free_chapter",
    "limitFirstDay": 3,
    "limitSecondDay": 3,
    "isEnable": true
  },
  {
    "key": "adjust_goal_reading",
    "limitFirstDay": 1,
    "limitSecondDay": 0,
    "isEnable": true
  }
]"""
    )

    /**
     * Same text as DEFAULT_LIMITATION_WITH_APP_LIFECYCLE. Both entries share groupMatching
     * rating_request. Their thresholds, 3 for the see-all gallery key and 1 for the print button
     * key, equal the Long defaults of SEE_ALL_RATING_THRESHOLD and PRINT_RATING_THRESHOLD, but
     * nothing links the two places, so changing one leaves the other as it was.
     */
    val LIMITATION_WITH_APP_LIFETIME: MyPair<String, Any> = MyPair(
        "limitation_with_app_lifecycle", """[
  {
    "key": "rating_request_see_all_gallery",
    "threshold": 3,
    "groupMatching": "rating_request",
    "isEnable": true
  },
  {
    "key": "rating_request_print_button",
    "threshold": 1,
    "groupMatching": "rating_request",
    "isEnable": true
  }
]"""
    )

    /**
     * Same text as DEFAULT_UI_VERSION_MANAGER: a list of key and integer version pairs.
     */
    val UI_VERSION_MANAGER: MyPair<String, Any> = MyPair(
        "ui_version_manager", """[
  {
    "key": "ds_atlaunch",
    "version": 2
  },
  {
    "key": "onboarding",
    "version": 2
  },
  {
    "key": "ds_onboarding",
    "version": 3
  }
]"""
    )

    /**
     * One key and value pair per ad format, with keys ending in _max and _mob paired for banner,
     * interstitial and open-app. The value texts differ from those in DEFAULT_AD_UNIT_ID, so the
     * two lists are not interchangeable.
     */
    val AD_UNIT_ID: MyPair<String, Any> = MyPair(
        "ad_unit_id", """[
  {
    "key": "banner_max",
    "value": "YOUR_BANNER_MAX_AD_UNIT_ID"
  },
  {
    "key": "banner_mob",
    "value": "YOUR_BANNER_ADMOB_AD_UNIT_ID"
  },
  {
    "key": "interstitial_max",
    "value": "YOUR_INTERSTITIAL_MAX_AD_UNIT_ID"
  },
  {
    "key": "interstitial_mob",
    "value": "YOUR_INTERSTITIAL_ADMOB_AD_UNIT_ID"
  },
  {
    "key": "open_app_max",
    "value": "YOUR_OPEN_APP_MAX_AD_UNIT_ID"
  },
  {
    "key": "open_app_mob",
    "value": "YOUR_OPEN_APP_ADMOB_AD_UNIT_ID"
  }
]"""
    )

    /**
     * Default is a Long, 1L, boxed as Any. Casting it with as Int throws ClassCastException, so it
     * has to be read as Long or converted with a number conversion.
     */
    val PRINT_RATING_THRESHOLD: MyPair<String, Any> = MyPair("print_rating_threshold", 1L)

    /**
     * Also a Long, 3L, with the same casting rule as PRINT_RATING_THRESHOLD.
     */
    val SEE_ALL_RATING_THRESHOLD: MyPair<String, Any> = MyPair("see_all_rating_threshold", 3L)

    /**
     * The only Boolean default in the object.
     */
    val ENABLE_MAX_ADS: MyPair<String, Any> = MyPair("enable_max_advertisement", false)

    /**
     * Default is a JSON object with secret, token and time_exp fields, not a bare token string.
     */
    val SECRET_TOKEN: MyPair<String, Any> = MyPair("secret_token", DEFAULT_SECRET_TOKEN)

    /**
     * Default holds integer limits: max_token 200, and two word limits of 50 that have the integer
     * type the %d word-count arguments in DEFAULT_OPEN_AI_PROMPT accept.
     */
    val CONFIGURATION_INFO_OPEN_AI_API: MyPair<String, Any> =
        MyPair("configuration_info_open_ai_api", DEFAULT_CONFIGURATION_INFO_OPEN_AI_API)

    /**
     * Default has one field, minimum_rating_point_query, written as 3.0, so it parses as a
     * floating-point number rather than an integer.
     */
    val CONFIGURATION_INFO_BOOK_API: MyPair<String, Any> =
        MyPair("configuration_info_book_api", DEFAULT_CONFIGURATION_INFO_BOOK_API)


    /**
     * Default is empty: DEFAULT_BASE_URL_CONFIGURATION is a raw string of blank lines, and
     * trimIndent drops its blank first and last lines, leaving an empty string.
     */
    val BASE_URL_CONFIGURATION: MyPair<String, Any> =
        MyPair("base_url_configuration", DEFAULT_BASE_URL_CONFIGURATION)

    val BOOKS_EDITOR_CHOICE: MyPair<String, Any> =
        MyPair("books_editor_choice", DEFAULT_BOOKS_EDITOR_CHOICE)
    val BOOKS_EDITOR_CHOICE_V2: MyPair<String, Any> =
        MyPair("books_editor_choice_v2", "")
    /**
     * Default is a one-element collection list, while the V2 key on the next line defaults to text
     * that trims to an empty string.
     */
    val BEST_COLLECTION: MyPair<String, Any> = MyPair("best_collection", DEFAULT_BEST_COLLECTION)
    val BEST_COLLECTION_V2: MyPair<String, Any> = MyPair("best_collection_v2", DEFAULT_BEST_COLLECTION_V2)

    val IMAGE_RANDOM: MyPair<String, Any> = MyPair("image_random", DEFAULT_IMAGE_RANDOM)

    val BOOKS_TRENDING: MyPair<String, Any> = MyPair("books_trending", DEFAULT_BOOKS_TRENDING)

    /**
     * Default is a single object rather than a list, even though its listVolumeIds field is an
     * array.
     */
    val TREND_OF_WEEK_CONFIGURATION: MyPair<String, Any> =
        MyPair("trend_of_week_configuration", DEFAULT_TREND_OF_WEEK_CONFIGURATION)

    val REPLY_SEARCHING_BOOK: MyPair<String, Any> =
        MyPair("reply_searching_book", DEFAULT_REPLY_SEARCHING_BOOK)
    val CATEGORY_IN_CHAT_BOOK: MyPair<String, Any> =
        MyPair("category_in_chat_book", DEFAULT_CATEGORY_IN_CHAT_BOOK)
    val CATEGORY_IN_OB: MyPair<String, Any> = MyPair("category_in_ob", DEFAULT_CATEGORY_IN_OB)
    val OPEN_AI_PROMPT_V2: MyPair<String, Any> = MyPair("open_AI_prompt_v2", DEFAULT_OPEN_AI_PROMPT)
    /**
     * Default is a list of keyed entries whose value field is an integer array, here 1 through 6,
     * plus an isEnable flag.
     */
    val THRESHOLD_SPECIFIC_NUMBER: MyPair<String, Any> = MyPair("threshold_specific_number", DEFAULT_THRESHOLD_SPECIFIC_NUMBER)
    /**
     * Default comes from DEFAULT_PLAYLIST_WITH_DEFAULT_COVER, which trims to an empty string.
     */
    val COLLECTIONS_WITH_DEFAULT_COVER: MyPair<String, Any> = MyPair("collections_with_default_cover",
        DEFAULT_PLAYLIST_WITH_DEFAULT_COVER)


    /**
     * DEFAULT_BOOK_COVER also trims to an empty string.
     */
    val BOOK_COVER: MyPair<String, Any> = MyPair("book_cover", DEFAULT_BOOK_COVER)
    val CONSTANT_REMOTE_CONFIGURATION: MyPair<String, Any> = MyPair("constant_remote_configuration", "")
}

/**
 * Built by concatenating literals with \n and escaped quotes. That keeps it a compile-time
 * constant, so it can be declared const and is inlined at each use site. The raw-string vals
 * further down cannot be const because trimIndent is a function call evaluated at initialisation.
 */
const val DEFAULT_INTER_ADS_THRESHOLD =
    "{\n" +
            "  \"no_printer_found_retry\":{\"first\":1,\"after\":2},\n" +
            "  \"no_printer_found_setup_guide\":{\"first\":1,\"after\":2},\n" +
            "  \"no_printer_found_home\":{\"first\":1,\"after\":2},\n" +
            "  \"install_print_service_button\":{\"first\":1,\"after\":2},\n" +
            "  \"home_print_photo_button\":{\"first\":1,\"after\":2},\n" +
            "  \"home_print_doc_button\":{\"first\":1,\"after\":2},\n" +
            "  \"home_gallery_button\":{\"first\":1,\"after\":2},\n" +
            "  \"home_print_cloud_button\":{\"first\": 1,\"after\": 2},\n" +
            "  \"home_print_webpage_button\":{\"first\": 1,\"after\": 2},\n" +
            "  \"home_print_email_button\":{\"first\": 1,\"after\": 2},\n" +
            "  \"cam_scan_next_button\":{\"first\": 1,\"after\": 2},\n" +
            "  \"switch_tab\":{\"first\": 1,\"after\": 2}\n" +
            "}"

/**
 * Const version of the text held by LIMITATION_WITH_APP_LIFETIME; the object does not reference
 * it.
 */
const val DEFAULT_LIMITATION_WITH_APP_LIFECYCLE =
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

/**
 * Const version of the text held by LIMITATION_WITH_DAY; the object does not reference it.
 */
const val DEFAULT_LIMITATION_WITH_DAY =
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

/**
 * Same keys and order as AD_UNIT_ID, but the object does not reference this constant, and the
 * value texts differ.
 */
const val DEFAULT_AD_UNIT_ID: String =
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

/**
 * Const version of the text held by UI_VERSION_MANAGER.
 */
const val DEFAULT_UI_VERSION_MANAGER =
    "[\n" +
            "  {\n" +
            "    \"key\": \"ds_atlaunch\",\n" +
            "    \"version\": 2\n" +
            "  },\n" +
            "  {\n" +
            "    \"key\": \"onboarding\",\n" +
            "    \"version\": 2\n" +
            "  },\n" +
            "  {\n" +
            "    \"key\": \"ds_onboarding\",\n" +
            "    \"version\": 3\n" +
            "  }\n" +
            "]"

/**
 * trimIndent strips the four-space margin shared by every non-blank line and drops the blank first
 * and last lines, so the stored text begins with [ and ends with ].
 */
val DEFAULT_THRESHOLD_SPECIFIC_NUMBER: String = """
    [
      {
        "key": "exit_app_and_show_rating_popup",
        "value": [
          1,
          2,
          3,
          4,
          5,
          6
        ],
        "isEnable": true
      }
    ]
""".trimIndent()

/**
 * Replies are grouped per language by langISO3, only eng here, and each key holds a list of
 * alternative texts. In a raw string ${'$'} yields a literal dollar sign, so the stored text
 * contains %1$s, a positional String.format specifier. Formatting a reply_have_result text with
 * the term dune puts dune inside the quotes. Texts in reply_waitting and reply_title_result
 * contain no specifier and are used as they are.
 */
val DEFAULT_REPLY_SEARCHING_BOOK: String = """
    [
      {
        "langISO3": "eng",
        "values": [
          {
            "key": "reply_waitting",
            "texts": [
              "1 second",
              "No problems",
              "Great choice!",
              "Got it!",
              "Thanks for the information!",
              "Just a moment!",
              "Thanks for letting me know which book you're interested in!",
              "Excellent choice!",
              "This should only take a few seconds.",
              "Sure thing!",
              "I'm on it!",
              "Thanks for the book request!",
              "Please wait just a moment.",
              "Let me do the heavy lifting for you."
            ]
          },
          {
            "key": "reply_have_result",
            "texts": [
              "Here are the results i found for the search \"%1${'$'}s\"",
              "These are the results for your keyword \"%1${'$'}s\""
            ]
          },
          {
            "key": "reply_none_result",
            "texts": [
              "Sorry :( I can\'t find any books for the search \"%1${'$'}s\""
            ]
          },
          {
            "key": "reply_title_result",
            "texts": [
              "Top Matches",
              "Best Results"
            ]
          }
        ]
      }
    ]
""".trimIndent()

/**
 * A JSON array of ten volume id strings.
 */
val DEFAULT_BOOKS_TRENDING: String = """
    [
      "M22fAwAAQBAJ",
      "M22fAwAAQBAJ",
      "M22fAwAAQBAJ",
      "M22fAwAAQBAJ",
      "M22fAwAAQBAJ",
      "M22fAwAAQBAJ",
      "M22fAwAAQBAJ",
      "M22fAwAAQBAJ",
      "M22fAwAAQBAJ",
      "M22fAwAAQBAJ"
    ]
""".trimIndent()

/**
 * Trims to an empty string, as the lines hold no text.
 */
val DEFAULT_BOOK_COVER: String = """

""".trimIndent()

val DEFAULT_CONFIGURATION_INFO_OPEN_AI_API: String = """
    {
      "max_token": 200,
      "overview_book_max_words": 50,
      "per_author_infor_book_max_words": 50
    }
""".trimIndent()

/**
 * Prompts are grouped by langISO3, and each prompt is a String.format pattern whose %n$s and %n$d
 * specifiers pick arguments by position. For prompt_overview, the arguments Dune and 50 give:
 * Write an overview of the book "Dune" in under 50 words. Argument order differs by key:
 * prompt_author_information takes the author, then the title, then the word count, while
 * prompt_list_chapters_with_count takes the count first. Passing a String where a %d expects a
 * number throws IllegalFormatConversionException.
 */
val DEFAULT_OPEN_AI_PROMPT: String = """
    [
      {
        "langISO3": "eng",
        "listPrompt": [
          {
            "key": "prompt_overview",
            "prompt": "Write an overview of the book \"%1${'$'}s\" in under %2${'$'}d words"
          },
          {
            "key": "prompt_author_information",
            "prompt": "Tell me some information about %1${'$'}s - author of the book \"%2${'$'}s\", in under %3${'$'}d words"
          },
          {
            "key": "prompt_list_chapters",
            "prompt": "Give me the list of chapters in the book \"%1${'$'}s\""
          },
          {
            "key": "prompt_list_chapters_with_count",
            "prompt": "Give me the list of %1${'$'}d chapters in the book \"%2${'$'}s\""
          },
          {
            "key": "prompt_summary_chapter",
            "prompt": "Write me a summary of the contents of chapter \"%1${'$'}s\" in the book \"%2${'$'}s\", in about %3${'$'}d words"
          },
          {
            "key": "prompt_summary_whole_book",
            "prompt": "Write me a summary of the contents of the book \"%1${'$'}s\", in about %2${'$'}d words"
          },
          {
            "key": "prompt_genre_of_book",
            "prompt": "Give me one book genre, from it i can find another relevant books with the book \"%1${'$'}s\" by author %2${'$'}s? Just one genre, very short answer"
          }
        ]
      }
    ]
""".trimIndent()

val DEFAULT_SECRET_TOKEN: String = """
    {"secret":"secret","token":"admin","time_exp":5}
""".trimIndent()

/**
 * Const version of the text held by ITEM_STORE_CONFIG; the object does not reference it.
 */
const val DEFAULT_ITEM_STORE_CONFIG: String =
    "[\n" +
            "  {\n" +
            "    \"item\": \"ai.fenribex.gptsummary.weeklytrial1\",\n" +
            "    \"title\": \"Weekly Trial\",\n" +
            "    \"format\": \"\",\n" +
            "    \"type\": \"subs\",\n" +
            "    \"isPromoted\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"item\": \"ai.fenribex.gptsummary.monthly1\",\n" +
            "    \"title\": \"Monthly\",\n" +
            "    \"format\": \"\",\n" +
            "    \"type\": \"subs\",\n" +
            "    \"isPromoted\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"item\": \"ai.fenribex.gptsummary.monthly2\",\n" +
            "    \"title\": \"Monthly\",\n" +
            "    \"format\": \"\",\n" +
            "    \"type\": \"subs\",\n" +
            "    \"isPromoted\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"item\": \"ai.fenribex.gptsummary.lifetime2\",\n" +
            "    \"title\": \"Lifetime\",\n" +
            "    \"format\": \"\",\n" +
            "    \"type\": \"inapp\",\n" +
            "    \"isPromoted\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"item\": \"ai.fenribex.gptsummary.lifetime1\",\n" +
            "    \"title\": \"Lifetime\",\n" +
            "    \"format\": \"\",\n" +
            "    \"type\": \"inapp\",\n" +
            "    \"isPromoted\": false\n" +
            "  }\n" +
            "]"

/**
 * Const version of the text held by STORE_CONFIG; the object does not reference it.
 */
const val DEFAULT_STORE_CONFIG: String =
    "[\n" +
            "  {\n" +
            "    \"name\": \"direct\",\n" +
            "    \"items\": [\n" +
            "      \"ai.fenribex.gptsummary.monthly2\",\n" +
            "      \"ai.fenribex.gptsummary.lifetime2\"\n" +
            "    ],\n" +
            "    \"promoted\": \"lifetime2\",\n" +
            "    \"trial_items\": [],\n" +
            "    \"type\": \"direct\",\n" +
            "    \"enabled\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": \"store\",\n" +
            "    \"items\": [\n" +
            "      \"ai.fenribex.gptsummary.monthly2\",\n" +
            "      \"ai.fenribex.gptsummary.lifetime2\"\n" +
            "    ],\n" +
            "    \"promoted\": \"lifetime2\",\n" +
            "    \"trial_items\": [],\n" +
            "    \"type\": \"store\",\n" +
            "    \"enabled\": true\n" +
            "  }\n" +
            "]"

val DEFAULT_CONFIGURATION_INFO_BOOK_API: String = """
    {
      "minimum_rating_point_query" : 3.0
    }
""".trimIndent()
/**
 * Trims to an empty string, so BEST_COLLECTION_V2 has no JSON default.
 */
val DEFAULT_BEST_COLLECTION_V2: String = """

""".trimIndent()

/**
 * The single collection gives itemCount as 3, the same as the number of ids in listVolumeIds.
 */
val DEFAULT_BEST_COLLECTION: String = """
    [
      {
        "id": "test collection",
        "listVolumeIds": [
          "vB0jDgAAQBAJ",
          "vB0jDgAAQBAJ",
          "vB0jDgAAQBAJ"
        ],
        "itemCount": 3,
        "imgCover": "gs://storage-bucket.example/collection_img_cover/collection_1.png",
        "name": "Best books ever",
        "author": "App",
        "descr": "Some describe"
      }
    ]
""".trimIndent()
/**
 * The closing line holds only indentation. trimIndent treats it as blank and drops it, so the text
 * ends with the closing brace.
 */
val DEFAULT_TREND_OF_WEEK_CONFIGURATION = """
    {
        "listVolumeIds": [
        "vB0jDgAAQBAJ"
        ],
        "name": "The Hound of the Baskervilles",
        "author": "Arthur Conan Doyle"
    }
    """.trimIndent()

/**
 * Trims to an empty string.
 */
val DEFAULT_PLAYLIST_WITH_DEFAULT_COVER = """

""".trimIndent()

/**
 * A single object, not a list, so it holds exactly one editor's-choice volume.
 */
val DEFAULT_BOOKS_EDITOR_CHOICE = """
    {
      "idVolume": "vB0jDgAAQBAJ",
      "imgCover": "gs://storage-bucket.example/editor_choice_img/editor_choice_1.png"
    }
""".trimIndent()

/**
 * Rows are numbered by indexRow from 0 to 5. Each row holds categories with key, displayName and
 * subjectQuery, where the query word can differ from the key, as with nature_environment and
 * environment. Row 4 is the only row with two categories.
 */
val DEFAULT_CATEGORY_IN_CHAT_BOOK = """
    {
      "langISO3": "eng",
      "listPerRow": [
        {
          "indexRow": 0,
          "listCategroy": [
            {
              "key": "philosophy",
              "displayName": "Philosophy",
              "subjectQuery": "philosophy"
            }
          ]
        },
        {
          "indexRow": 1,
          "listCategroy": [
            {
              "key": "nature_environment",
              "displayName": "Nature & the Environment",
              "subjectQuery": "environment"
            }
          ]
        },
        {
          "indexRow": 2,
          "listCategroy": [
            {
              "key": "psychology",
              "displayName": "Psychology",
              "subjectQuery": "psychology"
            }
          ]
        },
        {
          "indexRow": 3,
          "listCategroy": [
            {
              "key": "motivation_inspiration",
              "displayName": "Motivation & Inspiration",
              "subjectQuery": "motivation"
            }
          ]
        },
        {
          "indexRow": 4,
          "listCategroy": [
            {
              "key": "career_sccess",
              "displayName": "Career & Success",
              "subjectQuery": "career"
            },
            {
              "key": "parenting",
              "displayName": "Parenting",
              "subjectQuery": "parenting"
            }
          ]
        },
        {
          "indexRow": 5,
          "listCategroy": [
            {
              "key": "MINDFULNESS",
              "displayName": "Mindfulness & Happiness",
              "subjectQuery": "mindfulness"
            }
          ]
        }
      ]
    }
""".trimIndent()

val DEFAULT_IMAGE_RANDOM = """
    [
      {
        "key": "banner_auto_scroll_best_collection",
        "listStorageUrl": [
          "gs://storage-bucket.example/banner_auto_scroll_best_collection/banner_1.png",
          "gs://storage-bucket.example/banner_auto_scroll_best_collection/banner_2.png",
          "gs://storage-bucket.example/banner_auto_scroll_best_collection/banner_3.png",
          "gs://storage-bucket.example/banner_auto_scroll_best_collection/banner_4.png"
        ]
      }
    ]
""".trimIndent()

/**
 * Same per-row layout, with three rows numbered 0 to 2, each holding one category.
 */
val DEFAULT_CATEGORY_IN_OB = """
    {
      "langISO3": "eng",
      "listPerRow": [
        {
          "indexRow": 0,
          "listCategory": [
            {
              "key": "philosophy",
              "displayName": "Philosophy",
              "subjectQuery": "philosophy"
            }
          ]
        },
        {
          "indexRow": 1,
          "listCategory": [
            {
              "key": "nature_environment",
              "displayName": "Nature & the Environment",
              "subjectQuery": "environment"
            }
          ]
        },
        {
          "indexRow": 2,
          "listCategory": [
            {
              "key": "psychology",
              "displayName": "Psychology",
              "subjectQuery": "psychology"
            }
          ]
        }
      ]
    }
""".trimIndent()
/**
 * Trims to an empty string, which is the default used by BASE_URL_CONFIGURATION.
 */
val DEFAULT_BASE_URL_CONFIGURATION: String = """

""".trimIndent()
