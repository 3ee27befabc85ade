package ai.fenribex.gptsummary.features.main

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.base.BaseActivity
import ai.fenribex.gptsummary.data.remote.firestore.FireStoreDb
import ai.fenribex.gptsummary.databinding.ActivityHomeBinding
import ai.fenribex.gptsummary.utils.extension.showSnackBar
import ai.fenribex.gptsummary.utils.thresholdspecificnumber.ThresholdSpecificNumber
import ai.fenribex.gptsummary.utils.thresholdspecificnumber.ThresholdSpecificNumber.KeyThresholdSpecificNumber
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.EventLanguageChanged

/**
 * The main screen: hosts main_nav_graph with the bottom navigation (Home, Discovery, Library,
 * Settings). Its MainViewModel is shared with the fragments of the graph.
 */
class MainActivity : BaseActivity<ActivityHomeBinding>(ActivityHomeBinding::class.java) {

    override val viewModel: MainViewModel by viewModel()

    private val billingClientManager: BillingClientManager by inject()

    private val thresholdSpecificNumber: ThresholdSpecificNumber by inject()

    /** The product id of the user's subscription, or null when none is owned. */
    val sku: String?
        get() = billingClientManager.subsPurchasesLiveData.value?.lastOrNull()?.products?.lastOrNull()

    override fun setupView(savedInstanceState: Bundle?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        viewbinding.bottomNav.apply {
            setupWithNavController(navController)
            // Each tab tap is logged, then navigates as NavigationUI does.
            setOnItemSelectedListener { item ->
                viewModel.eventTrackingCustom.logEventMenuBarAction(item.itemId)
                NavigationUI.onNavDestinationSelected(item, navController)
            }
        }
        // Back on the start destination leaves the app; elsewhere the nav graph goes back.
        val exitCallback = onBackPressedDispatcher.addCallback(this) { exitOrShowRating() }
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            exitCallback.isEnabled = destination.id == controller.graph.startDestinationId
        }
        handleLocalEvent()
    }

    /** Leaving the app: the rating dialog where the exit count reaches a configured value, else the app closes. */
    private fun exitOrShowRating() {
        thresholdSpecificNumber.checkAndInvoke(
            KeyThresholdSpecificNumber.EXIT_APP_AND_SHOW_RATING_POPUP,
            onInvoke = ::finish,
            onReachThreshold = { DialogRating(this, viewModel::submitFeedback, ::finish).show() },
            onHandNoLimitation = ::finish,
        )
    }

    /** A language chosen in the settings points the Firestore reads at that language's books. */
    private fun handleLocalEvent() {
        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        RxBus.tracking[viewUUID]?.add(
            RxBus.publisher.ofType(EventLanguageChanged::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { FireStoreDb.updateCurrentCollectionRef(viewModel.currentLang) }
        )
    }

    /** Shows a message above the bottom navigation, with an optional action. */
    fun showSnackBar(message: Int, action: Int? = null, onAction: (() -> Unit)? = null) {
        viewbinding.navHostFragment.showSnackBar(message, action, onAction, viewbinding.bottomNav)
    }

    /** Opens the Play page that manages the subscription [sku], or all subscriptions when it is null. */
    fun openPlaystoreAccount(sku: String?) {
        startActivity(billingClientManager.buildSubscriptionManageIntent(sku))
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
