/*
 * Shows the history list as a Compose screen inside a fragment and connects its callbacks to
 * navigation, interstitial ads, an event bus and the direct store. onCreateView reads two string
 * arguments and starts a coroutine that mirrors the activity-scoped lock-book flow into the
 * fragment's own view model. It then returns a ComposeView hosting MyHistoryScreen. Selecting a
 * book shows an interstitial and navigates to the detail screen from its callback, and it posts a
 * selection event only when the caller passed a recognised tab.
 */
package ai.fenribex.gptsummary.features.library

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.BookSelectEvent
import ai.fenribex.gptsummary.base_lib.localevent.InterAdsEvent
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.features.main.MainViewModel
import ai.fenribex.gptsummary.utils.DirectStoreUtils
import ai.fenribex.gptsummary.utils.extension.showInterAds
import ai.fenribex.gptsummary.utils.multifeatureadsmanager.MultiFeatureAdsManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import co.solvaza.library.managers.RxBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreHistoryFragment : Fragment() {

    private val directStoreUtils by inject<DirectStoreUtils>()
    private val multiFeatureAdsManager by inject<MultiFeatureAdsManager>()
    /**
     * Scoped to the hosting activity, so it is shared with that activity's other fragments, unlike
     * viewModel, which belongs to this fragment alone.
     */
    val sharedViewModel: MainViewModel by activityViewModel()

    val viewModel: LibraryViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A missing "time" argument reaches the screen as an empty string, never null.
        val time = arguments?.getString("time") ?: ""

        // Screen type of the tab that opened this screen, used for event tracking
        val fromScreenType = arguments?.getString("fromScreenType")
            ?.let { LibraryFragment.Category.fromString(it)?.screenTypeForEventTracking }

        // Copies the shared lock-book state into this screen's view model. It runs in the
        // fragment's view lifecycle scope, so it stops when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous block when a new value arrives, but since the
            // block only assigns, each emission simply overwrites dataLockBook.
            sharedViewModel.flowDataLockBook.collectLatest {
                viewModel.dataLockBook.value = it
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // If fromScreenType is null, because the argument was absent or not matched by
                // Category.fromString, the screen falls back to TAB_HISTORY, but the
                // BookSelectEvent below is skipped.
                MyHistoryScreen(
                    screenType = fromScreenType ?: ScreenType.TAB_HISTORY,
                    time = time,
                    onNavigate = { bookDetail ->
                        showInterAds(
                            key = MultiFeatureAdsManager.KeyFeatureAdsManager.INTERSTITIAL_V2,
                            adsManager = multiFeatureAdsManager,
                            eventTracking = InterAdsEvent.SELECT_BOOK,
                            false,
                        ) {
                            // Navigation is built inside the trailing lambda passed to
                            // showInterAds, while the RxBus post after that call runs directly in
                            // onNavigate. A null bookId is posted as an empty string.
                            val action =
                                MoreHistoryFragmentDirections.actionMoreHistoryFragmentToBookDetailFragment(
                                    bookDetail
                                )
                            // The controller is looked up through the activity's
                            // nav_host_fragment. If the fragment has no activity when the lambda
                            // runs, nothing navigates.
                            activity?.let {
                                Navigation.findNavController(
                                    it,
                                    R.id.nav_host_fragment
                                ).navigate(action)
                            }
                        }
                        fromScreenType?.let { st ->
                            RxBus.post(
                                BookSelectEvent(
                                    bookDetail.bookId ?: "",
                                    st
                                )
                            )
                        }
                    },
                    onShowDS = {
                        this@apply.context?.let {
                            // The direct store always opens with RECOMMEND_HOME and the LOCK_BOOK
                            // condition, whichever tab opened this screen.
                            directStoreUtils.showDS(
                                it,
                                ScreenType.RECOMMEND_HOME,
                                dsCondition = DirectStoreUtils.DSCondition.LOCK_BOOK
                            )
                        }
                    },
                    onBack = { this@apply.findNavController().navigateUp() })
            }
        }
    }
}
