/*
 * Decides whether a user may go ahead with a gated action or must first see a purchase screen, and
 * opens those screens. showDS lets purchasers straight through. For other users it asks
 * LimitationWithDayManager whether the daily limit for the given key still allows the action, and
 * launches the onboarding-style purchase screen when it does not. showDSOB and showStore open
 * their screens with no checks. Each launch passes the DSCondition value as a string tag, so the
 * opened screen knows where the user came from.
 */
package ai.fenribex.gptsummary.utils

import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.features.ds.atlaunch.DSConsumeActivity
import ai.fenribex.gptsummary.features.ds.ob.v4.DSOnBoardingV4Activity
import ai.fenribex.gptsummary.features.store.StoreActivity
import ai.fenribex.gptsummary.utils.limitationwithday.LimitationWithDayManager
import android.content.Context
import co.solvaza.library.managers.BillingClientManager
import unnamed.Preferences

class DirectStoreUtils(
    private val limitationWithDayManager: LimitationWithDayManager,
    private val billingClientManager: BillingClientManager,
    private val uiVersionManager: UIVersionManager,
    private val pref: Preferences
) {
    /**
     * Each entry carries the string tag handed to the launched screens; several tags differ from
     * the entry names, for example LOCK_BOOK sends free_read_book.
     */
    enum class DSCondition (val value : String) {
        ONBOARDING("onboarding"),
        AT_LAUNCH("at_launch"),
        STORE("store"),
        BANNER_PREMIUM("banner_DS"),
        LOCK_SUMMARY_BOOK("lock_summary_book"),
        START_TRIAL_AT_TREND_OF_WEEK("trend_this_week"),
        LOCK_BOOK("free_read_book"),
        LOCK_SEARCH_BOOK("free_search_book"),
        READING_TIME("reading_time"),
        LOCK_CHAPTER("free_chapter"),
        NEXT_CHAPTER("next_chapter"),
        ADJUST_GOAL_READING("adjust_goal_reading"),
    }

    fun showDS(
        context: Context,
        fromScreen: ScreenType,
        day: LimitationWithDayManager.KeyLimitationWithDay? = null,
        dsCondition: DSCondition,
        actualTask: (() -> Unit)? = null,
        bool: Boolean = false
    ) {

        // With bool set, the consume screen opens at once and the purchase and limit checks are
        // skipped.
        if (bool) {
            DSConsumeActivity.launch(context, true, true, dsCondition.value ?: "", hashMapOf(), true, null)
            return
        }
        val showDS = {
            val stringHashMap = hashMapOf<String, String>()
            uiVersionManager.getVersion(UIVersionManager.KeyUIVersion.DS_ATLAUNCH)

            DSOnBoardingV4Activity.launch(context, true, true, dsCondition.value, stringHashMap, true, fromScreen)

        }
        if (billingClientManager.hasPurchased()) {
           actualTask?.invoke()
        } else {
            // Disabled, below-limit and at-limit results let the action run, while over-limit and
            // fallback show the purchase screen instead. With a null actualTask, an allowed result
            // does nothing.
            if (day != null) {
                limitationWithDayManager.checkAndInvoke(
                    key = day,
                    onDisabled = {
                        actualTask?.invoke()
                    },
                    onBelowLimit = {
                        actualTask?.invoke()
                    },// able to use
                    onOverLimit = {
                        showDS()
                    },
                    onAtLimit = {
                        actualTask?.invoke()
                    },
                    onFallback = {
                        showDS()
                    }
                )
            } else {
                // Without a limit key, a user who has not purchased always sees the purchase
                // screen.
                showDS()
            }
        }
    }

    fun showDSOB(
        context: Context,
        fromScreen: ScreenType,
        dsCondition: DSCondition
    ) {
        val stringHashMap = hashMapOf<String, String>()
        uiVersionManager.getVersion(UIVersionManager.KeyUIVersion.DS_ONBOARDING)

        DSOnBoardingV4Activity.launch(context, true, true, dsCondition.value, stringHashMap, true, fromScreen)
    }

    fun showStore(context: Context, fromScreen: ScreenType) {
        val stringHashMap = hashMapOf<String, String>()
        StoreActivity.start(context, true, true, DSCondition.STORE.value, stringHashMap, true, fromScreen)
    }
}
