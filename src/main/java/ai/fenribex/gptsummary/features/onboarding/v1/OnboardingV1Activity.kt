package ai.fenribex.gptsummary.features.onboarding.v1

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.databinding.ActivityOnboardingBinding
import ai.fenribex.gptsummary.features.main.MainActivity
import ai.fenribex.gptsummary.features.onboarding.BaseOnboarding
import ai.fenribex.gptsummary.utils.DirectStoreUtils
import ai.fenribex.gptsummary.utils.eventtrackingcustom.EventTrackingCustom
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import co.solvaza.library.managers.BillingClientManager
import org.koin.android.ext.android.inject
import unnamed.Preferences
import unnamed.WindowInsetsHelper
import unnamed.setOnSingleClickListener

class OnboardingV1Activity :
    BaseOnboarding<ActivityOnboardingBinding>(ActivityOnboardingBinding::class.java) {

    companion object {
        const val VERSION = 1
    }

    override val viewModel: OnboardingV1ViewModel by inject()
    private val billingClientManager: BillingClientManager by inject()
    private val directStoreUtils: DirectStoreUtils by inject()
    private val categoryBookConfiguration: CategoryBookConfiguration by inject()
    private val pref: Preferences by inject()
    val eventTrackingCustom: EventTrackingCustom by inject()
    /**
     * Built on first use in setupViewPagerAndIndicator(). The language is read once here, and
     * every category pick in a page overwrites the stored recommendation list.
     */
    private val adapter: OnboardingAdapter by lazy {
        OnboardingAdapter(categoryBookConfiguration, {
            viewModel.saveCategoryRecommend(it)
        }, viewModel.getCurrentLang().langISO3).apply {
            updateData(viewModel.listItemOnBoarding)
        }
    }

    private fun calculateGuideline() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels

        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Falls back to 0 when the platform has no status_bar_height dimen, so the guideline uses
        // the display height alone.
        val statusBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        val layoutParams = viewbinding.guideNextBtn.layoutParams as ConstraintLayout.LayoutParams
        // Places the guideline at the full display height plus the status bar, e.g. 2340 px + 63
        // px = 2403 px from the top, at or below the bottom edge of the visible area.
        layoutParams.guideBegin = height * 1 + statusBarHeight
        viewbinding.guideNextBtn.layoutParams = layoutParams
    }

    /**
     * Initiates the transition from the Onboarding screen to the main application.
     *
     * This function starts the `MainActivity` and then calls `finish()` to ensure
     * that the `OnboardingV1Activity` is removed from the stack.
     *
     * @see MainActivity
     */
    private fun goToApp() {
        MainActivity.start(this)
        finish()
    }

    /**
     * Configures the ViewPager2 to display onboarding pages and links it with the dots indicator.
     *
     * This function sets the adapter for the `viewPager` and then connects the `dotsIndicator`
     * to the `viewPager` so that the dots accurately reflect the current page.
     *
     * @see OnboardingAdapter
     */
    private fun setupViewPagerAndIndicator() {
        viewbinding.viewPager?.apply {
            adapter = this@OnboardingV1Activity.adapter
            viewbinding.dotsIndicator?.setViewPager2(this)
        }
    }

    /**
     * Displays the Direct Store for Onboarding screen.
     *
     * This function triggers the loading and display of the onboarding-specific
     * Direct Store content using the `DirectStoreUtils`.
     *
     * @see DirectStoreUtils
     * @see ScreenType.ONBOARDING
     * @see DirectStoreUtils.DSCondition.ONBOARDING
     */
    // Hàm tải Direct Store cho onboarding
    private fun showDSOnBoarding() {
        directStoreUtils.showDSOB(
            this,
            ScreenType.ONBOARDING,
            DirectStoreUtils.DSCondition.ONBOARDING
        )
    }

    /**
     * Sets up the views and initial state for the Onboarding activity.
     *
     * This function performs several key actions:
     * 1. Calls the superclass's `setupView` method to initialize the base view.
     * 2. Calls `WindowInsetsHelper.applyTo` on this activity.
     * 3. Sets the onboarding preference to `false`.
     * 4. Calls `setupViewPagerAndIndicator` to set up the ViewPager2 with its adapter
     * and link the dots indicator.
     * 5. Sets up a click listener for the "Next" button, handling navigation between
     * onboarding pages and finally to the main app.
     * 6. Registers a page change callback to update event tracking and dynamically
     * change the text of the "Next" button (e.g., "Get Started" on the first page,
     * "Continue" on subsequent pages).
     *
     * @param savedInstanceState The Bundle containing the activity's previous state,
     * or null if there is no such state.
     *
     * @see BaseOnboarding
     * @see WindowInsetsHelper.applyTo
     * @see Preferences.putBoolean
     * @see setupViewPagerAndIndicator
     * @see ViewPager2
     * @see ViewPager2.OnPageChangeCallback
     * @see EventTrackingCustom.logEventPageSelectingOB
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        calculateGuideline()

        WindowInsetsHelper.applyTo(this)
        // Written as soon as the screen is set up, not when the user finishes, so leaving partway
        // through still stores false.
        pref.putBoolean("PREF_ONBOARDING", false)
        setupViewPagerAndIndicator()

        with(viewbinding) {
            btnNext.setOnSingleClickListener {
                val viewPager = viewbinding.viewPager
                viewPager?.apply {
                    // Last page: leave for the main app. goToApp() does not stop this block, so
                    // the chosen categories are still logged afterwards. The increment below then
                    // asks for a page past the end, which ViewPager2 clamps to the last index.
                    if (currentItem == this@OnboardingV1Activity.adapter.itemCount - 1) {
                        goToApp()
                        // Null when nothing was saved, in which case no category events are sent.
                        viewModel.getCategoryRecommend()?.forEach {
                            eventTrackingCustom.logEventChooseCategoryOB(it)
                        }
                    }
                    currentItem = this.currentItem + 1
                }
            }
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    eventTrackingCustom.logEventPageSelectingOB(position)
                    // Page 0 shows "get started"; every later page, including the last, shows
                    // "continue".
                    if (position == 0) {
                        btnNext.setText(R.string.get_started)
                    } else {
                        btnNext.setText(R.string.string_continue)
                    }
                }
            })
        }
    }

    /**
     * Overrides the default pending transition for the activity.
     *
     * The given animations are ignored; `moving_next_in` is always used for the
     * entering activity and `fade_out_cus` for the exiting activity.
     *
     * @see R.anim.moving_next_in
     * @see R.anim.fade_out_cus
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        // Every caller gets the same pair of animations, whatever it passes in.
        super.overridePendingTransition(R.anim.moving_next_in, R.anim.fade_out_cus)
    }
}
