package ai.fenribex.gptsummary.features.summaryread

import ai.fenribex.gptsummary.databinding.DialogLockPremiumTimeReadingBinding
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import unnamed.setOnSingleClickListener

/**
 * Shown when the day's free reading time is used up: back to Home, or on to the paywall.
 */
class DialogLockPremiumTimeReading(
    context: Context,
    private val onBackToHome: () -> Unit,
    private val onToDs: () -> Unit,
) : Dialog(context) {
    val binding = DialogLockPremiumTimeReadingBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(false)
        binding.tvBackToHome.setOnSingleClickListener {
            dismiss()
            onBackToHome()
        }
        binding.tvToDs.setOnSingleClickListener {
            dismiss()
            onToDs()
        }
    }
}
