package unnamed

import ai.fenribex.gptsummary.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class HomeNavigation {
    companion object Actions {
        /**
         * ActionOnlyNavDirections carries no arguments; only the action id is set.
         */
        fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_homeFragment)
        fun actionToBookSearching(): NavDirections = ActionOnlyNavDirections(R.id.action_to_bookSearchingFragment)
    }
}
