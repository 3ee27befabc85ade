/*
 * Holds UI version numbers parsed from a remote config JSON string and looks them up by enum key.
 * getVersion gives null until fechFromRemoteConfig has loaded content, and also for any key
 * missing from that content.
 */
package ai.fenribex.gptsummary.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.ErrorLogger

/**
 * Remote config content is a JSON array of objects with a "key" and a "version".
 */
class UIVersionManager {
    data class DataFromRemoteConfig(
        val key: String,
        val version: Int,
    )

    enum class KeyUIVersion(
        val value: String,
    ) {
        ONBOARDING("onboarding"),
        DS_ONBOARDING("ds_onboarding"),
        DS_ATLAUNCH("ds_atlaunch"),
    }

    private val dataFromRemoteConfig = mutableListOf<DataFromRemoteConfig>()

    fun fechFromRemoteConfig(content: String?) {
        if (content != null) {
            try {
                val itemListTypeToken = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
                val listItem = Gson().fromJson<List<DataFromRemoteConfig>?>(content, itemListTypeToken)
                    ?: return
                // The list is replaced only after a parse that succeeds and is not null, so null
                // content, null JSON or malformed JSON keep the previous versions.
                dataFromRemoteConfig.clear()
                dataFromRemoteConfig.addAll(listItem)
            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }
        }
    }

    public fun getVersion(keyUI: KeyUIVersion): Int? {
        // If a key appears more than once, the first matching entry wins.
        return dataFromRemoteConfig.find { it.key == keyUI.value }?.version
    }


}
