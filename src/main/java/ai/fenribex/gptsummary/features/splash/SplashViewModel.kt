/*
 * Picks the app language from the saved preference, falling back to the device locale's
 * three-letter language code when nothing is stored.
 */
package ai.fenribex.gptsummary.features.splash

import ai.fenribex.gptsummary.base_lib.base.BaseViewModel
import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported
import java.util.Locale
import unnamed.Preferences

class SplashViewModel constructor(
    private val pref: Preferences
) : BaseViewModel() {

    fun getCurrentLang(): LanguageSupported {
        // An empty default means that a missing key and an empty stored value both take the
        // device-locale branch.
        val currentLang = pref.getString(LanguageSupported.languagePrefKey(), "")
        return if (currentLang.isNullOrEmpty()) {
            LanguageSupported.fromLangISO3(Locale.getDefault().isO3Language)
        } else {
            LanguageSupported.fromLangISO3(currentLang)
        }
    }
}
