/*
 * Starts the V3 onboarding activity from the given context, after asking the version manager for
 * the onboarding key's version.
 */
package ai.fenribex.gptsummary.utils

import ai.fenribex.gptsummary.features.onboarding.v3.OnboardingV3Activity
import android.content.Context

class OnBoardingUtils(
    private val uiVersionManager: UIVersionManager

) {
    fun showOnboarding(context: Context) {
        uiVersionManager.getVersion(UIVersionManager.KeyUIVersion.ONBOARDING)
        OnboardingV3Activity.start(context)
    }
}
