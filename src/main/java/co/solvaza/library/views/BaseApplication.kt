/*
 * Sets up the app process: tracking SDKs at creation, then a first-init run when the first
 * activity appears, which fetches remote config and restarts billing. Remote config values feed
 * billing setup, force-update prompts, event tracking and an optional Firestore user-id sync. An
 * activity-lifecycle callback counts live activities, starting a session at the first and tearing
 * it down after the last. For each started CommonBaseActivity it observes billing state,
 * subscription results and security results. Those are shown as dialogs or as warning
 * notifications. Subclasses supply keys, billing configuration JSON and the remoteConfigFetched
 * hook.
 */
package co.solvaza.library.views

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.annotation.CallSuper
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.multidex.MultiDex
import co.solvaza.library.R
import co.solvaza.library.extension.cast
import co.solvaza.library.extension.connectionJob
import co.solvaza.library.extension.isNetworkAvailable
import co.solvaza.library.extension.isUpdateAvailable
import co.solvaza.library.extension.log
import co.solvaza.library.extension.openUrl
import co.solvaza.library.extension.packageInfo
import co.solvaza.library.extension.registerConnectionCallback
import co.solvaza.library.extension.sharedPreferences
import co.solvaza.library.managers.AdjustEventTrackingManager
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.managers.RemoteConfigManager
import co.solvaza.library.managers.RemoteConfigStatus
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.DEFAULT_FORCE_UPDATE
import co.solvaza.library.objects.DeviceTypeTracking
import co.solvaza.library.objects.FirstInitResult
import co.solvaza.library.objects.ForceUpdateModel
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.PopupEnum
import co.solvaza.library.objects.SdkSignatureModel
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.objects.SubscriptionResult
import co.solvaza.library.objects.VerifyStatus
import co.solvaza.library.objects.VulcanByMod
import co.solvaza.library.objects.VulcanFirstOpenTracking
import co.solvaza.library.security.NotificationReceiver
import co.solvaza.library.security.SecurityType
import co.solvaza.library.utils.FireStoreDb
import co.solvaza.library.views.base.CommonBaseActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdsManagerInterface
import unnamed.AppUpdateHelper
import unnamed.EventAdjust
import unnamed.EventTracker
import unnamed.PreferenceKeys
import unnamed.ReferrerManager
import unnamed.RemoteConfigFetchedEvent
import unnamed.RemoteConfigParams
import unnamed.SecurityResult
import unnamed.SignatureVerifier
import unnamed.UserIdProvider
import kotlin.system.exitProcess

@SuppressLint("StaticFieldLeak")
abstract class BaseApplication : Application() {

    /**
     * Process-wide state. instance is assigned in onCreate, so reading it earlier throws, because
     * a lateinit property is read before it is set.
     */
    companion object {
        private var appsFlyerInitialized: Boolean = false
        private lateinit var instanceRef: BaseApplication
        var instance: BaseApplication
            @JvmName("instanceValue") get() = instanceRef
            set(value) {
                instanceRef = value
            }

        /**
         * Same reference as instance, exposed as a static method for Java callers.
         */
        @JvmStatic
        fun getInstance(): BaseApplication = instanceRef

        fun isInitAppsFlyer(): Boolean {
            return appsFlyerInitialized
        }

        /**
         * Written by the AppsFlyer start listener: true on success, false on error.
         */
        fun setInitAppsFlyer(status: Boolean) {
            appsFlyerInitialized = status
        }
    }

    /**
     * Created in onAppStart, which runs on the first activity creation. So it is set before
     * onActivityStarted reaches showUpdatePopup, which needs it for the in-app update path.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Observed by every started CommonBaseActivity. Each value is routed to initFirst. LiveData
     * replays the latest value to a new observer, so a result posted before an activity starts
     * still reaches it.
     */
    val liveDataResultSecurity = MutableLiveData<SecurityResult>()
    /**
     * Moves from START to FETCHED or FAILED during startFirstInit.
     */
    val liveDataRemoteConfig: MutableLiveData<RemoteConfigStatus> =
        MutableLiveData(RemoteConfigStatus.START)

