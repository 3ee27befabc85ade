package ai.fenribex.gptsummary.features.directstoreonboarding

import ai.fenribex.gptsummary.base_lib.base.BaseViewModel
import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported
import unnamed.Preferences

/**
 * Declares no state of its own; all behavior comes from BaseViewModel, apart from the saved
 * language.
 */
class StoreViewModel(private val pref: Preferences) : BaseViewModel() {
    fun getCurrentLang(): LanguageSupported = pref.language
}
