/*
 * Runs a three-page swipeable onboarding and then sends the user either to the main screen or to a
 * purchase screen. The adapter shows the view model's page list and passes chosen categories back
 * to the view model, which stores them. The pager's page callbacks fade and reset the three
 * indicator views and relabel the Next button. On the last page, Next checks the billing manager
 * to choose the exit and logs each stored category.
 */
package ai.fenribex.gptsummary.features.onboarding.v3

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.databinding.ActivityOnboardingV3Binding
import ai.fenribex.gptsummary.databinding.ViewIndicatorObV3Binding
import ai.fenribex.gptsummary.features.main.MainActivity
import ai.fenribex.gptsummary.features.onboarding.BaseOnboarding
import ai.fenribex.gptsummary.utils.DirectStoreUtils
import ai.fenribex.gptsummary.utils.eventtrackingcustom.EventTrackingCustom
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Px
import androidx.viewpager2.widget.ViewPager2
import co.solvaza.library.managers.BillingClientManager
import org.koin.android.ext.android.inject
import unnamed.Preferences
import unnamed.WindowInsetsHelper
import unnamed.setActive
import unnamed.setAlpha
import unnamed.setOnSingleClickListener

class OnboardingV3Activity :
    BaseOnboarding<ActivityOnboardingV3Binding>(ActivityOnboardingV3Binding::class.java) {
    companion object {
        const val VERSION = 3
        /**
         * A null context does nothing, because the safe call skips startActivity.
         */
        fun start(context: Context?) {
            context?.startActivity(
                Intent(
                    context,
                    OnboardingV3Activity::class.java
                )
            )
        }
    }

    override val viewModel: OnboardingV3ViewModel by inject()

    private val billingClientManager: BillingClientManager by inject()
    private val directStoreUtils: DirectStoreUtils by inject()
    private val categoryBookConfiguration: CategoryBookConfiguration by inject()
    private val pref: Preferences by inject()

    val eventTrackingCustom: EventTrackingCustom by inject()

    /**
     * The indicator order must match the page order, because the pager position is used directly
     * as an index into this list.
     */
    val listIndicator = mutableListOf<ViewIndicatorObV3Binding>()

    /**
     * Built on first access, which is when it is assigned to the pager, so the view model is ready
     * by then; categories picked in the pages are saved through the view model.
     */
    private val adapter: OnboardingAdapterV3 by lazy {
        OnboardingAdapterV3(
            categoryBookConfiguration,
            { categories -> viewModel.saveCategoryRecommend(data = categories) },
            viewModel.currentLang.langISO3
        ).apply {
            updateData(viewModel.listItemOnBoarding)
        }
    }

    private fun goToApp() {
        MainActivity.start(this)
        finish()
    }

    override fun setupView(bundle: Bundle?) {
        super.setupView(bundle)
        WindowInsetsHelper.setEdgeToEdge(this)
        // The flag is written as false every time the screen is set up.
        pref.putBoolean("PREF_ONBOARDING", false)
        viewbinding.apply {
            listIndicator.add(first)
            listIndicator.add(second)
            listIndicator.add(third)
            viewPager.adapter = adapter
            btnNext.setOnSingleClickListener {
                viewbinding.viewPager?.let {
                    // Only the last page leaves onboarding: a purchased user goes straight to the
                    // main screen, and anyone else gets the direct store screen.
                    if (it.currentItem == adapter.itemCount - 1) {
                        if (billingClientManager.hasPurchased()) {
                            goToApp()
                        } else {
                            showDSOnBoarding()
                        }
                        // Each stored category is read back and logged once here, after the exit
                        // has been started.
                        viewModel.categoryRecommend?.forEach {
                            eventTrackingCustom.logEventChooseCategoryOB(
                                it
                            )
                        }
                    }
                    // This runs on every tap, including the one on the last page.
                    it.setCurrentItem(it.currentItem + 1)
                }
            }
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    @Px positionOffsetPixels: Int,
                ) {
                    // Cross-fades the current and next indicator. For example, position 0 at
                    // offset 0.25 gives the first indicator alpha 0.75 and the second 0.25. On the
                    // last page, position + 1 is out of range, and getOrNull skips it.
                    listIndicator.getOrNull(position)?.setAlpha(1f - positionOffset)
                    listIndicator.getOrNull(position + 1)?.setAlpha(positionOffset)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    eventTrackingCustom.logEventPageSelectingOB(position)
                    // Only the first page shows the "get started" label.
                    if (position == 0) btnNext.setText(R.string.get_started)
                    else btnNext.setText(R.string.ob_v3_next_btn)
                    // Every indicator except the selected one is set inactive, and the selected
                    // one is left as it is.
                    listIndicator.forEachIndexed { index, viewIndicatorObV3Binding ->
                        if (index != position) viewIndicatorObV3Binding.setActive(false)
                    }
                }
            })
        }
    }

    private fun showDSOnBoarding() {
        directStoreUtils.showDSOB(
            this,
            ScreenType.ONBOARDING,
            DirectStoreUtils.DSCondition.ONBOARDING
        )
    }

    // Always replaces the requested animations with the pager onboarding's enter and exit animations
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(R.anim.moving_next_in, R.anim.fade_out_cus)
    }
}
