/*
 * Keeps the collections parsed from a remote-config JSON array and serves them as a list or by id.
 * Each successful fechFromRemoteConfig call replaces the whole list, and until one succeeds both
 * getters find nothing.
 */
package ai.fenribex.gptsummary.utils.imagerandomconfig

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import timber.log.Timber

class BestCollectionConfiguration{
    data class CollectionFromRemoteConfig(
        val id: String,
        val listVolumeIds: List<String>? = null,
        val imgCover:String? = null,
        val itemCount:Int = 0,
        val name:String? = null,
        val author: String? = null,
        val descr:String? = null,
        val keyLogEventTracking:String? = null,
    )
    companion object{
        const val KEY_REMOTE_CONFIG = "best_collection"
    }

    private val dataFromRemoteConfig = mutableListOf<CollectionFromRemoteConfig>()
    fun fechFromRemoteConfig(content :String?) {
        try {
            if (content == null)
                return
            val typeToken = object : TypeToken<List<CollectionFromRemoteConfig>>() {}.type
            val data: List<CollectionFromRemoteConfig> = Gson().fromJson(content, typeToken)
            // Clearing comes after parsing, so malformed JSON, which is caught and logged below,
            // keeps the previous list, as null content does.
            dataFromRemoteConfig.clear()
            dataFromRemoteConfig.addAll(data)
        } catch (e:Exception){
            Timber.e(e)
        }
    }

    fun getAllCollections(): List<CollectionFromRemoteConfig> {
        // A copy, so a later fetch leaves lists already handed out unchanged.
        return dataFromRemoteConfig.toList()
    }

    fun getCollection(id:String) :CollectionFromRemoteConfig? {
        return dataFromRemoteConfig.find { it.id == id }
    }
}
