/*
 * Shows one book collection: a header with its cover, name, author and description, and a vertical
 * list of its books with a shimmer placeholder while they load. onCreate looks the collection up
 * from the navigation argument, stores it on the view model and requests its volume ids. It also
 * builds the list adapter, whose callbacks go through the shared activity view model for the
 * free-book limit, saving to library or queue, and native ad loading. setupView then attaches the
 * adapters, fills the header from the stored collection and registers observers, so it relies on
 * onCreate having set the adapter and collection first.
 */
package ai.fenribex.gptsummary.features.collectiondetail

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.base.BaseFragment
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseStatus
import ai.fenribex.gptsummary.base_lib.localevent.BookSelectEvent
import ai.fenribex.gptsummary.base_lib.localevent.InterAdsEvent
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.data.adapter.BooksVerticalAdapter
import ai.fenribex.gptsummary.data.adapter.BooksVerticalShimmerAdapter
import ai.fenribex.gptsummary.data.remote.model.book.Volume
import ai.fenribex.gptsummary.data.remote.model.book.toBookDetailNav
import ai.fenribex.gptsummary.databinding.FragmentCollectionDetailBinding
import ai.fenribex.gptsummary.features.main.MainActivity
import ai.fenribex.gptsummary.features.main.MainViewModel
import ai.fenribex.gptsummary.utils.DirectStoreUtils
import ai.fenribex.gptsummary.utils.bestcollectionconfigv2.BestCollectionConfigurationV2
import ai.fenribex.gptsummary.utils.bookcoverdefault.BookCoverDefaultGenerator
import ai.fenribex.gptsummary.utils.bookcoverremoteconfig.BookCoverRemoteConfig
import ai.fenribex.gptsummary.utils.extension.showInterAds
import ai.fenribex.gptsummary.utils.multifeatureadsmanager.MultiFeatureAdsManager
import ai.fenribex.gptsummary.utils.view.ext.loadImageFromFirebase

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.RxBus

import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.storage.FirebaseStorage

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import unnamed.BookDetailNavigator
import unnamed.setOnSingleClickListener

/**
 * Book list screen for a single collection, reached with an idCollection and an optional title
 * argument.
 */
