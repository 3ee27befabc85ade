/*
 * Runs the version-4 onboarding screen: a ViewPager2 of pages from the view model, three indicator
 * views and a Next button. setupView sets the onboarding preference, registers the indicators in
 * page order, attaches the adapter, and wires the button and a page callback. The button advances
 * one page. On the last page it opens MainActivity, finishes this activity and logs each
 * recommended category. The page callback moves indicator progress while scrolling, and on
 * selection it logs the page and relabels the button.
 */
package ai.fenribex.gptsummary.features.onboarding.v4

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.databinding.ActivityOnboardingV4Binding
import ai.fenribex.gptsummary.databinding.ViewIndicatorObV4Binding
import ai.fenribex.gptsummary.features.main.MainActivity
import ai.fenribex.gptsummary.features.onboarding.BaseOnboarding
import ai.fenribex.gptsummary.utils.DirectStoreUtils
import ai.fenribex.gptsummary.utils.DirectStoreUtils.DSCondition
import ai.fenribex.gptsummary.utils.eventtrackingcustom.EventTrackingCustom
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration
import android.os.Bundle
import androidx.annotation.Px
import androidx.viewpager2.widget.ViewPager2
import co.solvaza.library.managers.BillingClientManager
import org.koin.android.ext.android.inject
import unnamed.Preferences
import unnamed.WindowInsetsHelper
import unnamed.setOnSingleClickListener
import unnamed.setProgress
import unnamed.setSelectedState

class OnboardingV4Activity :
    BaseOnboarding<ActivityOnboardingV4Binding>(ActivityOnboardingV4Binding::class.java) {

    override val viewModel: OnboardingV4ViewModel by inject()
    private val billingClientManager: BillingClientManager by inject()
    private val directStoreUtils: DirectStoreUtils by inject()
    private val categoryBookConfiguration: CategoryBookConfiguration by inject()
    private val pref: Preferences by inject()
    val eventTrackingCustom: EventTrackingCustom by inject()

    /**
     * Built lazily on first access in setupView, after viewModel has been injected; category lists
     * passed to the callback are saved through the view model.
     */
    private val adapter by lazy {
        OnboardingAdapterV4(
            categoryBookConfiguration, {
                viewModel.saveCategoryRecommend(it)
            }, viewModel.currentLang.langISO3
        ).apply {

            updateData(viewModel.listItemOnBoarding)
        }
    }

    private val _listIndicator: MutableList<ViewIndicatorObV4Binding> = mutableListOf()

    val listIndicator: List<ViewIndicatorObV4Binding>
        get() = _listIndicator

    private fun goToApp() {
        MainActivity.start(this)
        finish()
    }

    /**
     * Whatever animations are requested, this always applies slide_up_in and fade_out.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(R.anim.slide_up_in, R.anim.fade_out)
    }

    private fun showDSOnBoarding() {
        directStoreUtils.showDSOB(
            this,
            ScreenType.ONBOARDING,
            DSCondition.ONBOARDING
        )
    }

    override fun setupView(bundle: Bundle?) {
        super.setupView(bundle)
        WindowInsetsHelper.applyInsets(this)
        pref.putBoolean(key = "PREF_ONBOARDING", value = false)
        val binding = viewbinding
        // The order sets indicator index equal to page position, which the page callback relies
        // on: first is page 0, second page 1, third page 2.
        _listIndicator.add(binding.first)
        _listIndicator.add(binding.second)
        _listIndicator.add(binding.third)

        binding.viewPager.adapter = adapter
        binding.btnNext.setOnSingleClickListener {
            viewbinding.viewPager?.apply {
                // With three pages the last index is 2, so pressing the button on page 2 opens the
                // app; the increment below still runs afterwards.
                if (currentItem == this@OnboardingV4Activity.adapter.itemCount - 1) {
                    goToApp()
                    viewModel.categoryRecommend?.forEach { category ->
                        eventTrackingCustom.logEventChooseCategoryOB(category)
                    }
                }
                currentItem += 1
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                @Px positionOffsetPixels: Int

            ) {
                // Cross-fades the two neighbouring indicators. Example: moving from page 0 toward
                // page 1 with positionOffset 0.3 sets indicator 0 to 0.7 and indicator 1 to 0.3.
                // getOrNull skips positions beyond the three indicators.
                listIndicator.getOrNull(position)?.run {
                    setProgress(1 - positionOffset)
                }
                listIndicator.getOrNull(position + 1)?.run {
                    setProgress(positionOffset)
                }
            }


            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                eventTrackingCustom.logEventPageSelectingOB(position)
                // The labels assume page 0 is the first page and page 2 the last; any other
                // position gets the generic next label.
                when (position) {
                    0 -> {
                        binding.btnNext.setText(R.string.get_started)
                    }

                    2 -> {
                        binding.btnNext.setText(R.string.ob_v4_last_btn)
                    }

                    else -> {
                        binding.btnNext.setText(R.string.ob_v3_next_btn)
                    }
                }
                // Only the non-current indicators are deselected here; the current indicator's
                // selected state is left unchanged.
                _listIndicator.forEachIndexed { index, current ->
                    if (index != position) {
                        current.setSelectedState(false)
                    }
                }
            }
        })
    }

    companion object {
        const val VERSION = 4
    }
}
