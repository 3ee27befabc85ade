/*
 * Hosts an app-open ad for the MAIN feature key and closes itself once the manager calls back. It
 * shows no content of its own, so its lifetime depends on that callback.
 */
package ai.fenribex.gptsummary.features.ads

import ai.fenribex.gptsummary.base_lib.base.BaseActivity
import ai.fenribex.gptsummary.base_lib.utils.network.NoNetworkViewModel
import ai.fenribex.gptsummary.databinding.ActivityOpenAdsBinding
import ai.fenribex.gptsummary.utils.multifeatureadsmanager.MultiFeatureAdsManager
import android.os.Bundle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OpenAdsActivity :
    BaseActivity<ActivityOpenAdsBinding>(ActivityOpenAdsBinding::class.java) {

    private val multiFeatureAdsManager: MultiFeatureAdsManager by inject()

    override fun setupView(savedInstanceState: Bundle?) {
        // finish() runs only when the manager invokes the lambda, so if it never does, the
        // activity stays open.
        multiFeatureAdsManager.showOpenAppAds(MultiFeatureAdsManager.KeyFeatureAdsManager.MAIN, this,{
            finish()
        })
    }

    /**
     * Koin supplies the NoNetworkViewModel that BaseActivity requires.
     */
    override val viewModel: NoNetworkViewModel by viewModel()
}
