/*
 * Parses a JSON array of per-language book lists from a remote config string and looks books up by
 * id in the list for the user's language, falling back to the "eng" list. Every lookup returns
 * null until a parse succeeds.
 */
package ai.fenribex.gptsummary.utils.bookcoverremoteconfig

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import unnamed.ErrorLogger
import unnamed.Preferences

class BookCoverRemoteConfig(private val pref: Preferences) {
    companion object {
        const val KEY_REMOTE_CONFIG = "book_cover"
    }

    /**
     * Starts empty. A failed parse keeps the previous lists.
     */
    private var dataFromRemoteConfig: List<DataFromRemoteConfig> = listOf()

    // Uses the list for the current language, falling back to the English one.
    private fun getDataWithCurrentLang(): List<IdBookWithCover>? {
        var res =
            dataFromRemoteConfig.firstOrNull { it.langISO3 == "eng" }?.listBookWithCover

        dataFromRemoteConfig.firstOrNull { it.langISO3 == pref.language.langISO3 }
            ?.let { hasLangDetail ->
                res = hasLangDetail.listBookWithCover
            }

        return res
    }

    fun fechFromRemoteConfig(data: String?) {
        // A null string is ignored. A parse error is logged and leaves the current lists
        // unchanged.
        data?.let {
            try {
                val type = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
                dataFromRemoteConfig = Gson().fromJson(it, type)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    fun getData(idBook: String): IdBookWithCover? {
        return getDataWithCurrentLang()?.find { it.id == idBook }
    }

    fun getPathCoverForBook(idBook: String): String? {
        return getDataWithCurrentLang()?.find { idBook == it.id }?.path
    }
}