    /**
     * publicKeyOfGoogle and jsonVerifyPurchase go to billingManager.startConnection. The key also
     * goes to SignatureVerifier. The two JSON strings are parsed into the SKU list in
     * updateBillingConfig.
     */
    abstract val billingManager: BillingClientManager
    abstract val publicKeyOfGoogle: String
    abstract val jsonVerifyPurchase: Int
    abstract val directStoreJsonConfig: String
    abstract val iapItemJsonConfig: String

    /**
     * The dialog last built by showPopup. It is cleared on cancel, on dismiss and whenever a new
     * activity is created, so a showOnlyOne request is blocked only by a dialog that is still
     * open.
     */
    private var dialogUpdate: Dialog? = null
    /**
     * Set only after an optional update was offered, which stops further offers for the rest of
     * the process. A required update leaves it false, so the prompt comes back on every activity
     * start.
     */
    var isShowUpdate: Boolean = false
    /**
     * Created minus destroyed activities. A change from 0 to 1 starts a session in onAppStart, and
     * a change from 1 to 0 ends it in onAppDestroyed.
     */
    private var counterActivityCreate: Int = 0

    abstract val referrerManager: ReferrerManager

    val baseSharePreference by lazy { BaseSharePreference(this) }

    /**
     * remoteConfigDefault is handed to RemoteConfigManager.fetchConfig. remoteConfigList holds the
     * app's own parameters, which are fetched together with the library's.
     */
    abstract val remoteConfigDefault: Int?
    abstract val remoteConfigList: List<MyPair<String, Any>>

    /**
     * Keys 0, 1 and 2 stand for connect, purchase and product failures. A key becomes true once
     * its warning is posted, so each billing warning appears at most once per process.
     */
    private val warningBilling = HashMap<Int, Boolean>()

    /**
     * Passed to billingManager.setSubscriptionParams on each billing config update.
     */
    open fun isShowNotificationTrial(): Boolean {
        return false
    }

    abstract fun applyTestVersion(): Boolean

    abstract fun allowLoggingEventTracking(): Boolean

    /**
     * Fallback subscription extras, used when the remote subscriptionExtras config parses to an
     * empty list.
     */
    open val subscriptionExtras: ArrayList<String>
        get() = arrayListOf()

    open fun baseAdsManager(): AdsManagerInterface? {
        return null
    }

    /**
     * Passed to AdjustEventTrackingManager.initialize.
     */
    open val sdkSignatureModel: SdkSignatureModel? = null

    /**
     * When null, initEventTracking skips AppsFlyer entirely.
     */
    open fun appsFlyerKey(): String? {
        return null
    }

    /**
     * Passed to FireStoreDb.saveUserId when Firestore sync is enabled by remote config.
     */
    open val fireDatabaseId: String? = null

    /**
     * eventAdjust is loaded with this context and passed to Adjust initialization together with
     * the environment and token.
     */
    open val eventAdjust: EventAdjust? = null
    open val environmentAdjust: String = AdjustConfig.ENVIRONMENT_PRODUCTION
    open val tokenAdjust: String = ""

    /**
     * Reads the force-update remote value as text. An empty string falls back to
     * DEFAULT_FORCE_UPDATE before ForceUpdateModel parses it.
     */
    private fun getForceUpdate(): ForceUpdateModel {
        return ForceUpdateModel.getForceUpdate(
            RemoteConfigParams.forceUpdateConfig().second.toString().ifEmpty { DEFAULT_FORCE_UPDATE }
        )
    }

