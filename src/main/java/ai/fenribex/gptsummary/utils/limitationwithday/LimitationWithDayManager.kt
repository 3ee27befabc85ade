/*
 * Counts how often each feature key is used per calendar day and compares that count with limits
 * read from a JSON list, with one limit for the first day of use and another for every later day.
 * fechFromRemoteConfig must run first to fill the in-memory list. Until then
 * getDataFromRemoteConfig returns null, and most check methods return early. Each counting method
 * looks up the config entry, updates the stored record through increaseUsageToPref, reads it back,
 * and picks limitFirstDay or limitSecondDay by isFirstDay before choosing a callback.
 * checkLockWhenOverageLimit and leakTodayLimitation only read the stored record and never change
 * it.
 */
package ai.fenribex.gptsummary.utils.limitationwithday

import co.solvaza.library.managers.BillingClientManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.Preferences
import unnamed.log

class LimitationWithDayManager(private val pref: Preferences) {
    /**
     * Filled only by fechFromRemoteConfig and empty before that, so every key lookup returns null
     * until a list has been parsed.
     */
    private val dataFromRemoteConfig: MutableList<DataFromRemoteConfig> = mutableListOf()

    data class DataFromRemoteConfig(
        val key: String,
        val limitFirstDay: Int,
        val limitSecondDay: Int,
        val isEnable: Boolean = true
    )

    /**
     * Per-key record kept in preferences; isFirstDay starts true and becomes false on the first
     * update that happens on a later calendar day.
     */
    data class DataFromSharePref(
        var usage: Int,
        var lastestUsageDate: Long,
        var isFirstDay: Boolean
    ) {
        fun isLastestUsageDateBelongThisDay(): Boolean {
            // Both timestamps are formatted in the default time zone, so 23:59 and 00:01 on the
            // next day count as different days.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

            val lastestUsageDate = simpleDateFormat.format(Date(lastestUsageDate))
            val currentDate = simpleDateFormat.format(Date())
            return lastestUsageDate == currentDate
        }
    }

    /**
     * A null input changes nothing, and a parse failure is logged while the previous list stays in
     * place.
     */
    fun fechFromRemoteConfig(jsonDataFromRemoteConfig: String?) {
        if (jsonDataFromRemoteConfig != null) {
            try {
                val listType = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
                val list: List<DataFromRemoteConfig> = Gson().fromJson(
                    jsonDataFromRemoteConfig,
                    listType
                )
                // Clearing happens only after parsing succeeds, so malformed JSON cannot wipe out
                // the limits already loaded.
                dataFromRemoteConfig.clear()
                dataFromRemoteConfig.addAll(list)
            } catch (ex: Exception) {
                ex.log()
            }
        }
    }

    /**
     * The current call is counted before the comparison, and the call is allowed while the usage
     * stays at or below the limit. With limitFirstDay 3, calls 1 to 3 run onAllowed and call 4
     * runs onExceeded. If the key has no config entry, no callback runs.
     */
    fun checkAndInvoke(
        key: KeyLimitationWithDay,
        onAllowed: (() -> Unit)? = null,
        onExceeded: (() -> Unit)? = null,
    ) {
        val dataFromRemoteConfigFlag = getDataFromRemoteConfig(key) ?: return
        if (!dataFromRemoteConfigFlag.isEnable) {
            onAllowed?.invoke()
            return
        }

        // Incrementing first means the usage count already includes this call when it is compared.
        increaseUsageToPref(key, true)

        val dataFromPrefFlag = getDataFromPref(key)
        if (dataFromPrefFlag != null) {
            val limitSecondDay = dataFromRemoteConfigFlag.limitSecondDay
            val currentLimit = if (dataFromPrefFlag.isFirstDay) {
                dataFromRemoteConfigFlag.limitFirstDay
            } else {
                limitSecondDay
            }
            if (dataFromPrefFlag.usage <= currentLimit) {
                onAllowed?.invoke()
            } else {
                onExceeded?.invoke()
            }
        }
    }