class CollectionDetailFragment :
    BaseFragment<FragmentCollectionDetailBinding>(FragmentCollectionDetailBinding::class.java) {

    /** Instance of [BooksVerticalAdapter]. */
    lateinit var adapter: BooksVerticalAdapter

    /** Instance of [CollectionDetailViewModel]. */
    override val viewModel: CollectionDetailViewModel by inject()

    /** Instance of [MainViewModel]. */
    val sharedViewModel: MainViewModel by activityViewModel()

    /** Instance of [DirectStoreUtils]. */
    val directStoreUtils: DirectStoreUtils by inject()

    /** Instance of [BestCollectionConfigurationV2]. */
    private val bestCollectionConfigurationV2: BestCollectionConfigurationV2 by inject()

    /** Instance of [BookCoverDefaultGenerator]. */
    private val bookCoverDefaultGenerator: BookCoverDefaultGenerator by inject()

    /** Instance of [MultiFeatureAdsManager]. */
    val multiFeatureAdsManager: MultiFeatureAdsManager by inject()

    /** Instance of [FirebaseStorage]. */
    private val firebaseStorage: FirebaseStorage = FirebaseStorage.getInstance("gs://storage-bucket.example/")

    /** Instance of [BookCoverRemoteConfig]. */
    private val bookCoverRemoteConfig: BookCoverRemoteConfig by inject()

    /** Navigation arguments of this fragment. */
    val args: CollectionDetailFragmentArgs by navArgs()

    /**
     * Placeholder list for rcvShimmer, visible only while the book response is LOADING; this
     * fragment gives it no data.
     */
    val adapterShimmer = BooksVerticalShimmerAdapter()

    /**
     * Binds the response data to the RecyclerView.
     *
     * @param response The response data.
     */
    private fun bindRecyclerView(response: BaseResponse<List<Volume>>) {
        // Only a SUCCESS response with non-null data replaces the adapter's items, using false for
        // the purchase flag when its LiveData holds no value yet; other statuses only change
        // visibility and leave the previous items in place.
        viewbinding?.run {
            if (response.status == BaseStatus.SUCCESS) {
                response.data?.let {
                    rcvListBook.visibility = View.VISIBLE
                    adapter.updateData(it, sharedViewModel.isAppPurchasedLiveData().value ?: false)
                }
            }
            // For example, LOADING hides the list and shows the shimmer, SUCCESS shows the list
            // and hides the shimmer, and any other status hides both.
            rcvListBook?.visibility = if (response.status == BaseStatus.SUCCESS) View.VISIBLE else View.GONE
            rcvShimmer?.visibility = if (response.status == BaseStatus.LOADING) View.VISIBLE else View.GONE
        }
    }

    /**
     * Requests data for the first time.
     */
    private fun firstRequestData() {
        // Nothing is requested when no collection was found or it has no volume ids, so listBooks
        // gets no new value from here.
        val listVolumeIds = viewModel.collection?.listVolumeIds
        if (!listVolumeIds.isNullOrEmpty()) {
            viewModel.getBooks(listVolumeIds)
        }
    }

    /**
     * Observes the [viewModel] and the [sharedViewModel].
     */
    private fun observeViewModel() {
        // Answers the getSavedBooks request made in setupView and tells the adapter which items
        // are already saved.
        observeSingleLiveData(sharedViewModel.listSavedBookForUpdatingUIResponse) {
            if (it.status == BaseStatus.SUCCESS) {
                it.data?.run {
                    adapter.updateSavedItems(this)
                }
            }
        }
        // Every book list response goes through bindRecyclerView.
        observeLiveData(viewModel.listBooks, ::bindRecyclerView)
        // Tied to viewLifecycleOwner, so it is registered from setupView once the view exists, and
        // it stops when the view is destroyed.
        sharedViewModel.isAppPurchasedLiveData().observe(viewLifecycleOwner) { isAppPurchased ->
            adapter.updatePurchaseStatus(isAppPurchased)
        }
    }

    /**
     * Requests to load native ads.
     *
     * @param numberAds The number of ads to load.
     */
    private fun requestLoadNativeAds(numberAds: Int) {
        (1..numberAds).forEach { _ ->
            multiFeatureAdsManager?.loadNativeAds(
                keyFeatureAdsManager = MultiFeatureAdsManager.KeyFeatureAdsManager.MAIN,
                screenType = ScreenType.LIST_BOOK_COLLECTION.name,
                nativeAdLoadCallback = object : AdsManager.NativeAdLoadCallback {
                    // Each ad that loads is handed to the adapter, which decides where it goes in
                    // the list.
                    override fun onSuccess(nativeAd: NativeAd) {
                        adapter.addNativeAds(nativeAd)
                    }

                    override fun onError(exception: Exception) {
                        // Failed loads are ignored.
                    }
                },
            )
        }
    }

    /**
     * The adapter is built here rather than in setupView so that it is ready before any view is
     * bound.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // region --- initialize adapter
        adapter =
            BooksVerticalAdapter(
                dataLockBook = sharedViewModel.curDataLockBook,
                bookCoverDefaultGenerator = bookCoverDefaultGenerator,
                firebaseStorage = firebaseStorage,
                bookCoverRemoteConfig = bookCoverRemoteConfig,
                onItemClick = { bookDetail ->
                    sharedViewModel.checkFreeBookLimitationTodayOnClickBook(
                        bookVolumeId = bookDetail.id,
                        onLimitationResult = {
                            RxBus.post(
                                BookSelectEvent(
                                    bookId = bookDetail.volumeId ?: "",
                                    screenType = ScreenType.LIST_BOOK_COLLECTION,
                                ),
                            )

                            showInterAds(
                                key = MultiFeatureAdsManager.KeyFeatureAdsManager.INTERSTITIAL_V2,
                                adsManager = multiFeatureAdsManager,
                                eventTracking = InterAdsEvent.SELECT_BOOK,
                                showLoading = false,
                            ) {
                                // Runs as the trailing block of showInterAds, after the
                                // BookSelectEvent has been posted with the volume id, or an empty
                                // string when it is missing.
                                val action =
                                    BookDetailNavigator.toDirections(
                                        bookDetail = bookDetail,
                                    )
                                // Navigation is skipped if the fragment has lost its activity by
                                // the time the ad step finishes. It uses the activity's
                                // nav_host_fragment controller.
                                activity?.run {
                                    Navigation.findNavController(
                                        this,
                                        R.id.nav_host_fragment,
                                    ).navigate(action)
                                }
                            }
                        },
                        onLimitationExceeded = {
                            context?.let {
                                // Reached when the shared view model reports today's free-book
                                // limit as used. It opens the direct store with the LOCK_BOOK
                                // condition, and only while a context is still available.
                                directStoreUtils
                                    .showDS(
                                        context = it,
                                        fromScreen = ScreenType.RECOMMEND_HOME,
                                        dsCondition = DirectStoreUtils.DSCondition.LOCK_BOOK,
                                    )
                            }
                        },
                    )
                },
                onBookMarkClicked = { volume, isAutoSave ->
                    if (isAutoSave) {
                        (activity as? MainActivity)?.showSnackBar(R.string.text_added_to_library)
                    }

                    sharedViewModel.saveBook(
                        sourceScreenType = ScreenType.LIST_BOOK_COLLECTION,
                        bookDetail = volume.toBookDetailNav(),
                        isAutoSave = isAutoSave,
                    )
                },
                onQueueClicked = { volume, isAutoSavedToQueue ->
                    if (isAutoSavedToQueue) {
                        (activity as? MainActivity)?.showSnackBar(R.string.text_added_to_queue)
                    }

                    sharedViewModel.saveBook(
                        sourceScreenType = ScreenType.LIST_BOOK_COLLECTION,
                        bookDetail = volume.toBookDetailNav(),
                        isAutoRead = isAutoSavedToQueue,
                    )
                },
                onReceiveNumberNativeAdsNeeded = {
                    requestLoadNativeAds(it)
                },
            )
        // endregion
        // region --- request data for the first time
        args.idCollection?.let {
            // The collection is kept on the view model so that firstRequestData and setupView can
            // read it. When idCollection is null, the view model's collection is left unchanged.
            viewModel.collection = bestCollectionConfigurationV2.getCollection(it)
        }
        // Sets a move transition for the shared element entering this screen.
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        // Must come after the collection is assigned above, because the request reads its volume
        // ids.
        firstRequestData()

        // Uses the fragment's lifecycleScope rather than the view's, so lock updates keep reaching
        // the adapter until the fragment itself is destroyed. With collectLatest, a newer value
        // cancels an unfinished update.
        lifecycleScope.launch {
            sharedViewModel.flowDataLockBook.collectLatest { newDataLockBooks ->
                adapter.updateLockData(newDataLockBooks)
            }
        }
    }

    /**
     * Binds the header and lists from the collection that onCreate stored.
     */
    override fun setupView(bundle: Bundle?) {
        viewbinding?.run {
            rcvListBook.adapter = adapter
            rcvShimmer.adapter = adapterShimmer
            // An empty path is passed when the collection is missing or has no cover.
            val getImgUrl: String = viewModel.collection?.imgCover ?: ""
            imgCover.loadImageFromFirebase(firebaseStorage, getImgUrl)
            // Refreshes the shimmer rows right after the adapter is attached.
            adapterShimmer.notifyDataSetChanged()
            // A non-empty title argument takes priority over the collection name; for example, a
            // null or empty title falls back to the name.
            title.text = if (args.title.isNullOrEmpty()) viewModel.collection?.name else args.title
            tvName.text = viewModel.collection?.name
            collectionNameOnCover.text = viewModel.collection?.name
            tvAuthor.text = viewModel.collection?.author
            // The author row is hidden when the author is null or empty; the description below
            // follows the same rule.
            tvAuthor.visibility = if (viewModel.collection?.author.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvDescr.text = viewModel.collection?.descr ?: ""
            tvDescr.visibility = if (viewModel.collection?.descr.isNullOrEmpty()) View.GONE else View.VISIBLE
            iconLeft.setOnSingleClickListener {
                // The back icon takes the same path as the system back button, so any registered
                // back callbacks run too.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            // Starts the saved-books fetch, whose result observeViewModel routes to
            // updateSavedItems.
            sharedViewModel.getSavedBooks()
            // Observers are registered here rather than in onCreate because the purchase observer
            // needs viewLifecycleOwner.
            observeViewModel()
        }
    }
}
