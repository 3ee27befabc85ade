package ai.fenribex.gptsummary.utils.networkUtils

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import timber.log.Timber

/**
 * The Google Books request settings from the "configuration_info_book_api" remote config.
 */
class BookAPIConfiguration {
    data class ConfigurationInfo(
        @SerializedName("base_url") val baseUrl: String? = null,
        @SerializedName("api_key") val apiKey: String? = null,
        @SerializedName("minimum_rating_point_query") val minimumRatingPoint: Double = 3.0,
        @SerializedName("loop_request_page") val loopRequestPage: Int = 1,
        @SerializedName("max_number_book_per_page") val maxNumberBookPerPage: Int = 20,
        @SerializedName("max_number_book_show_more") val maxNumberBookShowMore: Int = 20,
        @SerializedName("max_number_book_preview") val maxNumberBookPreview: Int = 10,
    )

    private var configurationInfo = ConfigurationInfo()

    fun getConfigurationInfo(): ConfigurationInfo = configurationInfo

    /**
     * A null or unparsable content keeps the previous settings; keys missing from it take the
     * defaults above.
     */
    fun fechFromRemoteConfig(content: String?) {
        try {
            if (content != null) {
                configurationInfo = Gson().fromJson(content, ConfigurationInfo::class.java)
                    ?: configurationInfo
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