    /**
     * Unlike the first overload, a missing config entry or a missing stored record runs
     * onFallback. A disabled key runs onDisabled, and the usage is not counted in either case.
     */
    fun checkAndInvoke(
        key: KeyLimitationWithDay,
        onBelowLimit: (() -> Unit)? = null,
        onAtLimit: (() -> Unit)? = null,
        onOverLimit: (() -> Unit)? = null,
        onDisabled: (() -> Unit)? = null,
        onLimit: ((int: Int) -> Unit)? = null,
        onFallback: (() -> Unit)? = null
    ) {
        val dataFromRemoteConfigFlag = getDataFromRemoteConfig(key)
        if (dataFromRemoteConfigFlag == null) {
            onFallback?.invoke() // Handle missing remote config data
            return
        }
        if (!dataFromRemoteConfigFlag.isEnable) {
            onDisabled?.invoke()
            return
        }

        increaseUsageToPref(key)
        val dataFromPrefFlag = getDataFromPref(key)
        if (dataFromPrefFlag != null) {
            val limitSecondDay = dataFromRemoteConfigFlag.limitSecondDay
            val currentLimit = if (dataFromPrefFlag.isFirstDay) {
                dataFromRemoteConfigFlag.limitFirstDay
            } else {
                limitSecondDay
            }
            // onLimit always receives today's limit before any branch callback runs.
            onLimit?.invoke(currentLimit)
            // When the matching callback is missing, the fallback is used instead
            val invoked = when {
                // With a limit of 2, the first call gives usage 1 and runs onBelowLimit, the
                // second runs onAtLimit, and the third runs onOverLimit.
                dataFromPrefFlag.usage < currentLimit -> onBelowLimit?.invoke()
                dataFromPrefFlag.usage == currentLimit -> onAtLimit?.invoke()
                else -> onOverLimit?.invoke()
            }
            if (invoked == null) {
                onFallback?.invoke()
            }
        } else {
            onFallback?.invoke()
        }
    }

    fun checkAndInvokeLockWhenOverageLimit(
        key: KeyLimitationWithDay,
        billingClientManager: BillingClientManager,
        displayAds: Boolean = true,
        onUnlocked: (() -> Unit)? = null,
        onLimitReached: (() -> Unit)? = null,
        onLocked: (() -> Unit)? = null
    ) {
        // Buyers are let through before counting, so their usage is never stored.
        if (billingClientManager.hasPurchased()) {
            onUnlocked?.invoke()
            return
        }

        val remoteConfig = getDataFromRemoteConfig(key) ?: return
        if (!remoteConfig.isEnable) {
            onUnlocked?.invoke()
            return
        }

        // With displayAds false, repeat calls on the same day leave the count unchanged. A new day
        // still resets the count to 1, and a missing record is still created with a count of 1.
        increaseUsageToPref(key, displayAds)

        val prefData = getDataFromPref(key) ?: return
        val limit = if (prefData.isFirstDay) {
            remoteConfig.limitFirstDay
        } else {
            remoteConfig.limitSecondDay
        }

        when {
            // With a limit of 3 and displayAds true, calls 1 and 2 run onUnlocked, call 3 runs
            // onUnlocked and then onLimitReached, and call 4 runs onLocked. With displayAds false,
            // reaching the limit exactly runs onLocked.
            prefData.usage < limit -> onUnlocked?.invoke()
            prefData.usage == limit && displayAds -> {
                onUnlocked?.invoke()
                onLimitReached?.invoke()
            }

            else -> onLocked?.invoke()
        }
    }

    fun interactWithLimitationToday(
        key: KeyLimitationWithDay,
        onDisabled: (() -> Unit)? = null,
        onLimit: ((int: Int) -> Unit)? = null
    ) {
        val dataFromRemoteConfigFlag = getDataFromRemoteConfig(key) ?: return
        if (!dataFromRemoteConfigFlag.isEnable) {
            onDisabled?.invoke()
            return
        }

        increaseUsageToPref(key, isIncrease = true)
        val dataFromPrefFlag = getDataFromPref(key)
        if (dataFromPrefFlag != null) {
            val limitSecondDay = dataFromRemoteConfigFlag.limitSecondDay
            val currentLimit = if (dataFromPrefFlag.isFirstDay) {
                dataFromRemoteConfigFlag.limitFirstDay
            } else {
                limitSecondDay
            }
            onLimit?.invoke(currentLimit)
        }
    }

