/*
 * Lets the user change the language from inside the app, where a pick is applied at once instead
 * of through a Done button. Each selection shows a loading view for two seconds, saves the
 * language, switches the activity's locale, refreshes the title and list, and posts
 * EventLanguageChanged on RxBus. The language on entry is held in langBefore. If the current
 * language differs from it when the fragment is destroyed, EventReloadAllBook is posted.
 */
package ai.fenribex.gptsummary.features.chooselang.insetting

import ai.fenribex.gptsummary.base_lib.base.BaseFragment
import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported
import ai.fenribex.gptsummary.data.adapter.LanguageAdapter
import ai.fenribex.gptsummary.databinding.FragmentChooseLanguageBinding
import ai.fenribex.gptsummary.features.chooselang.ChooseLanguageViewModel
import ai.fenribex.gptsummary.features.main.MainViewModel

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import co.solvaza.library.managers.RxBus

import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import unnamed.EventLanguageChanged
import unnamed.EventReloadAllBook
import unnamed.setOnSingleClickListener

class ChooseLanguageFragment :
    BaseFragment<FragmentChooseLanguageBinding>(FragmentChooseLanguageBinding::class.java) {
    val sharedViewModel: MainViewModel by activityViewModel()
    override val viewModel: ChooseLanguageViewModel by inject()

    var adapter = LanguageAdapter {
        onLangSelected(it)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.apply {
            tvDone.visibility = View.GONE

            rcv.adapter = this@ChooseLanguageFragment.adapter
            // The starting selection comes from the activity-scoped MainViewModel, not from this
            // fragment's own view model.
            adapter.selectedItem = sharedViewModel.currentLang

            iconBack.setOnSingleClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            // onDestroy compares this snapshot with the saved language. Picking another language
            // and then returning to the original leaves them equal, so no reload is posted.
            viewModel.langBefore = viewModel.currentLang
        }
    }

    private fun onLangSelected(d: LanguageSupported) {
        lifecycleScope.launch {
            switchLoadingState(true)
            // The save and the locale change happen only after the loading view has shown for two
            // seconds.
            delay(2000)
            switchLoadingState(false)
            viewModel.saveLang(d)
            // Apply the chosen locale to the running activity's resources
            activity?.let {
                // The locale is built from the two-letter code, while the saved value is the ISO3
                // code.
                val locale = Locale(d.langISO2)
                Locale.setDefault(locale)
                val resources: Resources = it.resources
                val configuration: Configuration = resources.configuration
                configuration.setLocale(locale)
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
            // Reloading the title and rebinding every row makes their text resolve against the
            // updated configuration.
            viewbinding?.title?.setText(ai.fenribex.gptsummary.base_lib.R.string.language)
            adapter.notifyDataSetChanged()

            RxBus.post(EventLanguageChanged)
        }
    }

    private fun switchLoadingState(show: Boolean) {
        if (show) {
            viewbinding?.loadingView?.visibility = View.VISIBLE
        } else {
            viewbinding?.loadingView?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        if (viewModel.langBefore != viewModel.currentLang) {
            RxBus.post(EventReloadAllBook)
        }
        super.onDestroy()
    }

}
