package ai.fenribex.gptsummary.features.directstoreonboarding

import ai.fenribex.gptsummary.base_lib.base.BaseViewModel
import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported
import java.util.Locale
import unnamed.Preferences

/**
 * Declares no state of its own; all behavior comes from BaseViewModel, apart from the saved
 * language, read as SplashViewModel reads it.
 */
class StoreViewModel(private val pref: Preferences) : BaseViewModel() {
    fun getCurrentLang(): LanguageSupported {
        val currentLang = pref.getString(LanguageSupported.languagePrefKey(), "")
        return if (currentLang.isNullOrEmpty()) {
            LanguageSupported.fromLangISO3(Locale.getDefault().isO3Language)
        } else {
            LanguageSupported.fromLangISO3(currentLang)
        }
    }
}
