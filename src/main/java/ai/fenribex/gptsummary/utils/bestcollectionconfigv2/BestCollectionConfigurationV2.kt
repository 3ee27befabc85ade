/*
 * Holds the collections for one language, parsed from a JSON string that lists one entry per
 * language. fechFromRemoteConfig must run first to replace the empty default. After that,
 * getCollection and getAllCollections read only from the language entry it picked.
 */
package ai.fenribex.gptsummary.utils.bestcollectionconfigv2

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.util.Locale
import unnamed.ExceptionLogger

class BestCollectionConfigurationV2 {
    /**
     * Starts with language "eng" and no collections, so lookups return null or an empty list until
     * a fetch succeeds.
     */
    private var dataFromRemoteConfig: DataFromRemoteConfig = DataFromRemoteConfig() //save data from remote and give collection infor when call it
    companion object {
        const val KEY_REMOTE_CONFIG: String = "best_collection_v2"
    }

    data class DataFromRemoteConfig(
        val langISO3: String = "eng",
        val collections: List<CollectionFromRemoteConfig> = emptyList()
    )

    data class CollectionFromRemoteConfig(
        val id: String,
        val listVolumeIds: List<String>? = null,
        val imgCover: String? = null,
        val itemCount: Int = 0,
        val name: String? = null,
        val author: String? = null,
        val descr: String? = null,
        val keyLogEventTracking: String? = null // using to log open collection
    )

    fun fechFromRemoteConfig(data: String?) {
        try {
            if (data != null) {
                // The anonymous TypeToken keeps the generic List element type at runtime, so Gson
                // builds DataFromRemoteConfig objects for each array element.
                val arrayType = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
                val fetchData = Gson().fromJson<List<DataFromRemoteConfig>>(data, arrayType)
                //get default device language, if it not found, get english
                val defaultDevice =
                    fetchData.firstOrNull { it.langISO3 == Locale.getDefault().isO3Language }
                // Example: with device language "fra" and entries "eng" and "vie", the "eng" entry
                // is chosen. If neither matches, lang is null and the earlier data is kept.
                val lang = defaultDevice ?: fetchData.firstOrNull { it.langISO3 == "eng" }
                if (lang != null) 
                    dataFromRemoteConfig = lang
            }
        } catch (ex: Exception) {
            // Malformed JSON is logged here and the previously stored data stays in place.
            ExceptionLogger.logException(ex)
        }
    }

    /**
     * When ids repeat, this returns the first match; it returns null when none match.
     */
    fun getCollection(id: String): CollectionFromRemoteConfig? {
        return dataFromRemoteConfig.collections.firstOrNull { it.id == id }
    }

    fun getAllCollections(): List<CollectionFromRemoteConfig> {
        return dataFromRemoteConfig.collections
    }


}
