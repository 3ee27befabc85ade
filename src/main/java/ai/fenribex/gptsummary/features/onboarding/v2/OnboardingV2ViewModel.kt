/*
 * Keeps the three fixed onboarding pages, each a title, subtitle and cover resource, and reads and
 * writes onboarding state through the injected Preferences. Recommended categories are stored as
 * one object under the "CATEGORY_FOR_RECOMMEND" key, so the save and read methods must agree on
 * both that key and the list type. The current language comes from the saved language preference,
 * or from the device locale when none is saved.
 */
package ai.fenribex.gptsummary.features.onboarding.v2

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.base.BaseViewModel
import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration
import com.google.common.reflect.TypeToken
import java.util.Locale
import unnamed.Preferences

class OnboardingV2ViewModel(
    private val pref: Preferences
): BaseViewModel() {
    val listItemOnBoarding = listOf(
        OnboardingAdapterV2.OnBoardingItem(
            R.string.ob_v2_title_1,
            R.string.ob_v2_subtitle_1,
            R.drawable.ob_v2_cover_1
        ),
        OnboardingAdapterV2.OnBoardingItem(
            R.string.ob_v2_title_2,
            R.string.ob_v2_subtitle_2,
            R.drawable.ob_v2_cover_2
        ),
        OnboardingAdapterV2.OnBoardingItem(
            R.string.ob_v2_title_3,
            R.string.ob_v2_subtitle_3,
            R.drawable.ob_v2_cover_3
        )
    )

    /**
     * The anonymous TypeToken subclass keeps the generic List element type at runtime, so
     * getObject can rebuild a list of Category rather than an untyped value; the result may be
     * null, as the return type allows.
     */
    fun getCategoryRecommend(): List<CategoryBookConfiguration.Category>? {
        val type = object : TypeToken<List<CategoryBookConfiguration.Category>>() {}.type
        return pref.getObject("CATEGORY_FOR_RECOMMEND", type)
    }

    fun getCurrentLang(): LanguageSupported {
        val result = pref.getString(LanguageSupported.languagePrefKey(), "")
        // Fall back to the device language when none has been saved
        return if (result.isNullOrEmpty()) {
            // isO3Language gives the three-letter code, e.g. "eng" for an English locale, which
            // matches the ISO3 form the saved preference is parsed with.
            LanguageSupported.fromLangISO3(Locale.getDefault().isO3Language)
        } else LanguageSupported.fromLangISO3(result)
    }

    /**
     * Replaces whatever list was saved earlier under the same key that getCategoryRecommend reads.
     */
    fun saveCategoryRecommend(data: List<CategoryBookConfiguration.Category>) {
        pref.putObject("CATEGORY_FOR_RECOMMEND", data)
    }
}
