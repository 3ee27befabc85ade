package ai.fenribex.gptsummary.utils.randomreplysearching

import ai.fenribex.gptsummary.R

import android.content.Context

import androidx.annotation.StringRes

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import timber.log.Timber

/**
 * Random chat replies per language from the "reply_searching_book" remote config. A language or
 * key with no texts falls back to the English entry, then to the app's own string.
 */
class ReplySearchingGenerator {
    data class ReplyTexts(val key: String? = null, val texts: List<String>? = null)
    data class ReplyOfLanguage(val langISO3: String? = null, val values: List<ReplyTexts>? = null)

    enum class Key(val value: String, @StringRes val defaultRes: Int) {
        REPLY_HAVE_RESULT("reply_have_result", R.string.this_is_result_i_found),
        REPLY_NONE_RESULT("reply_none_result", R.string.not_found_result),
        REPLY_TITLE_RESULT("reply_title_result", R.string.top_matches),
    }

    private val dataFromRemoteConfig = mutableListOf<ReplyOfLanguage>()

    /**
     * A null content or a parse failure keeps the previous data.
     */
    fun fechFromRemoteConfig(content: String?) {
        try {
            if (content == null) return
            val type = object : TypeToken<List<ReplyOfLanguage>>() {}.type
            val data: List<ReplyOfLanguage> = Gson().fromJson(content, type)
            dataFromRemoteConfig.clear()
            dataFromRemoteConfig.addAll(data)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun textsOf(key: Key, lang: String): List<String> =
        dataFromRemoteConfig.firstOrNull { it.langISO3 == lang }?.values
            ?.firstOrNull { it.key == key.value }?.texts?.filterNotNull().orEmpty()

    fun getRandomReply(key: Key, context: Context, lang: String): String {
        return textsOf(key, lang).ifEmpty { textsOf(key, "eng") }.randomOrNull()
            ?: context.getString(key.defaultRes)
    }
}
