package ai.fenribex.gptsummary.utils.extension

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.BookSelectEvent
import ai.fenribex.gptsummary.base_lib.localevent.InterAdsEvent
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.features.main.MainViewModel
import ai.fenribex.gptsummary.utils.DirectStoreUtils
import ai.fenribex.gptsummary.utils.multifeatureadsmanager.MultiFeatureAdsManager

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import co.solvaza.library.managers.RxBus

fun Fragment.showInterAds(
    key: MultiFeatureAdsManager.KeyFeatureAdsManager,
    adsManager: MultiFeatureAdsManager,
    eventTracking: InterAdsEvent,
    showLoading: Boolean,
    actualTask: (() -> Unit)? = null
) {
    // If the fragment has no activity, nothing runs, not even actualTask.
    this.activity?.showInterAds(key, adsManager, eventTracking, showLoading, actualTask)
}

/** Navigates the main nav host (MainActivity's) to [directions]; nothing happens without an activity. */
fun Fragment.navigate(directions: NavDirections) {
    activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment).navigate(directions) }
}

/**
 * Opens [bookDetail] of a list at [directions]: the free book and books read today open; any other
 * uses one of the day's free reads (FREE_READ_BOOK) or opens the paywall (LOCK_BOOK). [onOpen] runs as
 * it opens, before the interstitial that may show first.
 */
fun Fragment.openBook(
    bookDetail: BookDetail,
    screenType: ScreenType,
    directions: NavDirections,
    sharedViewModel: MainViewModel,
    multiFeatureAdsManager: MultiFeatureAdsManager,
    directStoreUtils: DirectStoreUtils,
    onOpen: () -> Unit = {},
) {
    sharedViewModel.checkFreeBookLimitationTodayOnClickBook(
        bookVolumeId = bookDetail.id,
        onLimitationResult = {
            onOpen()
            RxBus.post(BookSelectEvent(bookId = bookDetail.id, screenType = screenType))
            showInterAds(
                key = MultiFeatureAdsManager.KeyFeatureAdsManager.INTERSTITIAL_V2,
                adsManager = multiFeatureAdsManager,
                eventTracking = InterAdsEvent.SELECT_BOOK,
                showLoading = false,
            ) { navigate(directions) }
        },
        onLimitationExceeded = {
            context?.let { directStoreUtils.showDS(it, screenType, dsCondition = DirectStoreUtils.DSCondition.LOCK_BOOK) }
        },
    )
}
