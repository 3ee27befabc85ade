/*
 * Sizes and fades the parts of an indicator view between its unselected and selected looks. It
 * does this either partway during a transition or directly for a settled state.
 */
package unnamed

import ai.fenribex.gptsummary.databinding.ViewIndicatorObV2Binding

fun ViewIndicatorObV2Binding.setTransitionProgress(sizeIndicator: IndicatorSize, progress: Float) {
    val lp = root.layoutParams
    // Width grows linearly with progress and is truncated to an int: unselected 8, selected 24 and
    // progress 0.5 give 8 + 8 = 16.
    lp.width = sizeIndicator.unselectedWidth +
            ((sizeIndicator.selectedWidth - sizeIndicator.unselectedWidth) * progress).toInt()
    lp.height = sizeIndicator.height
    root.layoutParams = lp
    unSelected.alpha = 1f - progress
    content.alpha = progress
    aura.alpha = progress
}

fun ViewIndicatorObV2Binding.applyState(sizeIndicator: IndicatorSize, selected: Boolean) {
    val lp = root.layoutParams
    lp.width = if (selected) {
        sizeIndicator.selectedWidth
    } else {
        sizeIndicator.unselectedWidth
    }
    lp.height = sizeIndicator.height
    root.layoutParams = lp
    unSelected.alpha = if (selected) {
        0f
    } else {
        1f
    }
    content.alpha = if (selected) {
        1f
    } else {
        0f
    }
    aura.alpha = if (selected) {
        1f
    } else {
        0f
    }
}
