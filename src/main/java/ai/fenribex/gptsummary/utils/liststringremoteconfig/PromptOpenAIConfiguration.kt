/*
 * Holds prompt templates per language, parsed from a JSON string, and picks one by key for the
 * user's language. Until fechFromRemoteConfig parses a string, the list is empty and every lookup
 * returns null. getTailAuthor builds on getPrompt, formatting the TAIL_AUTHOR template with an
 * author name.
 */
package ai.fenribex.gptsummary.utils.liststringremoteconfig

import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.util.Locale
import unnamed.Preferences
import unnamed.log

class PromptOpenAIConfiguration(
    private val pref: Preferences
) {
    /**
     * A null input leaves this list unchanged, and so does a parse that throws; the exception is
     * only logged.
     */
    private var dataFromRemoteConfig: List<DataFromRemoteConfig> = emptyList()

    private val currentLang: LanguageSupported
        get() {
            val currentLang = pref.getString(LanguageSupported.languagePrefKey(), "")
            // The saved preference wins; a missing or empty value falls back to the device
            // locale's three-letter language code.
            if (currentLang.isNullOrEmpty()) {
                val iso3Lang = Locale.getDefault().isO3Language
                return LanguageSupported.fromLangISO3(iso3Lang)
            }
            return LanguageSupported.fromLangISO3(currentLang)
        }

    fun fechFromRemoteConfig(string: String?) {
        try {
            val listType = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
            string?.let {
                dataFromRemoteConfig = Gson().fromJson(it, listType)
            }
        } catch (e: Exception) {
            e.log()
        }
    }

    // Prefers the prompt for the current language and falls back to the English one.
    fun getPrompt(key: Key): Prompt? {
        // The English match is looked up by key first, so it covers both a current language with
        // no entry and an entry without this key.
        val promptByEngLang = dataFromRemoteConfig.firstOrNull {
            it.langISO3 == "eng"
        }?.listPrompt?.firstOrNull { it.key == key.value }
        val promptByCurrentLang = dataFromRemoteConfig.firstOrNull {
            it.langISO3 == currentLang.langISO3
        }

        // For example, with current language "fra" lacking "prompt_overview", the English prompt
        // is returned, or null if English lacks it too.
        return promptByCurrentLang?.listPrompt?.firstOrNull { it.key == key.value } ?: promptByEngLang

    }

    data class DataFromRemoteConfig(
        val langISO3: String = "eng",
        val listPrompt: List<Prompt> = emptyList()
    )

    data class Prompt(
        val key: String,
        val prompt: String
    )

    /**
     * Each value is compared with Prompt.key from the parsed JSON.
     */
    enum class Key(val value: String) {
        PROMPT_OVERVIEW("prompt_overview"),
        PROMPT_AUTHOR_INFORMATION("prompt_author_information"),
        PROMPT_LIST_CHAPTERS("prompt_list_chapters"),
        PROMPT_LIST_CHAPTERS_WITH_COUNT("prompt_list_chapters_with_count"),
        PROMPT_SUMMARY_CHAPTER("prompt_summary_chapter"),
        PROMPT_SUMMARY_WHOLE_BOOK("prompt_summary_whole_book"),
        PROMPT_GENRE_OF_BOOK("prompt_genre_of_book"),
        PROMPT_LIST_NAME_BOOK_SIMILAR("prompt_list_name_book_similar"),
        TAIL_AUTHOR("tail_author"),
        PROMPT_LIST_CHAPTERS_JSON_VER("prompt_list_chapters_json_ver"),
        PROMPT_LIST_CHAPTERS_WITH_COUNT_JSON_VER("prompt_list_chapters_with_count_json_ver"),
        PROMPT_SUMMARY_CHAPTER_JSON_VER("prompt_summary_chapter_json_ver");
    }

    fun getTailAuthor(author: String?): String? {
        return getPrompt(Key.TAIL_AUTHOR)?.let { tailAu ->
            if (!author.isNullOrEmpty()) {
                // The template is a format string whose placeholder receives the author; a null or
                // empty author gives null.
                String.format(tailAu.prompt, author)
            } else {
                null
            }
        }

    }

    companion object {
        const val KEY_REMOTE_CONFIG = "open_AI_prompt_v2"
    }
}
