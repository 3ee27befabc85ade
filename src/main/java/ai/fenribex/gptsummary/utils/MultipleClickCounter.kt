package ai.fenribex.gptsummary.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.Date

class MultipleClickCounter (
    val threshHoldInMs : Long = 300L,
    val goalCounting : Int
) {

    var counting = 0

    // last click
    var prevClickTime : Long? = null

    private fun resetCounting () {
        counting = 0
        prevClickTime = null
    }

    fun observeClick (
        clickLiveData : MutableLiveData<Boolean>,
        owner : LifecycleOwner,
        onReachGoal : () -> Unit
    ) {
        // A first click with no previous time counts as within the threshold, so it counts as 1.
        clickLiveData.observe(owner) {
            // step 1: check time and handle counting
            val now = Date().time
            // case 1: within threshold
            if ((now - (prevClickTime ?: (now - threshHoldInMs))) <= threshHoldInMs) {
                // increase counting
                counting += 1
            }
            // case 2: exceed threshold
            else {
                // reset counting to start counting again
                resetCounting()
                counting = 1
            }

            // The gap is measured from the previous click, not from the first click of a run. With
            // goal 3 and 300 ms, clicks at 0, 250 and 500 ms fire the goal.
            prevClickTime = now

            // step 2: check if reach goal
            if (goalCounting == counting) {
                // Reset before the action, so a click arriving during onReachGoal starts a fresh
                // count.
                resetCounting()
                // step 3: run action
                onReachGoal()
            }
        }
    }
}
