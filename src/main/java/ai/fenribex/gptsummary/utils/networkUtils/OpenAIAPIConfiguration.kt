package ai.fenribex.gptsummary.utils.networkUtils

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import timber.log.Timber

/**
 * The OpenAI request settings from remote config. The secret token and base URL are kept exactly
 * as remote config gives them.
 */
class OpenAIAPIConfiguration {
    data class ConfigurationInfo(
        @SerializedName("max_token") val maxToken: Int = 200,
        @SerializedName("overview_book_max_words") val overviewBookMaxWords: Int = 50,
        @SerializedName("per_author_infor_book_max_words") val perAuthorInforBookMaxWords: Int = 50,
        @SerializedName("summary_book_max_words") val summaryBookMaxWords: Int = 300,
    )

    var secretToken: String? = null
        private set
    var baseUrl: String? = null
        private set

    @get:JvmName("configurationInfo")
    var configurationInfo: ConfigurationInfo = ConfigurationInfo()
        private set

    fun getConfigurationInfo(): ConfigurationInfo = configurationInfo

    /**
     * A null or unparsable configuration keeps the previous one; token and base URL are replaced
     * when given.
     */
    fun fechFromRemoteConfig(secretToken: String?, baseUrl: String?, configurationInfoJson: String?) {
        secretToken?.let { this.secretToken = it }
        baseUrl?.let { this.baseUrl = it }
        try {
            if (configurationInfoJson != null) {
                configurationInfo = Gson().fromJson(configurationInfoJson, ConfigurationInfo::class.java)
                    ?: configurationInfo
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
