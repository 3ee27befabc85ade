/*
 * Holds screen state for the onboarding store: which of the two UI states to show, starting at
 * VIEW_TRIAL, and a yearly trial product that stays null until assigned.
 */
package ai.fenribex.gptsummary.features.ds.ob.v4

import ai.fenribex.gptsummary.base_lib.base.BaseViewModel

import androidx.lifecycle.MutableLiveData

import co.solvaza.library.objects.SkuInfo

import unnamed.LibraryRepository
import unnamed.Preferences

class DSOnBoardingV4ViewModel constructor(
    val libraryRepository: LibraryRepository,
    private val pref: Preferences
) : BaseViewModel() {

    enum class UIState {
        VIEW_TRIAL,
        VIEW_HAVE_TRIAL_BEFORE
    }

    var yearlyTrialSKU: SkuInfo? = null
    /**
     * Starts as VIEW_TRIAL, so observers get that state before anything else is posted.
     */
    val stateUI = MutableLiveData<UIState>(UIState.VIEW_TRIAL)
}
