/*
 * Shows the store screen on top of CommonDirectStoreActivity, which calls back into this class for
 * the billing manager, adapter, list view and SKU updates. start builds the launch intent.
 * onCreate applies the saved app language and Firestore collection before the base setup runs,
 * then reads the intent extras and, on restore, the saved source screen. The first non-empty SKU
 * list fills the terms text with the renewal and one-time prices and selects the promoted item.
 * Each item click records tracking info and then opens either the purchase flow or subscription
 * management, and closing finishes the screen and posts a ScreenFinishedEvent.
 */
package ai.fenribex.gptsummary.features.store

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.data.remote.firestore.FireStoreDb
import ai.fenribex.gptsummary.databinding.ActivityStoreBinding
import ai.fenribex.gptsummary.features.directstoreonboarding.StoreViewModel
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.extension.fromHtml
import co.solvaza.library.extension.openInBrowser
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.directStore.CommonDirectStoreActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import java.util.Locale
import org.koin.android.ext.android.inject
import unnamed.MapUtils
import unnamed.RemoteConfigKeys
import unnamed.ScreenFinishedEvent
import unnamed.StoreDefaults
import unnamed.applyInsets
import unnamed.setOnSingleClickListener

class StoreActivity : CommonDirectStoreActivity<ActivityStoreBinding>(
    ActivityStoreBinding::class.java
) {

    /**
     * Bundle key under which screenFrom survives recreation; written in onSaveInstanceState and
     * read back in onCreate.
     */
    val SCREEN_TYPE_FROM_RESTORE = "SCREEN_TYPE_FROM_RESTORE"
    val viewModel: StoreViewModel by inject()
    private val billingClientManager: BillingClientManager by inject()
    private val storeAdapter: StoreAdapter by lazy { StoreAdapter() }
    /**
     * Set to the clicked item on each click in the handler installed by onResume.
     */
    private var selectedItem: SkuInfo? = null
    private var screenFrom: ScreenType? = null
    private var dsCondition: String? = null
    private var isAutoShow = false
    private var extraInfo: Map<String, String> = emptyMap()
    /**
     * Guards handleOnSkuListUpdate so the price text is built only once, even if the SKU list is
     * delivered again.
     */
    private var isSetFirstTime = false
    /**
     * Holds the raw one-time price first, then the formatted onetime_subscription text, or stays
     * empty.
     */
    private var lifetimeSku = ""
    /**
     * Built up by appending, so it depends on handleOnSkuListUpdate running its body only once.
     */
    private var renewSku = ""

    companion object {

        private const val FROM_SCREEN = "FROM_SCREEN"
        /**
         * Does nothing when context is null. FLAG_ACTIVITY_NEW_TASK is added only when isNewTask
         * is exactly true, so null counts as false.
         */
        fun start(
            context: Context?,
            isAtLaunch: Boolean,
            isAutoShow: Boolean,
            dsCondition: String,
            extraInfo: HashMap<String, String>,
            isNewTask: Boolean?,
            fromScreen: ScreenType?
        ) {
            context?.let {
                val intent = CommonDirectStoreActivity.createIntent(
                    it,
                    StoreActivity::class.java,
                    isAtLaunch,
                    isAutoShow,
                    dsCondition,
                    extraInfo
                )
                if (isNewTask == true) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(FROM_SCREEN, fromScreen)
                it.startActivity(intent)
            }
        }
    }

    /**
     * The key strings must match the ones used by CommonDirectStoreActivity.createIntent. A
     * missing extra or one of the wrong type leaves extraInfo as an empty map.
     */
    private fun loadIntentParams() {
        isAutoShow = intent.getBooleanExtra("KEY_IS_AUTO_SHOW", false)
        dsCondition = intent.getStringExtra("KEY_DS_CONDITION")
        extraInfo = (intent?.extras?.get("KEY_EXTRA_INFO") as? HashMap<String, String>)?.let { MapUtils.copyOf(it) }
            ?: emptyMap()
        screenFrom = intent.getSerializableExtra(FROM_SCREEN) as? ScreenType
    }

    /**
     * The language is applied before super.onCreate, so whatever the base class sets up already
     * sees the chosen locale and Firestore collection.
     */
    override fun onCreate(bundle: Bundle?) {
        val currentLang = viewModel.getCurrentLang()
        val locale = Locale(currentLang.langISO2)
        Locale.setDefault(locale)
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
        FireStoreDb.updateCurrentCollectionRef(currentLang)

        super.onCreate(bundle)
        // Tablets are locked to landscape and all other devices to portrait.
        requestedOrientation =
            if (isTablet()) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        loadIntentParams()
        // On recreation the saved value replaces the one just read from the intent.
        if (bundle != null) {
            screenFrom = bundle.getSerializable(SCREEN_TYPE_FROM_RESTORE) as? ScreenType
        }
    }

    private fun onSkuInfoItemClick(selectedSku: SkuInfo) {
        val subsConfigs =
            IAPItem.getConfigList(RemoteConfigKeys.itemStoreConfig.second.toString())
        // If any purchase of this sku is acknowledged, the management intent is built instead of
        // starting a purchase.
        val activePurchases = selectedSku.sku.purchases?.filter { it.isAcknowledged }
        if (activePurchases.isNullOrEmpty()) {
            // Buy the item unless a lifetime item is already owned; an existing purchase is passed as the one to replace
            val purchases = billingClientManager.subsPurchasesLiveData.value ?: emptyList()
            // This finds the first purchase whose products include an item that the store config
            // marks as lifetime.
            val activeLifeTimeSub = purchases.firstOrNull { storePurchase ->
                subsConfigs.any { configItem ->
                    configItem.isLifetime() &&
                            storePurchase.products.contains(configItem.item)
                }
            }

            // When a lifetime purchase exists, the click starts nothing.
            if (activeLifeTimeSub == null) {
                val oldPurchase = purchases.firstOrNull { it.isAcknowledged }
                // This is the last product of the first acknowledged purchase. It is null when
                // there is none or its product list is empty.
                val oldSubSku = oldPurchase?.products?.takeIf { it.isNotEmpty() }?.last()
                billingClientManager.launchPurchaseFlow(this, selectedSku.sku, oldSubSku)
            }
        } else {
            // Opens the store's management screen for this product instead of buying it again.
            startActivity(billingClientManager.buildSubscriptionManageIntent(selectedSku.sku.skuDetails.productId))
        }
    }

    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
    }

    /**
     * The event is posted even when screenFrom is null, so listeners must accept a null source.
     */
    fun finishDS() {
        finish()
        RxBus.post(ScreenFinishedEvent(screenFrom))
    }

    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>,
        showingSkuDetail: List<SkuInfo>
    ) {
        // Prices and the selected item are only set up on the first non-empty update
        if (!isSetFirstTime) {
            if (showingSkuDetail.isNotEmpty()) {
                isSetFirstTime = true
                // The first item whose skuDetails.productType is INAPP, or that is promoted, gives the
                // one-time price. If there is none, the price is empty.
                lifetimeSku = showingSkuDetail.firstOrNull { skuInfo ->
                    skuInfo.sku.skuDetails.productType == BillingClient.SkuType.INAPP || skuInfo.isPromoted

                }?.formattedPrice ?: ""

                // takeWhile stops at the first item that is not SUBS. For [SUBS, SUBS, INAPP,
                // SUBS] only the first two items count, so subscriptions listed after a one-time
                // item are left out.
                val subscriptionSkuDetails = showingSkuDetail.takeWhile { skuInfo ->
                    skuInfo.sku.skuDetails.productType == BillingClient.SkuType.SUBS
                }

                // Each keyword is tested separately, so a name containing both "weekly" and
                // "monthly" adds two entries. Every entry ends with ", ".
                subscriptionSkuDetails.forEach {
                    if (it.displayName.lowercase(Locale.ROOT).contains("weekly")) {
                        renewSku += "Weekly(${it.formattedPrice}), "
                    }

                    if (it.displayName.lowercase(Locale.ROOT).contains("monthly")) {
                        renewSku += "Monthly(${it.formattedPrice}), "
                    }

                    if (it.displayName.lowercase(Locale.ROOT).contains("yearly")) {
                        renewSku += "Yearly(${it.formattedPrice}), "
                    }
                }

                if (!lifetimeSku.isNullOrEmpty()) {
                    lifetimeSku = getString(R.string.onetime_subscription, lifetimeSku)
                }
                if (!renewSku.isNullOrEmpty()) {
                    // Cutting the last two characters drops the trailing ", ". For example,
                    // "Weekly($1), Monthly($5), " becomes "Weekly($1), Monthly($5)".
                    renewSku = getString(
                        R.string.renew_subscription,
                        renewSku.replaceRange(renewSku.length - 2, renewSku.length, "")
                    )
                }

                // When no item is promoted, indexOf(null) gives -1, and that value is passed to
                // setSelected.
                val promoItemPos = showingSkuDetail.indexOf(showingSkuDetail.firstOrNull { it.isPromoted })
                storeAdapter.setSelected(promoItemPos)

                // Either argument may be an empty string when no matching product was found.
                viewbinding.termTextView.text =
                    getString(R.string.subscription_term_price, renewSku, lifetimeSku).fromHtml()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The click handler is reassigned on every resume. Tracking info is updated before
        // onSkuInfoItemClick can start a purchase.
        getDirectStoreAdapter().apply {
            onItemClick = { _, skuInfo ->
                billingClientManager.updateTrackingInfo(
                    screenFrom?.name ?: "",
                    this::class.java.simpleName,
                    isAutoShow,
                    dsCondition ?: "",
                    "",
                    extraInfo
                )
                selectedItem = skuInfo
                onSkuInfoItemClick(skuInfo)
            }
        }
    }

    /**
     * Back goes through finishDS, so the ScreenFinishedEvent is posted just as it is for the close
     * button.
     */
    override fun onBackPressed() {
        finishDS()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(SCREEN_TYPE_FROM_RESTORE, screenFrom)
        super.onSaveInstanceState(outState)
    }

    /**
     * The term text set here is shown until the first non-empty SKU list replaces it with the
     * priced version.
     */
    override fun setupView(bundle: Bundle?) {
        applyInsets()
        viewbinding.icClose.setOnSingleClickListener {
            finishDS()
        }
        with(viewbinding) {
            privacyPolicyTextView.setOnRippleCompleteListener {
                root.context.openInBrowser(
                    "https://vendor.example/privacy-policy/",
                    "Open Privacy Policy"
                )
            }
            termAndConditionsTextView.setOnRippleCompleteListener {
                root.context.openInBrowser(
                    "https://vendor.example/terms-of-use/",
                    "Open Term And Conditions"
                )
            }
            termTextView.text = getString(R.string.subscription_term_modified).fromHtml()
        }
    }

    /**
     * These overrides supply the base store activity with its billing manager, store type,
     * adapter, testing flag and list view.
     */
    override fun getBillingManager(): BillingClientManager = billingClientManager

    override fun getDSType(): String = StoreConfigItem.TYPE_STORE

    override fun getDirectStoreAdapter(): BaseDirectStoreAdapter<*> = storeAdapter

    override fun getIsTestingDirectStore(): Boolean = StoreDefaults.isTesting

    /**
     * Throws if the layout has no rvProduct view.
     */
    override fun getListView(): RecyclerView = findViewById<RecyclerView>(R.id.rvProduct)!!

    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        // Whatever animations are passed in, the screen always uses no_anim to enter and fade_out
        // to exit.
        super.overridePendingTransition(R.anim.no_anim, R.anim.fade_out)
    }
}
