/*
 * Counts how many times a remotely configured action has run and picks a callback from that count.
 * fechFromRemoteConfig parses a JSON array into an in-memory list. checkAndInvoke looks that list
 * up by the enum's string and keeps the per-key count in Preferences. fechFromRemoteConfig must
 * succeed first, since with an empty list checkAndInvoke calls nothing.
 */
package ai.fenribex.gptsummary.utils.thresholdspecificnumber

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.ExceptionLogger
import unnamed.Preferences

class ThresholdSpecificNumber(private val pref: Preferences) {
    private val dataFromRemoteConfig = arrayListOf<DataFromRemoteConfig>()

    private fun getDataFromRemoteConfig(key: KeyThresholdSpecificNumber): DataFromRemoteConfig? {
        return dataFromRemoteConfig.firstOrNull { it.key == key.value }
    }

    fun checkAndInvoke(
        key: KeyThresholdSpecificNumber,
        onInvoke: (() -> Unit)? = null,
        onReachThreshold: (() -> Unit)? = null,
        onHandNoLimitation: (() -> Unit)? = null
    ) {
        // With no entry for the key, no callback runs and the count stays unchanged.
        getDataFromRemoteConfig(key)?.let { remoteConfig ->
            if (remoteConfig.isEnable) {
               // The count rises before the check, so the first call compares 1. With value [3,
               // 10], the 3rd and 10th calls reach onReachThreshold and all others reach onInvoke,
               // including calls past 10.
               increaseUsageToPref(key)
                val currentUsage = getUsageFromPref(key)

                if (remoteConfig.value.firstOrNull { it == currentUsage } != null) {
                    onReachThreshold?.invoke()
                } else {
                    onInvoke?.invoke()
                }
            } else {
                // A disabled entry leaves the count untouched.
                onHandNoLimitation?.invoke()
            }
        }
    }

    fun fechFromRemoteConfig(value: String?) {
        value?.let {
            try {
                val dataList: List<DataFromRemoteConfig> = Gson().fromJson<List<DataFromRemoteConfig>>(
                    value,
                    object : TypeToken<List<DataFromRemoteConfig>>() {}.type
                )

                // The old entries are cleared only after parsing succeeds, so a null string or a
                // parse error keeps the previous list.
                dataFromRemoteConfig.clear()
                dataFromRemoteConfig.addAll(dataList)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }


    fun getUsageFromPref(key: KeyThresholdSpecificNumber): Int {
        // A key that has never been written reads as 0.
        return pref.getInt("limitation_with_day_${key.value}", 0)
    }

    fun setUsageToPref(key: KeyThresholdSpecificNumber, value: Int) {
        pref.putInt("limitation_with_day_${key.value}", value)
    }

    private fun increaseUsageToPref(key: KeyThresholdSpecificNumber) {
        this.setUsageToPref(key, getUsageFromPref(key) + 1)
    }


    // key from remote config
    enum class KeyThresholdSpecificNumber(val value: String) {
        EXIT_APP_AND_SHOW_RATING_POPUP("exit_app_and_show_rating_popup")
    }

    data class DataFromRemoteConfig(
        val key: String,
        val value: List<Int> = emptyList(),
        val isEnable: Boolean
    )

    companion object {
        const val KEY_REMOTE_CONFIG = "threshold_specific_number"
    }

}