    /**
     * Registered in onCreate before super.onCreate. From then on it sees every activity of the
     * process.
     */
    private val activityCallback = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, p1: Bundle?) {
            counterActivityCreate++
            if (counterActivityCreate == 1) {
                onAppStart(activity)
            }
            // Drops any dialog reference from the previous activity, so showPopup's showOnlyOne
            // check starts fresh in the new one.
            dialogUpdate = null
        }

        // Observers are bound to the activity as lifecycle owner, so LiveData removes them when it
        // is destroyed. They are added on every start of the activity.
        override fun onActivityStarted(activity: Activity) {
            if (activity is CommonBaseActivity) {
                billingManager.loadStateLiveData.observe(activity, Observer { state ->
                    if (state.connect == BillingStatus.CONNECT_FAIL || state.connect == BillingStatus.STOP_CONNECT) {
                        if (warningBilling[0] != true) {
                            val content = getString(R.string.string_payment_connect_failed)
                            showNotificationWaring(
                                activity,
                                content = content,
                                type = PopupEnum.CONNECT
                            )
                            warningBilling[0] = true
                            return@Observer
                        }
                    }
                    if (state.purchase == BillingStatus.LOAD_PURCHASE_FAIL) {
                        if (warningBilling[1] != true) {
                            val content = getString(R.string.string_load_payment_fail)
                            showNotificationWaring(
                                activity,
                                content = content,
                                type = PopupEnum.PURCHASE
                            )
                            warningBilling[1] = true
                            return@Observer
                        }
                    }
                    if (state.product == BillingStatus.LOAD_PRODUCT_FAIL) {
                        if (warningBilling[2] != true) {
                            val content = getString(R.string.string_load_product_fail)
                            showNotificationWaring(
                                activity,
                                content = content,
                                type = PopupEnum.PRODUCT
                            )
                            warningBilling[2] = true
                            return@Observer
                        }
                    }
                })


                // An empty result string marks no result to show, and that includes the reset
                // value posted below.
                billingManager.subscriptionResultLiveData.observe(activity, Observer { subRs ->
                    if (subRs.result.isEmpty()) {
                        return@Observer
                    }
                    when (subRs.verifyStatus) {
                        VerifyStatus.VERIFY_SKIP_RETRY -> {
                            showNotificationWaring(
                                activity,
                                content = subRs.result,
                                type = PopupEnum.VERIFY
                            )
                            // Replaces the result with an empty one, so activities that observe
                            // later do not get this warning replayed.
                            this@BaseApplication.billingManager.subscriptionResultLiveData.postValue(
                                SubscriptionResult()
                            )
                            return@Observer
                        }
                        VerifyStatus.VERIFY_FAIL -> {
                            // A failed verify puts the result text in the title and keeps the
                            // default error content.
                            showNotificationWaring(
                                activity,
                                title = subRs.result,
                                type = PopupEnum.VERIFY_FAIL
                            )
                            this@BaseApplication.billingManager.subscriptionResultLiveData.postValue(
                                SubscriptionResult()
                            )
                            return@Observer
                        }
                        else -> {

                        }
                    }
                })
            }

            if (activity is CommonBaseActivity) {
                // Falls back to 0 when package info is unavailable.
                val versionCode = packageManager?.getPackageInfo(packageName, 0)?.versionCode ?: 0
                showUpdatePopup(activity, versionCode)
                // Each security result is handled once per observing activity.
                this@BaseApplication.liveDataResultSecurity.observe(
                    activity,
                    Observer { qi ->
                        initFirst(activity, qi)
                    }
                )
            }
        }

        // Adjust session tracking follows the foreground activity.
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, p1: Bundle) {

        }

        // When the last activity is destroyed, onAppDestroyed runs with it.
        override fun onActivityDestroyed(activity: Activity) {
            counterActivityCreate--
            if (counterActivityCreate == 0) {
                onAppDestroyed(activity)
            }
        }
    }

    /**
     * All three security types first log VulcanByMod with the app's versionName, which is empty
     * when package info is missing. They then show a required popup with the result's texts, end
     * the process, or show a required popup with default texts.
     */
    private fun initFirst(activity: Activity, qi: SecurityResult) {
        when (qi.type) {
            SecurityType.CHECK_EVENT_POPUP_SECURITY -> {
                BaseEventTrackingManager.instance?.logEvent(
                    VulcanByMod(packageInfo(this)?.versionName.orEmpty())
                )

                showPopup(
                    activity,
                    true,
                    {},
                    false,
                    R.style.AlertDialogCustomRed,
                    qi.title,
                    qi.message
                )
            }
            SecurityType.CHECK_EVENT_CRASH -> {
                BaseEventTrackingManager.instance?.logEvent(
                    VulcanByMod(packageInfo(this)?.versionName.orEmpty())
                )
                // Ends the process right away with status 0. Nothing after this line runs.
                exitProcess(0)
            }
            SecurityType.CHECK_EVENT_POPUP -> {
                BaseEventTrackingManager.instance?.logEvent(
                    VulcanByMod(packageInfo(this)?.versionName.orEmpty())
                )

                // Uses the default warning title and content. With model null, the positive button
                // passes an empty string to openUrl.
                showPopup(activity, true, {}, model = null, style = R.style.AlertDialogCustomRed)
            }
            else -> {

            }
        }
    }


    /**
     * Builds and shows an alert whose positive button opens model's url. When isRequired is true,
     * the dialog cannot be cancelled and has no negative button. When showOnlyOne is true, nothing
     * is shown while an earlier dialog is still tracked.
     */
    private fun showPopup(
        activity: Activity,
        isRequired: Boolean,
        onNegative: (() -> Unit)? = null,
        showOnlyOne: Boolean = false,
        style: Int = R.style.AlertDialogCustom,
        title: String = activity.getString(R.string.string_warning),
        message: String = activity.getString(R.string.string_content_update),
        model: ForceUpdateModel? = null
    ) {
        if (showOnlyOne && dialogUpdate != null) {
            return
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity, style)
        // The positive button gets a null listener here. Its real click handler is set in the show
        // listener, which stops AlertDialog from dismissing itself on that click, so a required
        // dialog stays open after the link opens.
        val dialog = builder
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.string_btn_update, null)
            .setNegativeButton(R.string.string_btn_no_thank) { mDialog, _ ->
                mDialog.dismiss()
                // Runs after the dialog is dismissed, so dialogUpdate is already cleared by the
                // dismiss listener.
                onNegative?.invoke()
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .create()

        dialogUpdate = dialog

        dialogUpdate?.run {
            // A required dialog ignores both outside touches and the back key.
            setCanceledOnTouchOutside(!isRequired)
            setCancelable(!isRequired)
            setOnShowListener {
                val cancelButton = (it as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
                cancelButton.visibility = if (isRequired) View.GONE else View.VISIBLE
                val positiveButton = it.getButton(AlertDialog.BUTTON_POSITIVE)
                // Any style other than the default AlertDialogCustom, such as the red one used for
                // security popups, gets white positive-button text.
                if (style != R.style.AlertDialogCustom){
                    positiveButton?.setTextColor(Color.WHITE)
                }
                positiveButton.setOnClickListener {
                    activity.openUrl(model?.url.orEmpty())
                }
            }

            // Both cancel and dismiss clear the reference, so the next showOnlyOne call is not
            // blocked by a closed dialog.
            setOnCancelListener {
                dialogUpdate = null
            }

            setOnDismissListener {
                dialogUpdate = null
            }

            show()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after the base context is attached, which MultiDex needs in order to load secondary
        // dex files.
        MultiDex.install(this)
    }


    /**
     * Initializes and starts AppsFlyer with no minimum time between sessions. The outcome is
     * recorded through setInitAppsFlyer.
     */
    fun initAppsFlyer(appsFlyerKey: String) {
        val appsFlyer = AppsFlyerLib.getInstance()

        appsFlyer.init(appsFlyerKey, null, this)
        appsFlyer.setMinTimeBetweenSessions(0)
        appsFlyer.start(this, appsFlyerKey, object : AppsFlyerRequestListener {
            override fun onSuccess() {
                setInitAppsFlyer(true)
            }

            override fun onError(i: Int, s: String) {
                setInitAppsFlyer(false)
                "Integration onError $s"
            }
        })
    }


    /**
     * Fetches remote config, applies its values to billing, tracking and sync, and then reports
     * isSuccess to onResult. It also always calls remoteConfigFetched.
     */
    fun reloadRemoteConfig(forceFetch: Boolean = true, onResult: ((Boolean) -> Unit)? = null) {
        // Skips the fetch only when there is no network and no FirebaseApp exists. Being offline
        // with Firebase initialized still goes through fetchConfig.
        if (!isNetworkAvailable(this) && FirebaseApp.getApps(this).isEmpty()) {
            if (onResult != null) {
                onResult(false)
            }
            remoteConfigFetched(false, false, false)

            return
        }
        val remoteConfig = Firebase.remoteConfig

        // The app's parameters come first, followed by the nine library parameters that the rest
        // of this class reads.
        val params = mutableListOf<MyPair<String, Any>>()
        params.addAll(remoteConfigList)
        params.add(RemoteConfigParams.userSegmentConfig())
        params.add(RemoteConfigParams.forceUpdateConfig())
        params.add(RemoteConfigParams.extraConfig())
        params.add(RemoteConfigParams.adjustEventConfig())
        params.add(RemoteConfigParams.fireStoreSyncConfig())
        params.add(RemoteConfigParams.eventRateConfig())
        params.add(RemoteConfigParams.billingBusyConfig())
        params.add(RemoteConfigParams.signatureConfig())
        params.add(RemoteConfigParams.subscriptionExtrasConfig())

        RemoteConfigManager.fetchConfig(
            remoteConfig,
            params,
            remoteConfigDefault,
            forceFetch
        ) { isFetched, isCached, isSuccess ->
            "reloadRemoteConfig $isSuccess".log()



            // BILLING CONFIG
            updateBillingConfig()

            if (isSuccess) {
                // The signature config value is checked against publicKeyOfGoogle.
                val signatureVerifier = SignatureVerifier(this, publicKeyOfGoogle)
                signatureVerifier.verify(RemoteConfigParams.signatureConfig().second.toString())

                this.baseSharePreference.setRemoteConfigFetched(true)

                EventTracker.trackUserSegment((RemoteConfigParams.userSegmentConfig().second).cast())

                // Log device type and first open

                val sharedPreferences = this.baseSharePreference.context.sharedPreferences()
                // Device type and first-open events are tracked only while this flag is unset. The
                // flag is stored right after they are tracked.
                val isFirstOpenLogged =
                    sharedPreferences.getBoolean("LOG_FIRST_OPEN", false).cast<Boolean?>() ?: false
                if (!isFirstOpenLogged) {
                    "Logging first_open".log()

                    EventTracker.trackEvent(DeviceTypeTracking(this.resources.getBoolean(R.bool.is_tablet)))

                    EventTracker.trackEvent(VulcanFirstOpenTracking())
                    this.baseSharePreference.put("LOG_FIRST_OPEN", true)
                }

                // When Firestore sync is on, every non-empty user id that is emitted gets saved on
                // the IO dispatcher. Errors from the id stream are ignored.
                if (RemoteConfigParams.fireStoreSyncConfig().second.cast<Boolean>()) {
                    UserIdProvider.observeUserId(this).subscribe({ id ->
                        if (id.isNotEmpty()) {
                            CoroutineScope(Dispatchers.IO).launch {
                                FireStoreDb.saveUserId(fireDatabaseId, id, this@BaseApplication)
                            }
                        }
                    }, {

                    })
                }


                // The remote value may be any Number and is converted to Float.
                BaseEventTrackingManager.instance?.setEventRate(
                    RemoteConfigParams.eventRateConfig().second.cast<Number>().toFloat()
                )
            }

            // Steps run in this order: the subclass hook, the bus event, the Crashlytics user id,
            // the Adjust parameters and finally onResult. Callers of onResult therefore see
            // billing and tracking already updated.
            remoteConfigFetched(isFetched, isCached, isSuccess)
            RxBus.post(RemoteConfigFetchedEvent(isFetched, isSuccess))
            var userId = UserIdProvider.getUserId(this)
            if (userId != null) {
                FirebaseCrashlytics.getInstance().setUserId(userId)
            }

            try {
                // The Adjust event config must be a flat JSON object of strings, and an empty
                // value becomes "{}". For example, {"a":"b"} adds the pair a to b. Malformed JSON
                // or a non-string value throws, and the catch skips addEventParams.
                val jsonString = RemoteConfigParams.adjustEventConfig().second.cast<String>().ifEmpty { "{}" }

                // Specify the type using TypeToken
                val type = object : TypeToken<HashMap<String, String>>() {}.type

                // Create a Gson instance and convert the JSON string to HashMap<String, String>
                val gson = Gson()
                val adjustDefaultMap: HashMap<String, String> = gson.fromJson(jsonString, type)
                AdjustEventTrackingManager.addEventParams(adjustDefaultMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (onResult != null) {
                onResult(isSuccess)
            }
        }
    }

    /**
     * Called on every reloadRemoteConfig outcome, including the offline shortcut, where all three
     * flags are false.
     */
    abstract fun remoteConfigFetched(isFetched: Boolean, isCached: Boolean, isSuccess: Boolean)


    /**
     * Closes the billing connection, applies the current config values and connects again.
     * startFirstInit calls it after every fetch, whether it succeeded or failed.
     */
    fun restartBillingManager() {
        println("BaseApplication restartBillingManager")
        billingManager.endConnection()
        updateBillingConfig()
        billingManager.startConnection(
            publicKeyOfGoogle,
            jsonVerifyPurchase
        )
    }


    private fun updateBillingConfig() {
        billingManager.apply {
            // The busy flag and the subscription extras come from remote config. The extras fall
            // back to subscriptionExtras when the parsed list is empty.
            setBusy((RemoteConfigParams.billingBusyConfig().second).cast())
            val parsedHashMap =
                RemoteConfigParams.Parser.parseList(RemoteConfigParams.subscriptionExtrasConfig().second.cast())
            setSubscriptionParams(
                isShowNotificationTrial(),
                parsedHashMap.ifEmpty {
                    subscriptionExtras
                }
            )

            // The SKU list joins the items of every direct-store config with the IAP config items,
            // and distinct removes duplicates. For example, [a, b] plus [b, c] gives [a, b, c].
            val directStoreList =
                StoreConfigItem.getStoreConfigList(directStoreJsonConfig).flatMap { it.items }

            val storeItemTypeList = IAPItem.getConfigList(iapItemJsonConfig).map { it.item }
            val storeItemList =
                directStoreList.plus(storeItemTypeList).distinct()

            updateSkuList(storeItemList)
        }

    }


    /**
     * Posts a silent warning notification. Tapping it or its action button broadcasts to
     * NotificationReceiver with the PopupEnum name in the "type" extra.
     */
    fun showNotificationWaring(
        context: Context,
        title: String = context.getString(R.string.string_error),
        content: String = context.getString(R.string.string_payment_failed),
        type: PopupEnum = PopupEnum.VERIFY
    ) {
        val intent = Intent(context, NotificationReceiver::class.java)
        intent.putExtra("type", type.name)

        // Each warning uses its notification id as request code, so a new warning does not cancel
        // the PendingIntent of an earlier one. Android 12 and later require an explicit mutability
        // flag, so FLAG_IMMUTABLE is used there.
        val notificationId = PreferenceKeys.generateNotificationId()
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            notificationId,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                0 or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            } else {
                // Below Android 12 the intent can be sent only once, so the content tap and the
                // action button cannot both deliver it.
                0 or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT
            }
        )

        // Every warning shares this channel, so users control them all with a single setting.
        val channelId = "notification_waring"

        val builder =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(iconNotification())
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setSilent(true)

        // VERIFY gets a verify-again action. PRODUCT, PURCHASE and CONNECT get a retry action.
        // Every action reuses the content intent. Any other type, such as VERIFY_FAIL, gets no
        // action button.
        when (type) {
            PopupEnum.VERIFY -> {
                builder.addAction(
                    com.applovin.sdk.R.drawable.applovin_ic_warning,
                    context.getString(R.string.string_btn_verify_again),
                    pendingIntent
                )
            }

            PopupEnum.PRODUCT -> {
                builder.addAction(
                    com.applovin.sdk.R.drawable.applovin_ic_warning,
                    context.getString(R.string.string_btn_retry),
                    pendingIntent
                )
            }

            PopupEnum.PURCHASE -> {
                builder.addAction(
                    com.applovin.sdk.R.drawable.applovin_ic_warning,
                    context.getString(R.string.string_btn_retry),
                    pendingIntent
                )
            }

            PopupEnum.CONNECT -> {
                builder.addAction(
                    com.applovin.sdk.R.drawable.applovin_ic_warning,
                    context.getString(R.string.string_btn_retry),
                    pendingIntent
                )
            }

            else -> {

            }
        }


        // The big text style shows the full content when expanded, instead of the one-line text.
        val bigTextStyle = NotificationCompat.BigTextStyle(builder)
        bigTextStyle.bigText(content)
        builder.setStyle(bigTextStyle)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // on below line checking the build version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Creating a channel that already exists does not reset it, so calling this on every
            // warning is harmless. Sound and vibration are turned off here to match setSilent.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setSound(null, null)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }
        // The same id as the PendingIntent request code, so each warning is a separate
        // notification.
        notificationManager.notify(
            notificationId,
            builder.build()
        )
    }

    open fun iconNotification(): Int {
        return com.applovin.sdk.R.drawable.applovin_ic_warning
    }

    /**
     * Returns true only when no update is due. It returns false both when a prompt was started and
     * when an optional update was already offered this process. With isShowPopup set, a dialog
     * links to the model's url. Otherwise Play in-app update runs, immediate when the update is
     * required and flexible when it is not.
     */
    fun showUpdatePopup(
        context: Activity,
        versionCode: Int,
        onNegative: (() -> Unit)? = null
    ): Boolean {
        if (isShowUpdate) {
            return false
        }
        val forceUpdate = getForceUpdate()
        if (forceUpdate.isForceUpdate && isUpdateAvailable(
                forceUpdate,
                versionCode
            )
        ) {
            if (!forceUpdate.isRequire) {
                isShowUpdate = true
            }

            if (forceUpdate.isShowPopup) {
                showPopup(context, forceUpdate.isRequire, onNegative, model = forceUpdate)
            } else {
                if (forceUpdate.isRequire) {
                    AppUpdateHelper.startImmediateUpdate(appUpdateManager, context)
                } else {
                    AppUpdateHelper.startFlexibleUpdate(appUpdateManager, context)
                }
            }

            return false

        }

        return true
    }

    /**
     * Seconds before startFirstInit gives up. The value is multiplied by 1000 for postDelayed, so
     * the default 10 becomes 10000 ms.
     */
    open fun timeoutForFirstInt(): Int {
        return 10
    }

    open fun timeoutDismissDS(): Int {
        return 10
    }

    open fun timeShowButtonClose(): Int {
        return 4
    }

    /**
     * Runs on the first activity of a session. It replaces liveDataFirstInit so that no result
     * from an earlier session lingers, then starts first init and sets up the update manager and
     * the connectivity callback. On Android 13 and later it asks over RxBus for the notification
     * permission that showNotificationWaring needs.
     */
    open fun onAppStart(activity: Activity) {
        liveDataFirstInit = MediatorLiveData()
        startFirstInit()
        appUpdateManager = AppUpdateManagerFactory.create(this)
        registerConnectionCallback(this, this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxBus.post(
                PermissionRequest(arrayListOf(Manifest.permission.POST_NOTIFICATIONS)) {}
            )
        }
    }

    /**
     * Runs when the last activity is destroyed. Exceptions are printed so teardown never crashes
     * the destroy callback.
     */
    open fun onAppDestroyed(activity: Activity) {
        try {
            billingManager.endConnection()

            liveDataFirstInit = MediatorLiveData()
            connectionJob()?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initLifecycle() {
        this.registerActivityLifecycleCallbacks(activityCallback)
    }

    private fun unregister() {
        this.unregisterActivityLifecycleCallbacks(activityCallback)
    }


    /**
     * This is a var because each session start and end replaces it. Observers must subscribe to
     * the current instance.
     */
    var liveDataFirstInit: MediatorLiveData<FirstInitResult> =
        MediatorLiveData()
    val liveDataFirstInitTimeout: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Set while a first-init run is pending. It is cleared by success or by the timeout, but not
     * by a failed fetch. Example: a fetch that fails at 2 s posts FAILED and restarts billing. The
     * flag stays set until the 10 s timeout posts an isTimeout result.
     */
    private var firstInitRunning: Boolean = false

    /**
     * First start of a session: fetches remote config, then starts billing. liveDataFirstInit
     * gets FirstInitResult(isSuccess = true) once the config is fetched, or, when that does not
     * happen within timeoutForFirstInt() seconds, FirstInitResult(isTimeout = true). A run still
     * in progress is not started twice; its result goes to the current liveDataFirstInit.
     */
    fun startFirstInit() {
        if (firstInitRunning) return
        firstInitRunning = true
        // setValue is used here and at 761, so this method must be called on the main thread. The
        // timeout runnable also runs there, through the main looper.
        liveDataFirstInitTimeout.value = false
        val handler = Handler(Looper.getMainLooper())
        val timeout = Runnable {
            if (firstInitRunning) {
                firstInitRunning = false
                liveDataFirstInitTimeout.value = true
                liveDataFirstInit.value = FirstInitResult(isSuccess = false, isTimeout = true)
            }
        }
        handler.postDelayed(timeout, timeoutForFirstInt() * 1000L)
        liveDataRemoteConfig.value = RemoteConfigStatus.START
        reloadRemoteConfig(forceFetch = true) { isSuccess ->
            liveDataRemoteConfig.postValue(if (isSuccess) RemoteConfigStatus.FETCHED else RemoteConfigStatus.FAILED)
            restartBillingManager()
            if (isSuccess && firstInitRunning) {
                firstInitRunning = false
                handler.removeCallbacks(timeout)
                liveDataFirstInit.postValue(FirstInitResult(isSuccess = true, isTimeout = false))
            }
        }
    }

    /** Event tracking of the app: the library's tracker, Adjust and, given a key, AppsFlyer. */
    private fun initEventTracking() {
        // The library tracker starts first. Failures from Adjust or AppsFlyer are caught, so
        // onCreate still finishes.
        BaseEventTrackingManager.init(this)
        try {
            AdjustEventTrackingManager.initialize(
                this,
                tokenAdjust,
                allowLoggingEventTracking(),
                eventAdjust?.load(this),
                environmentAdjust,
                sdkSignatureModel
            )
            appsFlyerKey()?.let { initAppsFlyer(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Subclasses must call this. The lifecycle callbacks and instance are set before
     * super.onCreate. On Android 9 and later, each non-main process gets its own WebView data
     * directory suffix, because WebView does not allow processes to share one data directory.
     */
    @CallSuper
    override fun onCreate() {
        initLifecycle()
        instance = this

        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val processName: String = getProcessName()
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        initEventTracking()
    }

}
