package ai.fenribex.gptsummary.base_lib.management

import co.solvaza.library.objects.MyPair

/**
 * Each entry pairs a remote config key with its in-app default. The default's runtime type
 * (String, Long or Boolean, with JSON held as a String) is the type to cast the Any back to.
 */
object RemoteConfigValues {
    val USER_SEGMENT_NAME: MyPair<String, Any> = MyPair("user_segment_name", "")

    /**
     * type separates subscriptions (subs) from one-time purchases (inapp). Only lifetime2 has
     * isPromoted set to true.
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
     * Every id in items also appears in ITEM_STORE_CONFIG. promoted holds only the id suffix
     * (lifetime2), the same item marked isPromoted there. Both flows currently list identical
     * items.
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
     * Every event currently has first 1 and after 2.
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
     * limitFirstDay and limitSecondDay may differ per key: free_read_book allows 5, then 3.
     * onboarding and at_launch use -1 instead of a count.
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
     * The remote key says lifecycle, not lifetime, and renaming the constant leaves the key
     * unchanged. Both entries share groupMatching rating_request, with thresholds 1 and 3.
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
     * Each ad format has a _max and a _mob entry. ENABLE_MAX_ADS below defaults to false.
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
     * Stored as Long, not Int. The value is read back as Any, and casting 1L to Int throws
     * ClassCastException. It matches the threshold of rating_request_print_button (1), as
     * SEE_ALL_RATING_THRESHOLD (3) matches rating_request_see_all_gallery.
     */
    val PRINT_RATING_THRESHOLD: MyPair<String, Any> = MyPair("print_rating_threshold", 1L)

    val SEE_ALL_RATING_THRESHOLD: MyPair<String, Any> = MyPair("see_all_rating_threshold", 3L)

    val ENABLE_MAX_ADS: MyPair<String, Any> = MyPair("enable_max_advertisement", false)

    val SECRET_TOKEN: MyPair<String, Any> = MyPair("secret_token", DEFAULT_SECRET_TOKEN)

    val CONFIGURATION_INFO_OPEN_AI_API: MyPair<String, Any> =
        MyPair("configuration_info_open_ai_api", DEFAULT_CONFIGURATION_INFO_OPEN_AI_API)

    val CONFIGURATION_INFO_BOOK_API: MyPair<String, Any> =
        MyPair("configuration_info_book_api", DEFAULT_CONFIGURATION_INFO_BOOK_API)


    val BASE_URL_CONFIGURATION: MyPair<String, Any> =
        MyPair("base_url_configuration", DEFAULT_BASE_URL_CONFIGURATION)

    val BOOKS_EDITOR_CHOICE: MyPair<String, Any> =
        MyPair("books_editor_choice", DEFAULT_BOOKS_EDITOR_CHOICE)
    val BOOKS_EDITOR_CHOICE_V2: MyPair<String, Any> =
        MyPair("books_editor_choice_v2", "")
    val BEST_COLLECTION: MyPair<String, Any> = MyPair("best_collection", DEFAULT_BEST_COLLECTION)
    val BEST_COLLECTION_V2: MyPair<String, Any> = MyPair("best_collection_v2", DEFAULT_BEST_COLLECTION_V2)

    val IMAGE_RANDOM: MyPair<String, Any> = MyPair("image_random", DEFAULT_IMAGE_RANDOM)

    val BOOKS_TRENDING: MyPair<String, Any> = MyPair("books_trending", DEFAULT_BOOKS_TRENDING)

    val TREND_OF_WEEK_CONFIGURATION: MyPair<String, Any> =
        MyPair("trend_of_week_configuration", DEFAULT_TREND_OF_WEEK_CONFIGURATION)

    val REPLY_SEARCHING_BOOK: MyPair<String, Any> =
        MyPair("reply_searching_book", DEFAULT_REPLY_SEARCHING_BOOK)
    val CATEGORY_IN_CHAT_BOOK: MyPair<String, Any> =
        MyPair("category_in_chat_book", DEFAULT_CATEGORY_IN_CHAT_BOOK)
    val CATEGORY_IN_OB: MyPair<String, Any> = MyPair("category_in_ob", DEFAULT_CATEGORY_IN_OB)
    val OPEN_AI_PROMPT_V2: MyPair<String, Any> = MyPair("open_AI_prompt_v2", DEFAULT_OPEN_AI_PROMPT)
    val THRESHOLD_SPECIFIC_NUMBER: MyPair<String, Any> = MyPair("threshold_specific_number", DEFAULT_THRESHOLD_SPECIFIC_NUMBER)
    val COLLECTIONS_WITH_DEFAULT_COVER: MyPair<String, Any> = MyPair("collections_with_default_cover",
        DEFAULT_PLAYLIST_WITH_DEFAULT_COVER)


    val BOOK_COVER: MyPair<String, Any> = MyPair("book_cover", DEFAULT_BOOK_COVER)
    val CONSTANT_REMOTE_CONFIGURATION: MyPair<String, Any> = MyPair("constant_remote_configuration", "")
}
