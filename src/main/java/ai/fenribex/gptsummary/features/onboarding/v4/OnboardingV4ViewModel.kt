/*
 * Keeps the page list of onboarding V4 and saves the categories picked for recommendations to
 * preferences, which categoryRecommend reads back under the same key as a typed list.
 */
package ai.fenribex.gptsummary.features.onboarding.v4

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.base.BaseViewModel
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration
import com.google.common.reflect.TypeToken
import unnamed.Preferences

class OnboardingV4ViewModel(private val pref: Preferences) : BaseViewModel() {
    /**
     * List order is the page order. The page titles are those of onboarding V3.
     */
    val listItemOnBoarding = listOf(
        OnboardingAdapterV4.OnBoardingItem(R.string.ob_v3_title_1, R.drawable.img_ob_v4_1),
        OnboardingAdapterV4.OnBoardingItem(R.string.ob_v3_title_2, R.drawable.img_ob_v4_2),
        OnboardingAdapterV4.OnBoardingItem(R.string.ob_v3_title_3, R.drawable.img_ob_v4_3),
    )

    /**
     * Read from preferences on each access, so it reflects the last saveCategoryRecommend.
     */
    val categoryRecommend: List<CategoryBookConfiguration.Category>?
            get() {
                // The anonymous TypeToken subclass keeps the List's element type, which a plain
                // class literal would lose.
                val type =
                    object : TypeToken<List<CategoryBookConfiguration.Category>>() {}.type
                return pref.get("CATEGORY_FOR_RECOMMEND", type)
            }

    val currentLang
        get() = pref.language

    fun saveCategoryRecommend(data: List<CategoryBookConfiguration.Category>) {
        // The key must match the one categoryRecommend reads.
        pref.put("CATEGORY_FOR_RECOMMEND", data)
    }
}
