package co.solvaza.library.objects

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** One store (direct store or store screen) of the remote store config: the product ids it lists. */
data class StoreConfigItem(
    val name: String = "",
    val items: List<String> = emptyList(),
    val promoted: String = "",
    @SerializedName("trial_items") val trialItems: List<String> = emptyList(),
    val type: String = "",
    val enabled: Boolean = true,
) {
    companion object {
        const val TYPE_STORE = "store"
        const val TYPE_DIRECT_STORE = "direct"

        fun getStoreConfigList(json: String): List<StoreConfigItem> {
            return try {
                Gson().fromJson(json, Array<StoreConfigItem>::class.java)?.toList() ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }

        /** One store config: a JSON object, or the first item of a JSON array. */
        fun getStoreConfig(json: String): StoreConfigItem? {
            return try {
                if (json.trim().startsWith("[")) getStoreConfigList(json).firstOrNull()
                else Gson().fromJson(json, StoreConfigItem::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
