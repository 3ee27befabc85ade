package ai.fenribex.gptsummary.utils.imagerandomconfig

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import timber.log.Timber

/**
 * Lists of storage image URLs from the "image_random" remote config, one list per key.
 */
class ImageRandomRemoteConfig {
    data class DataFromRemoteConfig(
        val key: String? = null,
        val listStorageUrl: List<String>? = null,
    )

    enum class Key(val value: String) {
        BANNER_AUTO_SCROLL_BEST_COLLECTION("banner_auto_scroll_best_collection"),
    }

    private val dataFromRemoteConfig = mutableListOf<DataFromRemoteConfig>()

    /**
     * A null content or a parse failure keeps the previous list.
     */
    fun fechFromRemoteConfig(content: String?) {
        try {
            if (content == null) return
            val typeToken = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
            val data: List<DataFromRemoteConfig> = Gson().fromJson(content, typeToken)
            dataFromRemoteConfig.clear()
            dataFromRemoteConfig.addAll(data)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun get(key: Key): DataFromRemoteConfig? {
        return dataFromRemoteConfig.find { it.key == key.value }
    }
}
