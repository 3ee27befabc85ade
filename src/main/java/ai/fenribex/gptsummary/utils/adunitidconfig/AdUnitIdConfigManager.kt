/*
 * Parses a remote config JSON array into ad unit ids keyed by placement name, then returns one
 * network's id for each lookup. fechFromRemoteConfig must run with content before lookups find
 * anything. adsTypeCurrent can be changed at any time and affects the next getAdUnitId call.
 */
package ai.fenribex.gptsummary.utils.adunitidconfig

import co.solvaza.library.managers.MultiAdsManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.ErrorLogger

class AdUnitIdConfigManager {
    data class DataFromRemoteConfig(
        val key: String,
        val maxAdUnitId: String,
        val mobAdUnitId: String,
    )

    enum class KeyAdUnitId(val value: String) {
        BANNER("banner"),
        INTERSTITIAL_DEFAULT("interstitial_default"),
        OPEN_APP("open_app"),
        INTERSTITIAL_FIRST_OPEN("interstitial_first_open"),
        INTERSTITIAL_READ_BUTTON("interstitial_read_button"),
        INTERSTITIAL_LISTEN_BUTTON("interstitial_listen_button"),
        INTERSTITIAL_RESUME_BUTTON("interstitial_resume_button"),
        INTERSTITIAL_FINAL_SUM_BUTTON("interstitial_final_sum_button"),
        INTERSTITIAL_V2("interstitial_v2"),
        NATIVE_ADS("native_ads"),
        CONSENT("consent"),

    }

    private val data = mutableMapOf<String, DataFromRemoteConfig>()
    var adsTypeCurrent = MultiAdsManager.AdsType.ADMOB

    fun fechFromRemoteConfig(content: String?) {
        if (content != null) {
            try {
                val itemListTypeToken = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
                val listItem =
                    Gson().fromJson<List<DataFromRemoteConfig>?>(content, itemListTypeToken)
                        ?: return
                // The map is cleared only after a parse that succeeds and is not null. Null
                // content, null JSON or a parse exception leave the previous map in place. When
                // two entries share a key, the later entry overwrites the earlier one.
                data.clear()
                listItem.forEach {
                    data[it.key] = it
                }
            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }
        }
    }

    fun getAdUnitId(key: KeyAdUnitId): String {
        return data[key.value]?.let {
            // Only ADMAX selects the max id. ADMOB and every other ads type get the mob id.
            if (adsTypeCurrent == MultiAdsManager.AdsType.ADMAX) {
                it.maxAdUnitId
            } else {
                it.mobAdUnitId
            }
        } ?: ""
    }

    companion object {
        const val KEY_REMOTE_CONFIG = "ad_unit_id"
    }
}
