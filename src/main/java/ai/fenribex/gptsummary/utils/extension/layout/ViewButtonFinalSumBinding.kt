package ai.fenribex.gptsummary.utils.extension.layout

import ai.fenribex.gptsummary.databinding.ViewButtonFinalSumBinding

import androidx.core.view.isVisible

import unnamed.setOnSingleClickListener

/**
 * The final-summary button: open (arrow) when on, locked when off. A click reports the state the
 * button was bound with.
 */
fun ViewButtonFinalSumBinding.switchState(isOn: Boolean, onClick: (Boolean) -> Unit) {
    icArrow.isVisible = isOn
    icLock.isVisible = !isOn
    root.setOnSingleClickListener { onClick(isOn) }
}
