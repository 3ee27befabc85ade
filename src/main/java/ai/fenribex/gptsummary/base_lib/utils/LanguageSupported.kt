package ai.fenribex.gptsummary.base_lib.utils

/**
 * The languages the app offers. The choice is stored in Preferences under [languagePrefKey] as
 * the three-letter code; an unknown code falls back to English.
 */
enum class LanguageSupported(val langISO2: String, val langISO3: String, val nameDisplay: String) {
    ENGLISH("en", "eng", "English"),
    FRENCH("fr", "fra", "Français"),
    HINDI("hi", "hin", "हिन्दी"),
    ITALIAN("it", "ita", "Italiano"),
    POLISH("pl", "pol", "Polski"),
    RUSSIAN("ru", "rus", "Русский"),
    TURKISH("tr", "tur", "Türkçe");

    companion object {
        fun languagePrefKey(): String = "PREF_LANGUAGE_SUPPORTED"

        fun fromLangISO3(code: String?): LanguageSupported =
            values().firstOrNull { it.langISO3.equals(code, ignoreCase = true) } ?: ENGLISH
    }
}
