/*
 * Gates actions behind per-key usage thresholds read from a remote-config JSON array.
 * fechFromRemoteConfig loads the rules, and each checkAndInvoke call for a key then counts one use
 * in an in-memory map. The count's comparison with the key's threshold picks which callback runs.
 * Counts last only as long as this instance and are never reset, even by a new fetch. A group
 * marked through setHaveShowed silences its keys from then on.
 */
package ai.fenribex.gptsummary.utils.limitationwithday

import co.solvaza.library.managers.BillingClientManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import timber.log.Timber

class LimitationWithAppLifeCycle(
    private val billingClientManager: BillingClientManager
) {
    companion object {
        const val KEY_REMOTE_CONFIG = "limitation_with_app_lifecycle"
    }

    data class DataFromRemoteConfig(
        val key: String,
        val threshold: Int,
        val groupMatching: String,
        val isEnable :Boolean = true,
    )

    enum class KeyLimitationWithAppLifeCycle(val value : String) {
        RATING_REQUEST_SEE_ALL_GALLERY("rating_request_see_all_gallery"),
        RATING_REQUEST_PRINT_BUTTON("rating_request_print_button"),
    }

    private val dataFromRemoteConfig = mutableListOf<DataFromRemoteConfig>()

    fun fechFromRemoteConfig(content: String?) {
        try {
            if (content == null)
                return
            val typeToken = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
            val data: List<DataFromRemoteConfig> = Gson().fromJson(content, typeToken)
            dataFromRemoteConfig.clear()
            dataFromRemoteConfig.addAll(data)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Counts only calls that reach the threshold comparison; purchased, disabled or unconfigured
     * calls add nothing.
     */
    private val usageMap: MutableMap<KeyLimitationWithAppLifeCycle, Int> =
        mutableMapOf()
    private fun getDataFromRemoteConfig(key: KeyLimitationWithAppLifeCycle): DataFromRemoteConfig? {
        return dataFromRemoteConfig.find { it.key == key.value }
    }

    private fun getUsageFromMap(key: KeyLimitationWithAppLifeCycle): Int? {
        return usageMap[key]
    }

    private fun setUsageToMap(key: KeyLimitationWithAppLifeCycle, usage: Int) {
        usageMap[key] = usage
    }

    private fun increaseUsage(key: KeyLimitationWithAppLifeCycle) {
        val usage = getUsageFromMap(key)
        if (usage != null) {
            setUsageToMap(key, usage + 1)
        } else {
            setUsageToMap(key, 1)
        }
    }

    private val listGroupMatchingHaveShowed = mutableListOf<String>()
    /**
     * Entries are never removed, so marking a group lasts for the life of this instance.
     */
    fun setHaveShowed(groupMatching: String) {
        listGroupMatchingHaveShowed.add(groupMatching)
    }

    fun checkAndInvoke(
        key: KeyLimitationWithAppLifeCycle,
        checkWithPurchase:Boolean = false,
        actualTask: ((groupMatching: String?) -> Unit)? = null,
        onReachLimit: ((groupMatching: String?) -> Unit)? = null,
        onOverageLimit: ((groupMatching: String?) -> Unit)? = null,
        onDisableLimitation: ((groupMatching: String?) -> Unit)? = null,
        interactWithLimitation:((threshold:Int) -> Unit)? = null
    ) {
        val data = getDataFromRemoteConfig(key)
        // Skip once a limitation of the same group has already been shown
        if(listGroupMatchingHaveShowed.contains(data?.groupMatching) && listGroupMatchingHaveShowed.size != 0)
            // This check runs before the purchase check, so a marked group gets no callback at
            // all, even for a purchased app. A key with no config never matches here.
            return

        if(checkWithPurchase && billingClientManager.isAppPurchased()){
            // groupMatching is null here when the key has no config, and this use is not counted.
            actualTask?.invoke(data?.groupMatching)
            return
        } else if (data != null) {
            if(!data.isEnable){
                onDisableLimitation?.invoke(data.groupMatching)
                return
            }
            increaseUsage(key)
            val usage = getUsageFromMap(key)
            if (usage != null) {
                val threshold = data.threshold
                // Called with the threshold before the branch, on every counted use.
                interactWithLimitation?.invoke(threshold)
                // With threshold 3, uses 1 and 2 run actualTask, use 3 calls onReachLimit, and
                // every later use calls onOverageLimit. With threshold 0, the first use already
                // goes to overage.
                if (usage < threshold) {
                    actualTask?.invoke(data.groupMatching)
                } else if (usage == threshold) {
                    onReachLimit?.invoke(data.groupMatching)
                } else {
                    onOverageLimit?.invoke(data.groupMatching)
                }
            }
        }
    }

}
