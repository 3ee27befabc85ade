/*
 * Holds a trend-of-week configuration parsed by Gson from a JSON string, which getData returns. A
 * null string or a thrown parse error leaves the previous value in place, so getData returns null
 * until a first parse has stored something.
 */
package ai.fenribex.gptsummary.utils.trendofweekconfig

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import unnamed.logException

class TrendOfWeekConfiguration {
    private var dataFromRemoteConfig: DataFromRemoteConfig? = null

    fun fechFromRemoteConfig(result : String?) {
        try {
            if (result != null) {
                val type = object : TypeToken<DataFromRemoteConfig>() {}.type
                dataFromRemoteConfig = Gson().fromJson(result, type)
            }
        } catch (e : Exception) {
            e.logException()
        }
    }

    fun getData(): DataFromRemoteConfig? {
        return dataFromRemoteConfig
    }

    data class DataFromRemoteConfig(
        val listVolumeIds: List<String>? = null,
        val name: String? = null,
        val author: String? = null,
        val idVolumeHighlight: String? = null)

    companion object {
        const val KEY_REMOTE_CONFIG = "trend_of_week_configuration"
    }
}
