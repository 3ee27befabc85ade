package ai.fenribex.gptsummary

import ai.fenribex.gptsummary.di.authenticationModule
import ai.fenribex.gptsummary.di.dataKoinModule
import ai.fenribex.gptsummary.di.databaseModule
import ai.fenribex.gptsummary.di.domainKoinModule
import ai.fenribex.gptsummary.di.googleBookNetworkModule
import ai.fenribex.gptsummary.di.openAINetworkModule
import ai.fenribex.gptsummary.di.repositoryModule
import ai.fenribex.gptsummary.di.viewModelModule
import ai.fenribex.gptsummary.utils.UIVersionManager
import ai.fenribex.gptsummary.utils.adunitidconfig.AdUnitIdConfigManager
import ai.fenribex.gptsummary.utils.bestcollectionconfigv2.BestCollectionConfigurationV2
import ai.fenribex.gptsummary.utils.bookcoverremoteconfig.BookCoverRemoteConfig
import ai.fenribex.gptsummary.utils.bookeditorchoice.BookFreeConfiguration
import ai.fenribex.gptsummary.utils.bookeditorchoicev2.BookFreeConfigurationV2
import ai.fenribex.gptsummary.utils.constantremoteconfig.ConstantRemoteConfiguration
import ai.fenribex.gptsummary.utils.imagerandomconfig.ImageRandomRemoteConfig
import ai.fenribex.gptsummary.utils.limitationwithday.LimitationWithAppLifeCycle
import ai.fenribex.gptsummary.utils.limitationwithday.LimitationWithDayManager
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration
import ai.fenribex.gptsummary.utils.liststringremoteconfig.ListStringRemoteConfig
import ai.fenribex.gptsummary.utils.liststringremoteconfig.PromptOpenAIConfiguration
import ai.fenribex.gptsummary.utils.multifeatureadsmanager.MultiFeatureAdsManager
import ai.fenribex.gptsummary.utils.networkUtils.BookAPIConfiguration
import ai.fenribex.gptsummary.utils.networkUtils.OpenAIAPIConfiguration
import ai.fenribex.gptsummary.utils.playlistwithdefaultcoverconfiguration.CollectionsWithDefaultCoverConfiguration
import ai.fenribex.gptsummary.utils.randomreplysearching.ReplySearchingGenerator
import ai.fenribex.gptsummary.utils.thresholdspecificnumber.ThresholdSpecificNumber
import ai.fenribex.gptsummary.utils.trendofweekconfig.TrendOfWeekConfiguration

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex

import co.solvaza.library.extension.toJsonObject
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.SdkSignatureModel
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication

import com.facebook.ads.AudienceNetworkAds

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext

import unnamed.AdsManagerInterface
import unnamed.AppActivityLifecycleCallbacks
import unnamed.AppResumedEvent
import unnamed.EventAdjust
import unnamed.KoinLauncher
import unnamed.Logger
import unnamed.ReferrerManager
import unnamed.RemoteConfigKeys
import unnamed.StoreDefaults


class App : BaseApplication(), LifecycleEventObserver {

    /**
     * Whether the open ads may be shown
     */
    var FLAG_SHOW_OPEN_ADS: Boolean = true

    /**
     * "by inject()" resolves on first access, not at construction. Reading any of these fields
     * before initKoin() has run fails to resolve.
     */
    private val billingClientManager: BillingClientManager by inject()
    private val activityLifecycleCallbacks = AppActivityLifecycleCallbacks()

    private val referrer: ReferrerManager by inject()
    private val multiFeatureAdsManager: MultiFeatureAdsManager by inject()
    private val limitationWithDayManager: LimitationWithDayManager by inject()
    private val limitationWithAppLifeCycle: LimitationWithAppLifeCycle by inject()
    private val uiVersionManager: UIVersionManager by inject()
    private val adUnitIdConfigManager: AdUnitIdConfigManager by inject()
    private val openAIAPIConfiguration: OpenAIAPIConfiguration by inject()
    private val bookAIAPIConfiguration: BookAPIConfiguration by inject()
    private val listStringRemoteConfig: ListStringRemoteConfig by inject()
    private val imageRandomRemoteConfig: ImageRandomRemoteConfig by inject()
    private val bookFreeConfiguration: BookFreeConfiguration by inject()
    private val bookFreeConfigurationV2: BookFreeConfigurationV2 by inject()
    private val bestCollectionConfigurationV2: BestCollectionConfigurationV2 by inject()
    private val trendOfWeekConfiguration: TrendOfWeekConfiguration by inject()
    private val replySearchingGenerator: ReplySearchingGenerator by inject()
    private val categoryBookConfiguration: CategoryBookConfiguration by inject()
    private val promptOpenAIConfiguration: PromptOpenAIConfiguration by inject()
    private val thresholdSpecificNumber: ThresholdSpecificNumber by inject()
    private val collectionsWithDefaultCoverConfiguration: CollectionsWithDefaultCoverConfiguration by inject()
    private val bookCoverRemoteConfig: BookCoverRemoteConfig by inject()
    private val constantRemoteConfiguration: ConstantRemoteConfiguration by inject()


