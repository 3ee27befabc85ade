/*
 * Holds string lists read from remote-config values, keyed by a fixed enum of known config names.
 * Each fetch replaces all stored entries, and getConfig reads them back by key.
 */
package ai.fenribex.gptsummary.utils.liststringremoteconfig

import co.solvaza.library.objects.MyPair
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.ExceptionLogger

class ListStringRemoteConfig {
    enum class Key(val value: String) {
        BOOKS_TRENDING("books_trending");

        companion object {
            fun from(value: String): Key? {
                return Key.values().find { it.value == value }
            }
        }
    }

    private val dataFromRemoteConfig = HashMap<Key, List<String>>()

    /**
     * Clearing first means any key missing from this call is dropped. Each pair is parsed in its
     * own try, so malformed JSON loses only that entry. Non-String values and unknown names are
     * skipped. A repeated name keeps the later list.
     */
    fun fechFromRemoteConfig(vararg contents: MyPair<String, Any>) {
        dataFromRemoteConfig.clear()
        contents.forEach { eachContent ->
            try {
                val mapStringListType = object : TypeToken<List<String>>() {}.type
                val data: String? = eachContent.second as? String
                if (data != null) {
                    val booksTrending: List<String> = Gson().fromJson(data, mapStringListType)
                    Key.from(value = eachContent.first)?.let {
                        dataFromRemoteConfig[it] = booksTrending
                    }
                }
            } catch (e: Exception) {
                ExceptionLogger.logException(e)
            }
        }
    }

    /**
     * Returns null for a key that was absent or failed to parse in the last fetch.
     */
    fun getConfig(key: Key): List<String>? {
        return dataFromRemoteConfig[key]
    }
}
