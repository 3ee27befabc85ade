/*
 * Parses a remote-config JSON array of keyed constants and serves lookups by enum key.
 */
package ai.fenribex.gptsummary.utils.constantremoteconfig

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import unnamed.ErrorLogger

class ConstantRemoteConfiguration {
    private var dataFromRemoteConfig: List<DataFromRemoteConfig> = listOf()

    fun fechFromRemoteConfig(content: String?) {
        try {
            if (content != null) {
                val type = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
                // If parsing throws, the earlier list is kept.
                dataFromRemoteConfig = Gson().fromJson(content, type)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }

    operator fun get(key: Key): DataFromRemoteConfig? {
        // The first entry with a matching key wins; null when absent.
        return dataFromRemoteConfig.find { it.key == key.value }
    }

    /**
     * Each entry fills valueInt or valueString as the key needs.
     */
    data class DataFromRemoteConfig(
        val key: String,
        val valueInt: Int? = null,
        val valueString: String? = null
    )

    enum class Key(val value: String) {
        TopFreeChapter("top_free_chapter"),
        PasswordActiveDevMode("password_active_dev_mode")
    }

    companion object {
        const val KEY_REMOTE_CONFIG = "constant_remote_configuration"
    }
}
