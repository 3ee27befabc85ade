package ai.fenribex.gptsummary.features.splash

import ai.fenribex.gptsummary.base_lib.base.BaseViewModel
import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported
import java.util.Locale
import unnamed.Preferences

class SplashViewModel constructor(
    private val pref: Preferences
) : BaseViewModel() {

    fun getCurrentLang(): LanguageSupported {
        val currentLang = pref.getString(LanguageSupported.prefKey(), "")
        // An empty or missing saved language falls back to the device locale's three-letter ISO
        // code.
        return if (currentLang.isNullOrEmpty()) {
            LanguageSupported.fromCode(Locale.getDefault().isO3Language)
        } else {
            LanguageSupported.fromCode(currentLang)
        }
    }
}
