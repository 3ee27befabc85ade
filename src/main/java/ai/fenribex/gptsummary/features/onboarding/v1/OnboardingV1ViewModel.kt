/*
 * Keeps the four onboarding pages, the language used by the adapter, and the recommended
 * categories kept in preferences. The adapter's callback saves categories through
 * saveCategoryRecommend, and the activity reads them back on the last page to log each one.
 */
package ai.fenribex.gptsummary.features.onboarding.v1

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.base.BaseViewModel
import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration.Category
import com.google.common.reflect.TypeToken
import unnamed.Preferences
import java.util.Locale

class OnboardingV1ViewModel(
    private val pref: Preferences
) : BaseViewModel() {

    /**
     * Page positions run 0 to 3. The activity shows "get started" at position 0 and leaves for the
     * main screen from position 3.
     */
    val listItemOnBoarding = listOf(
        OnboardingAdapter.OnBoardingItem(
            0,
            R.string.text,
            R.string.text
        ),
        OnboardingAdapter.OnBoardingItem(
            1,
            R.string.title_ob_v1_1,
            R.string.subtitle_ob_v1_1
        ),
        OnboardingAdapter.OnBoardingItem(
            2,
            R.string.title_ob_v1_2,
            R.string.subtitle_ob_v1_2
        ),
        OnboardingAdapter.OnBoardingItem(
            3,
            R.string.title_ob_v1_3,
            R.string.subtitle_ob_v1_3
        )
    )

    fun getCategoryRecommend(): List<Category>? {
        // The TypeToken carries the full List<Category> type, which erasure would otherwise drop,
        // so the stored object can be read back as that list.
        val type = object : TypeToken<List<Category>>() {}.type
        return pref.getObject(
            "CATEGORY_FOR_RECOMMEND",
            type
        ) as List<Category>?
    }

    // Falls back to the device language when no language is stored.
    fun getCurrentLang(): LanguageSupported {
        // A null or empty stored value falls back to the device locale's three-letter code, such
        // as "eng".
        val lang = pref.getString(LanguageSupported.languagePrefKey(), "").let {
            if (it.isNullOrEmpty()) {
                Locale.getDefault().isO3Language
            } else it
        }

        return LanguageSupported.fromLangISO3(lang)
    }

    /**
     * Overwrites the same key that getCategoryRecommend reads.
     */
    fun saveCategoryRecommend(data: List<Category>) {
        pref.putObject("CATEGORY_FOR_RECOMMEND", data)
    }
}
