/*
 * Keeps the user's chosen app language in preferences and reads it back for the first-run activity
 * and the settings fragment. saveLang writes the language's ISO3 code under
 * LanguageSupported.languagePrefKey(). currentLang reads that same key on every access, so the
 * next read sees a save at once.
 */
package ai.fenribex.gptsummary.features.chooselang

import ai.fenribex.gptsummary.base_lib.base.BaseViewModel
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported
import ai.fenribex.gptsummary.data.local.model.LibraryModel
import ai.fenribex.gptsummary.data.remote.model.book.Volume
import ai.fenribex.gptsummary.utils.bestcollectionconfigv2.BestCollectionConfigurationV2

import androidx.lifecycle.MutableLiveData

import java.util.Locale

import unnamed.Preferences
import unnamed.Resource

class ChooseLanguageViewModel(
    private val pref: Preferences,
) : BaseViewModel() {

    val listBooks = MutableLiveData(
        Resource(BaseResponse<List<Volume>>())
    )

    val listSavedBookResponse = MutableLiveData(
        Resource(BaseResponse<List<LibraryModel>>())
    )

    val currentLang: LanguageSupported
        get() {
            // The stored value is the ISO3 code that saveLang writes, so it is parsed with
            // fromLangISO3 below. The empty default marks that nothing has been saved.
            val langIso2 = pref.getString(LanguageSupported.languagePrefKey(), "")

            // Fall back to the device language when nothing has been saved yet
            if (langIso2.isNullOrEmpty()) {
                return LanguageSupported.fromLangISO3(Locale.getDefault().isO3Language)
            }

            return LanguageSupported.fromLangISO3(langIso2)
        }

    fun saveLang(lang: LanguageSupported) {
        pref.putString(LanguageSupported.languagePrefKey(), lang.langISO3)

    }

    var collection: BestCollectionConfigurationV2.CollectionFromRemoteConfig? = null
    /**
     * ChooseLanguageFragment sets this when it builds its view and compares it with currentLang in
     * onDestroy to decide whether books must reload.
     */
    var langBefore: LanguageSupported? = null

}
