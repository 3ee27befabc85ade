/*
 * Hosts the onboarding pager, filled from the view model's page list through a lazily built
 * adapter. Three indicator views follow the pager as it scrolls. The next button advances one
 * page. On the last page it instead opens MainActivity and logs each recommended category.
 * setupView fixes the order: guideline, window decor, preference write, indicator list, adapter,
 * then listeners.
 */
package ai.fenribex.gptsummary.features.onboarding.v2

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.databinding.ActivityOnboardingV2Binding
import ai.fenribex.gptsummary.databinding.ViewIndicatorObV2Binding
import ai.fenribex.gptsummary.features.main.MainActivity
import ai.fenribex.gptsummary.features.onboarding.BaseOnboarding
import ai.fenribex.gptsummary.utils.DirectStoreUtils
import ai.fenribex.gptsummary.utils.eventtrackingcustom.EventTrackingCustom
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import co.solvaza.library.managers.BillingClientManager
import org.koin.android.ext.android.inject
import unnamed.IndicatorSize
import unnamed.Preferences
import unnamed.applyState
import unnamed.hideSystemWindowDecor
import unnamed.setOnSingleClickListener
import unnamed.setTransitionProgress

class OnboardingV2Activity :
    BaseOnboarding<ActivityOnboardingV2Binding>(ActivityOnboardingV2Binding::class.java) {

    companion object {
        const val VERSION = 2
    }

    override val viewModel: OnboardingV2ViewModel by inject()
    private val billingClientManager: BillingClientManager by inject()
    private val directStoreUtils: DirectStoreUtils by inject()

    private val categoryBookConfiguration: CategoryBookConfiguration by inject()
    private val pref: Preferences by inject()
    val eventTrackingCustom: EventTrackingCustom by inject()
    val listIndicator = mutableListOf<ViewIndicatorObV2Binding>()
    /**
     * Places guideBottomScreen at status bar height plus the full display height, since ratio is
     * 1. For example, heightPixels 2000 and a status bar of 80 give guideBegin 2080. getIdentifier
     * returns 0 when the dimen is missing, which gives a status bar height of 0.
     */
    private fun calculateGuideline() {
        val ratio = 1
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val heightRatio = displayMetrics.heightPixels * ratio
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resId > 0) {
            resources.getDimensionPixelSize(resId)
        } else {
            0
        }
        val params =
            viewbinding.guideBottomScreen.layoutParams as ConstraintLayout.LayoutParams
        params.guideBegin = statusBarHeight + heightRatio
        viewbinding.guideBottomScreen.layoutParams = params
    }

    /**
     * Built on first use in setupView, after injection, and loaded once with the view model's
     * pages. The category callback forwards the chosen list to saveCategoryRecommend.
     */
    private val adapter by lazy {
        OnboardingAdapterV2(
            categoryBookConfiguration = categoryBookConfiguration,
            onChageCategory = onChageCategory@{
                viewModel.saveCategoryRecommend(it)

            },
            currentLangISO3 = viewModel.getCurrentLang().langISO3,
        ).apply {
            updateData(viewModel.listItemOnBoarding)
        }
    }

    private fun goToApp() {
        MainActivity.start(this@OnboardingV2Activity)
        finish()
    }

    /**
     * Pixel sizes from dimens, shared by applyState and setTransitionProgress so the indicators
     * animate between the same dimensions.
     */
    private fun initSizeIndicator(): IndicatorSize {
        return IndicatorSize(
            selectedWidth = resources.getDimensionPixelSize(R.dimen.indicator_ob_v2_selected_width),
            height = resources.getDimensionPixelSize(R.dimen.indicator_ob_v2_height),
            diameter = resources.getDimensionPixelSize(R.dimen.indicator_ob_v2_diameter),
        )
    }

    /**
     * Asks DirectStoreUtils to show its onboarding screen, tagged with the ONBOARDING screen type
     * and condition.
     */
    private fun showDSOnBoarding() {
        directStoreUtils.showDSOB(
            context = this@OnboardingV2Activity,
            fromScreen = ScreenType.ONBOARDING,
            dsCondition = DirectStoreUtils.DSCondition.ONBOARDING
        )
    }

    override fun setupView(bundle: Bundle?) {
        super.setupView(bundle)
        calculateGuideline()
        hideSystemWindowDecor()
        pref.putBoolean("PREF_ONBOARDING", false)

        viewbinding.apply {
            val size = initSizeIndicator()
            // The list order fixes the mapping from page index to indicator, and the scroll
            // callbacks look indicators up by that index.
            listIndicator.apply {
                add(first)
                add(second)
                add(third)
            }
            viewPager.adapter = adapter
            btnNext.setOnSingleClickListener {
                // With three pages, currentItem 2 equals itemCount - 1, so the app opens. Each
                // recommended category is then logged, and nothing is logged when the list is
                // null.
                if (viewPager != null && viewPager.currentItem == adapter.itemCount - 1) {
                    // goToMain
                    goToApp()
                    this@OnboardingV2Activity.viewModel.getCategoryRecommend()?.forEach { e ->
                        eventTrackingCustom.logEventChooseCategoryOB(e)
                    }
                }
                viewPager.setCurrentItem(viewPager.currentItem + 1)
            }
            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    // Page 0 shows the get-started label and later pages show continue. Every
                    // indicator except the selected one is reset to the unselected state, so the
                    // selected one keeps the state set by scroll progress.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        eventTrackingCustom.logEventPageSelectingOB(position)
                        if (position == 0) {
                            btnNext.setText(R.string.get_started)
                        } else {
                            btnNext.setText(R.string.string_continue)
                        }

                        listIndicator.forEachIndexed { index, vi ->
                            if (index != position) {
                                vi.applyState(size, false)
                            }
                        }
                    }

                    // The progress is split between the current and next indicator. For example,
                    // position 0 with offset 0.25 gives indicator 0 a progress of 0.75 and
                    // indicator 1 a progress of 0.25. getOrNull skips indices past the last
                    // indicator, such as position + 1 on the final page.
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        @Px positionOffsetPixels: Int,
                    ) {
                        listIndicator.getOrNull(position)?.let {
                            it.setTransitionProgress(size, 1 - positionOffset)
                        }

                        listIndicator.getOrNull(position + 1)?.let {
                            it.setTransitionProgress(size, positionOffset)
                        }
                    }
                },
            )
        }
    }

    /**
     * Ignores the animations passed in and always uses this app's enter and exit animations.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(R.anim.anim_activity_enter, R.anim.anim_activity_exit)
    }
}
