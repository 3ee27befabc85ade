/*
 * Builds the settings screen's navigation directions: one action to language selection that
 * carries no arguments, and two shortcuts taken from MainFlowDirections.
 */
package ai.fenribex.gptsummary.features.settings

import ai.fenribex.gptsummary.MainFlowDirections
import ai.fenribex.gptsummary.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToChooseLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_chooseLanguageFragment)

    /**
     * Returns whatever MainFlowDirections builds, so this target's id and arguments are defined
     * there, not here.
     */
    fun actionToHomeFragment(): NavDirections = MainFlowDirections.actionToHomeFragment()

    fun actionToBookSearchingFragment(): NavDirections =
        MainFlowDirections.actionToBookSearchingFragment()
  }
}