    /**
     * Function to handle the errors when working with RxJava
     */
    private fun handleRxError() {
        // Without a global handler, RxJava 3 passes undeliverable errors to the thread's uncaught
        // exception handler, which normally crashes the app. Here they are only logged.
        RxJavaPlugins.setErrorHandler(Logger::logError)
    }

    /**
     * Attaches the base context and initializes multi-dex.
     */
    override fun attachBaseContext(base: Context) {
        // MultiDex.install needs the base context attached, so it must come after
        // super.attachBaseContext().
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * This function returns the remote config entries to fetch
     */
    override val remoteConfigList: List<MyPair<String, Any>> get() {
        // The second element of each pair is the value that remoteConfigFetched reads through "as?
        // String". A key read there but not listed here is not part of this list.
        return mutableListOf(
            RemoteConfigKeys.itemStoreConfig,
            RemoteConfigKeys.storeConfig,
            RemoteConfigKeys.userSegmentName,
            RemoteConfigKeys.interAdsThreshold,
            RemoteConfigKeys.enableMaxAdvertisement,
            RemoteConfigKeys.limitationWithDay,
            RemoteConfigKeys.limitationWithAppLifecycle,
            RemoteConfigKeys.thresholdSpecificNumber,
            RemoteConfigKeys.uiVersionManager,
            RemoteConfigKeys.adUnitId,
            RemoteConfigKeys.secretToken,
            RemoteConfigKeys.configurationInfoOpenAiApi,
            RemoteConfigKeys.configurationInfoBookApi,
            RemoteConfigKeys.baseUrlConfiguration,
            RemoteConfigKeys.booksEditorChoice,
            RemoteConfigKeys.booksEditorChoiceV2,
            RemoteConfigKeys.bestCollection,
            RemoteConfigKeys.imageRandom,
            RemoteConfigKeys.bestCollection,
            RemoteConfigKeys.bestCollectionV2,
            RemoteConfigKeys.booksTrending,
            RemoteConfigKeys.trendOfWeekConfiguration,
            RemoteConfigKeys.replySearchingBook,
            RemoteConfigKeys.categoryInChatBook,
            RemoteConfigKeys.categoryInOb,
            RemoteConfigKeys.openAiPromptV2,
            RemoteConfigKeys.collectionsWithDefaultCover,
            RemoteConfigKeys.bookCover,
            RemoteConfigKeys.constantRemoteConfiguration,
        )
    }

    /**
     * This function is called when the application is created.
     * Its used to initialize the app's components and set up various managers and observers.
     */
    override fun onCreate() {
        // Koin is started before super.onCreate() because every injected field is resolved lazily
        // through Koin. If the base class calls an override such as baseAdsManager() or
        // getReferrerManager() during its own setup, that call needs the container already
        // running.
        initKoin()
        super.onCreate()
        initTimber()
        handleRxError()
        // The process-wide owner sends ON_RESUME once when the app as a whole returns to the
        // foreground, not for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        // Runs last in onCreate, after the injection container, error handler and observers are in
        // place.
        AudienceNetworkAds.initialize(this)
    }

    /**
     * This function is called when there is a state change
     * Depending on the event, it will execute different actions such as ending the connection with the billing client manager or posting an event to the RxBus
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Subscribers on the bus learn about foreground returns from this event, not from
            // individual activities.
            Lifecycle.Event.ON_RESUME -> RxBus.post(
                AppResumedEvent
            )

            Lifecycle.Event.ON_DESTROY -> billingClientManager.endConnection()
            else -> {}
        }
    }

    /**
     * This function is called when the remote config is fetched.
     * It creates a list of SKU items from the store configuration and updates the SKU list in the billing client manager.
     * Then it passes the fetched configurations to the managers.
     */
    override fun remoteConfigFetched(
        isFetched: Boolean,
        isCached: Boolean,
        isSuccess: Boolean,
    ) {
        // Parses the same storeConfig value that getDirectStoreJsonConfig() returns. A missing
        // value is turned into text by toString() before parsing.
        val skuList: List<StoreConfigItem> =
            StoreConfigItem.getStoreConfigList(RemoteConfigKeys.storeConfig.second.toString())
        // Typed String? so that null ids from store items are accepted as they are.
        val idList: MutableList<String?> = ArrayList()
        for (item in skuList) {
            idList.addAll(item.items)
        }
        // Several store items may list the same product id. For example, items [a, b] and [b, c]
        // give [a, b, c], so the billing manager receives each id once.
        billingClientManager.updateSkuList(idList.filterNotNull().distinct())

        // Parse ad unit id (multi feature)
        adUnitIdConfigManager.fechFromRemoteConfig(RemoteConfigKeys.adUnitId.second as? String)

        // multi ads
        (RemoteConfigKeys.interAdsThreshold.second as? String)?.let {
            try {
                val value = it.toJsonObject()
                val thresholds: MutableMap<String, Pair<Int, Int>> =
                    mutableMapOf()
                value.keySet().forEach { key ->
                    val config = value.get(key).toString().toJsonObject()
                    // A value with no "enable" field is treated as disabled and skipped, so the
                    // other entries still reach the ads manager.
                    if (config["enable"]?.asBoolean == true) {
                        // A missing "first" or "after" becomes 0 instead of failing the entry.
                        thresholds[key] = Pair(
                            config["first"]?.asInt ?: 0,
                            config["after"]?.asInt ?: 0
                        )
                    }
                }
                multiFeatureAdsManager.updateInterstitialAdsThresholdWithFirstInitUsage(thresholds)
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }

        // Parse OpenAI API Secret Key
        val secretToken = RemoteConfigKeys.secretToken.second as? String
        val baseUrl = RemoteConfigKeys.baseUrlConfiguration.second as? String
        val configurationInfoOpenAiApi =
            RemoteConfigKeys.configurationInfoOpenAiApi.second as? String
        // This call is outside the try block, so an exception here leaves remoteConfigFetched
        // before the book API and later managers are fed.
        openAIAPIConfiguration.fechFromRemoteConfig(
            secretToken,
            baseUrl,
            configurationInfoOpenAiApi
        )
        // One try covers every manager below. If any fetch throws, all later ones in this block
        // are skipped for this fetch, so their order decides which ones still get updated.
        try {
            val configurationInfoBookApi = RemoteConfigKeys.configurationInfoBookApi.second as? String
            bookAIAPIConfiguration.fechFromRemoteConfig(
                configurationInfoBookApi
            )
            val limitationWithDay = RemoteConfigKeys.limitationWithDay.second as? String
            limitationWithDayManager.fechFromRemoteConfig(limitationWithDay)

            val limitationWithAppLifecycle = RemoteConfigKeys.limitationWithAppLifecycle.second as? String
            limitationWithAppLifeCycle.fechFromRemoteConfig(limitationWithAppLifecycle)

            val uiVersionManagerCfg = RemoteConfigKeys.uiVersionManager.second as? String
            uiVersionManager.fechFromRemoteConfig(uiVersionManagerCfg)

            val booksTrendingCfg = RemoteConfigKeys.booksTrending
            // Unlike the other managers, this one receives the whole key/value pair instead of
            // just the value.
            listStringRemoteConfig.fechFromRemoteConfig(booksTrendingCfg)

            val imageRandomCfg = RemoteConfigKeys.imageRandom.second as? String
            imageRandomRemoteConfig.fechFromRemoteConfig(imageRandomCfg)

            val bestCollectionConfigurationV2Cfg = RemoteConfigKeys.bestCollectionV2.second as? String
            bestCollectionConfigurationV2.fechFromRemoteConfig(bestCollectionConfigurationV2Cfg)

            val booksEditorChoice = RemoteConfigKeys.booksEditorChoice.second as? String
            bookFreeConfiguration.fechFromRemoteConfig(booksEditorChoice)

            val booksEditorChoiceV2 = RemoteConfigKeys.booksEditorChoiceV2.second as? String
            bookFreeConfigurationV2.fechFromRemoteConfig(booksEditorChoiceV2)

            val trendOfWeekConfigurationCfg = RemoteConfigKeys.trendOfWeekConfiguration.second as? String
            trendOfWeekConfiguration.fechFromRemoteConfig(trendOfWeekConfigurationCfg)

            val replySearchingBook = RemoteConfigKeys.replySearchingBook.second as? String
            replySearchingGenerator.fechFromRemoteConfig(replySearchingBook)

            val categoryChat = RemoteConfigKeys.categoryInChatBook.second as? String
            val categoryOb = RemoteConfigKeys.categoryInOb.second as? String
            categoryBookConfiguration.fechFromRemoteConfig(categoryChat, categoryOb)

            val openAiPromptV2Cfg = RemoteConfigKeys.openAiPromptV2.second as? String
            promptOpenAIConfiguration.fechFromRemoteConfig(openAiPromptV2Cfg)

            thresholdSpecificNumber.fechFromRemoteConfig(RemoteConfigKeys.thresholdSpecificNumber.second as? String)

            collectionsWithDefaultCoverConfiguration.fechFromRemoteConfig(RemoteConfigKeys.collectionsWithDefaultCover.second as? String)

            bookCoverRemoteConfig.fechFromRemoteConfig(RemoteConfigKeys.bookCover.second as? String)

            constantRemoteConfiguration.fechFromRemoteConfig(RemoteConfigKeys.constantRemoteConfiguration.second as? String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Function to initialize Koin for dependency injection
     */
    private fun initKoin() {
        KoinLauncher.start {
            androidContext(applicationContext)
            modules(
                googleBookNetworkModule(),
                openAINetworkModule(),
                authenticationModule(),
                databaseModule(),
                domainKoinModule(),
                dataKoinModule(),
                repositoryModule(),
                viewModelModule()
            )
        }
    }

    /**
     * Function to initialize logging
     */
    private fun initTimber() {
        // Logging is set up only after super.onCreate(), so log calls made during the base setup
        // run before this tree is planted.
        Logger.plant(Logger.DebugTree())
    }

    /**
     * Function to return the JSON object for the store configuration
     */
    override val directStoreJsonConfig: String get() = RemoteConfigKeys.storeConfig.second.toString()

    /**
     * Function to return the JSON object for the In-App Purchase (IAP) item configuration
     */
    override val iapItemJsonConfig: String get() =
        RemoteConfigKeys.itemStoreConfig.second.toString()

    /**
     * Function to return the public key from google for verifying purchases
     */
    override val publicKeyOfGoogle: String get() = "YOUR_GOOGLE_PLAY_PUBLIC_KEY"

    /**
     * Function to return the SDK signature model object
     */
    override val sdkSignatureModel: SdkSignatureModel get() = SdkSignatureModel(1L, 0L, 0L, 0L, 0L)

    /**
     * Function to return the Json resource for verifying the purchase
     */
    override val jsonVerifyPurchase: Int get() = R.raw.meta_adjust_subscription

    /**
     * Function to return the notification icon key
     */
    override fun iconNotification(): Int = R.drawable.ic_notification

    /**
     * Function to determine if the trial notification should be shown
     */
    override fun isShowNotificationTrial(): Boolean = true

    /**
     * Function to return the Adjust token
     */
    override val tokenAdjust: String get() = "YOUR_ADJUST_APP_TOKEN"

    /**
     * Function to return the Event Adjust
     */
    override val eventAdjust: EventAdjust get() = EventAdjust(R.raw.event_adjust)

    /**
     * No default remote config resource is used
     */
    override val remoteConfigDefault: Int? get() = null

    /**
     * Function to apply the test version of the app based on the `StoreDefaults` object
     */
    override fun applyTestVersion(): Boolean {
        return StoreDefaults.applyTestVersion()
    }

    /**
     * Function to allow logging and event tracking based on `StoreDefaults` object
     */
    override fun allowLoggingEventTracking(): Boolean {
        return StoreDefaults.allowLoggingEventTracking()
    }

    /**
     * Function to return the base AdsManager
     */
    override fun baseAdsManager(): AdsManagerInterface {
        // The manager stored under the CONSENT key is the one handed to the base class as its ads
        // manager.
        return multiFeatureAdsManager.get(MultiFeatureAdsManager.KeyFeatureAdsManager.CONSENT)
    }

    /**
     * Function to return the referrerManager
     */
    override val referrerManager: ReferrerManager get() {
        return referrer
    }


    /**
     * Provides access to the application instance and its context.
     */
    companion object {

        fun appContext(): Context = BaseApplication.instance.applicationContext

        fun instance(): BaseApplication = BaseApplication.instance

        @get:JvmName("instanceValue")
        val instance: App get() = BaseApplication.instance as App

        fun getInstance(): App = instance

    }

    /**
     * Function to return the billing manager
     */
    override val billingManager: BillingClientManager get() {
        return billingClientManager
    }
}