    /**
     * Reads only and never updates the count, so it can be called repeatedly without using up
     * allowance.
     */
    fun checkLockWhenOverageLimit(
        key: KeyLimitationWithDay,
        billingClientManager: BillingClientManager,
        onLocked: (() -> Unit)? = null
    ) {
        if (billingClientManager.hasPurchased()) {
            return
        }

        val remoteConfig = getDataFromRemoteConfig(key) ?: return
        if (!remoteConfig.isEnable) {
            return
        }

        // A key with no stored record is treated as first-day usage of zero.
        val prefData = getDataFromPref(key) ?: DataFromSharePref(
            usage = 0,
            lastestUsageDate = Date().time,
            isFirstDay = true
        )

        // A record from an earlier day would be reset to usage 1 with isFirstDay false on the next
        // update, so the second-day limit and a usage of zero are used here instead.
        val limit = if (prefData.isLastestUsageDateBelongThisDay()) {
            if (prefData.isFirstDay) {
                remoteConfig.limitFirstDay
            } else {
                remoteConfig.limitSecondDay
            }
        } else {
            remoteConfig.limitSecondDay
        }

        val currentUsage = if (prefData.isLastestUsageDateBelongThisDay()) {
            prefData.usage
        } else {
            0
        }

        // The lock applies once usage reaches the limit. With a limit of 3, a usage of 3 already
        // locks.
        if (currentUsage >= limit && currentUsage >= limit) {
            onLocked?.invoke()
        }
    }

    /**
     * @return the current limitation of the day, or null when the key has no remote config
     * */
    fun leakTodayLimitation(key: KeyLimitationWithDay): Int? {
        val remoteConfig = getDataFromRemoteConfig(key)
        return remoteConfig?.let {
            val prefData = getDataFromPref(key)
            // A missing record means the next update creates a first-day record, so the first-day
            // limit applies. A record from an earlier day means the second-day limit applies.
            return@let if (prefData == null) {
                remoteConfig.limitFirstDay
            } else {
                val isToday = prefData.isLastestUsageDateBelongThisDay()
                if (isToday) {
                    if (prefData.isFirstDay) {
                        remoteConfig.limitFirstDay
                    } else {
                        remoteConfig.limitSecondDay
                    }
                } else {
                    remoteConfig.limitSecondDay
                }
            }
        }
    }

    /**
     * On the same day, the count is incremented only when isIncrease is true. On a later day, the
     * count resets to 1 and isFirstDay is cleared whatever isIncrease is. For example, 5 uses
     * yesterday on the first day become usage 1 under the second-day limit today. The timestamp is
     * refreshed in every branch.
     */
    private fun increaseUsageToPref(key: KeyLimitationWithDay, isIncrease: Boolean = true) {
        getDataFromPref(key)?.let {
            if (it.isLastestUsageDateBelongThisDay()) {
                if (isIncrease) {
                    ++it.usage
                }
            } else {
                it.isFirstDay = false
                it.usage = 1
            }
            it.lastestUsageDate = Date().time
            setDataToPref(key, it)
        } ?: run {
            val data = DataFromSharePref(
                usage = 1,
                lastestUsageDate = Date().time,
                isFirstDay = true
            )
            setDataToPref(key, data)
        }
    }

    fun setDataToPref(key: KeyLimitationWithDay, data: DataFromSharePref) {
        // The preferences key is the prefix plus the enum value, so each enum entry has its own
        // record.
        pref.put(key = "limitation_with_day_" + key.value, value = data)
    }

    fun getDataFromPref(key: KeyLimitationWithDay): DataFromSharePref? {
        return pref.get("limitation_with_day_" + key.value, DataFromSharePref::class.java)
    }

    fun getDataFromRemoteConfig(
        key: KeyLimitationWithDay
    ): DataFromRemoteConfig? {
        // If the JSON lists a key more than once, the first entry wins.
        return dataFromRemoteConfig.firstOrNull { key.value == it.key }
    }

    /**
     * Each value must match the "key" field of a config entry and also forms part of the
     * preferences key.
     */
    enum class KeyLimitationWithDay(val value: String) {
        ONBOARDING("onboarding"),
        AT_LAUNCH("at_launch"),
        FREE_READ_BOOK("free_read_book"),
        FREE_SEARCH_BOOK("free_search_book"),
        READING_TIME("reading_time_in_minutes"),
        FREE_CHAPTER("free_chapter"),
        ADJUST_GOAL_READING("adjust_goal_reading"),
        LOCK_TOP_CHAPTER("lock_top_chapter")

        ;
    }

    companion object {
        const val KEY_REMOTE_CONFIG = "limitation_with_day"
    }
}
