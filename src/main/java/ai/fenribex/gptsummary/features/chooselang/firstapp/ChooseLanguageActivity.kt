/*
 * Shows the language list on first launch, with the back icon hidden so the only way on is the
 * Done button. The adapter starts on the view model's current language. Done saves the adapter's
 * selected item, opens MainActivity and finishes this activity, so back does not return here.
 */
package ai.fenribex.gptsummary.features.chooselang.firstapp

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.base.BaseActivity
import ai.fenribex.gptsummary.data.adapter.LanguageAdapter
import ai.fenribex.gptsummary.databinding.FragmentChooseLanguageBinding
import ai.fenribex.gptsummary.features.chooselang.ChooseLanguageViewModel
import ai.fenribex.gptsummary.features.main.MainActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import org.koin.android.ext.android.inject

import unnamed.setOnSingleClickListener

class ChooseLanguageActivity :
    BaseActivity<FragmentChooseLanguageBinding>(FragmentChooseLanguageBinding::class.java) {

    companion object {

        /**
         * A null context is ignored, and no activity starts.
         */
        fun start(context: Context?) {
            context?.let {
                val intent = Intent(it, ChooseLanguageActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    override val viewModel: ChooseLanguageViewModel by inject()

    /**
     * Picking a language here only resets the title text; nothing is saved until Done is pressed.
     */
    var adapter = LanguageAdapter {
        viewbinding?.title?.setText(ai.fenribex.gptsummary.base_lib.R.string.language)

    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding.apply {
            iconBack.visibility = View.GONE

            rcv.adapter = this@ChooseLanguageActivity.adapter
            adapter.selectedItem = viewModel.currentLang

            tvDone.setOnSingleClickListener {
                viewModel.saveLang(adapter.selectedItem)
                goToApp()
            }
        }
    }

    private fun goToApp() {
        MainActivity.start(this@ChooseLanguageActivity)

        finish()
    }

    /**
     * Whatever animations a caller passes are ignored, and fade_in and fade_out are always used.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
    }

}
