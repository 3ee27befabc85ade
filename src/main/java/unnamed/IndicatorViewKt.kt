/*
 * Extension functions that cross-fade the selected and unselected views by alpha.
 */
package unnamed

import ai.fenribex.gptsummary.databinding.ViewIndicatorObV4Binding

/**
 * The two alphas sum to 1; progress 0.3 gives unselected 0.7 and selected 0.3.
 */
fun ViewIndicatorObV4Binding.setProgress(progress: Float) {
    unSelected.alpha = 1-progress
    selected.alpha = progress
}

fun ViewIndicatorObV4Binding.setSelectedState(selectedState: Boolean) {
    unSelected.alpha = if (selectedState) 0f else 1f
    selected.alpha = if (selectedState) 1f else 0f
}
