/*
 * Loads, caches and shows Google Mobile Ads formats (interstitial, rewarded, rewarded
 * interstitial, open-app, native and banner), checks consent through UMP, and reports each load
 * and show step to EventTracker. init saves which formats to preload and calls initPrivate, which
 * initializes MobileAds and then sets isMobileAdsInitializeCalled on the shared resultLoadAds
 * LiveData before starting the chosen loaders. The four full-screen loaders refuse to run until
 * that flag is set. Each keeps one cached ad in a field, records LOADING, LOAD_SUCCESS,
 * LOAD_FAIL_RETRY or LOAD_FAIL for its format in resultLoadAds, and on failure schedules itself
 * again with exponential backoff driven by its own AtomicInteger counter. The show methods read
 * the cached field, attach full-screen callbacks and show it; interstitials are also gated per
 * event type by a counter and threshold pair or by a time trigger.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.view.get
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import co.solvaza.library.extension.atLeastActiveState
import co.solvaza.library.extension.castValue
import co.solvaza.library.extension.formatDate
import co.solvaza.library.extension.logDebug
import co.solvaza.library.extension.needShowInterstitial
import co.solvaza.library.extension.postDelay
import co.solvaza.library.extension.recordLog
import co.solvaza.library.extension.reportE
import co.solvaza.library.objects.AdBannerClick
import co.solvaza.library.objects.AdBannerImpression
import co.solvaza.library.objects.AdNativeClick
import co.solvaza.library.objects.AdNativeImpression
import co.solvaza.library.objects.AdsRewardsClick
import co.solvaza.library.objects.ResultLoadAds
import co.solvaza.library.objects.RewardedAdsEarnedMoney
import co.solvaza.library.objects.StatusShowAds
import co.solvaza.library.objects.TypeAds
import co.solvaza.library.objects.TypeLoadAds
import co.solvaza.library.objects.VulcanAdClickEvent
import co.solvaza.library.objects.VulcanAdLoadFailEvent
import co.solvaza.library.objects.VulcanShowAdsResult
import co.solvaza.library.security.NotificationReceiver

import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.mediation.MediationExtrasReceiver
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.Stack
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdClickListener
import unnamed.AdsManagerInterface
import unnamed.AdsRemoteConfig
import unnamed.BannerAdsListener
import unnamed.BannerExtraTrackingInfo
import unnamed.EventTracker
import unnamed.ImpressionListener
import unnamed.UmpManager

/**
 * Constructor settings: adsInterstitialAdThreshold maps an event type to the number of
 * showInterstitial calls per show. maxRetry is the counter value at which a full-screen load
 * publishes LOAD_FAIL and resets its counter, and countReturnLoadFail is the value above which a
 * loader reports false early. baseDelayMillis scales the backoff, continueWhenCountIsMaxRetry
 * decides whether retrying goes on after maxRetry, and isShowToastWhenInit turns on the debug
 * notifications.
 */
class AdsManager(
    val context: Context,
    private var adsInterstitialAdThreshold: Map<String, Int> = mutableMapOf(),
    var isShowAds: Boolean,
    private var isTesting: Boolean,
    val interstitialUnitId: String,
    val bannerId: String?,
    var rewardAdsId: String? = null,
    var openAppAdsId: String? = null,
    private var isSingleInterAdMode: Boolean = true,
    var nativeAdsId: String? = null,
    var rewardedInterstitialId: String? = null,
    private var bannerIdHashMap: HashMap<String, String> = hashMapOf(),
    private var interstitialTriggerTime: Pair<Long, List<String>>? = null,
    private var maxRetry: Int = 6,
    private var countReturnLoadFail: Int = 2,
    internal var baseDelayMillis: Int = 1000,
    private var continueWhenCountIsMaxRetry: Boolean = true,
    private var isShowToastWhenInit: Boolean = false,
) : AdsManagerInterface {

    companion object

    /**
     * Receives the outcome of loadNativeAd: onSuccess gets the loaded ad, and onError gets an
     * IllegalStateException for a missing id or one carrying the load error code.
     */
    interface NativeAdLoadCallback {
        fun onSuccess(nativeAd: NativeAd)

        fun onError(e: Exception)
    }

    interface NativeAdConfig

    /**
     * Wall-clock time of the last successful open-app load, which isOpenAdAvailable measures the
     * 4-hour freshness window from; it starts at 0, so nothing counts as fresh before the first
     * load.
     */
    private var lastOpenAdTime: Long = 0
    /**
     * Set only from outside through setLastInterstitialTime and passed to needShowInterstitial as
     * the reference time for the time trigger.
     */
    private var lastInterstitialTime: Long = 0
    /**
     * Holds a banner that finished loading without a container (see onAdLoaded in initBannerAds).
     */
    private var bannerAdView: AdView? = null
    /**
     * When set, returns mediation adapter classes paired with their extras bundles, which are
     * added to the interstitial, rewarded and banner requests for the matching TypeAds.
     */
    private var networkExtrasProvider: ((TypeAds) -> ArrayList<Pair<Class<out MediationExtrasReceiver>, Bundle>>)? = null
    /**
     * Sink for errors from the hashed device id lookup in init, so a failed lookup drops the
     * test-device check and init goes on.
     */
    private fun ignoreInitError(e: Throwable) = Unit

    val adClickListener: AdClickListener?
        get() {
            return null
        }

    /**
     * Replaces all thresholds and restarts each event's counter at 0, so with a threshold of 3 the
     * third showInterstitial call for that event is the one that can show. Counters for events
     * absent from the new map are removed, which turns counting off for them.
     */
    fun updateInterstitialThresholds(map: Map<String, Int>) {
        adsInterstitialAdThreshold = map
        // reset count
        interstitialCounts.clear()
        adsInterstitialAdThreshold.entries.forEach { (key, value) ->
            interstitialCounts[key] = 0
        }
    }

    /**
     * Each pair is (first, second): second becomes the threshold and the counter starts at second
     * − first, so the first show happens on call number first. Example (2, 5): the counter starts
     * at 3; call 1 makes it 4 with no show, call 2 gives 5 % 5 = 0 and shows, and after that every
     * fifth call shows.
     */
    fun updateInterstitialThresholdsWithPairs(map: Map<String, Pair<Int, Int>>) {
        adsInterstitialAdThreshold = map.map { (key, value) -> key to value.second }.toMap()
        // reset count
        interstitialCounts.clear()
        adsInterstitialAdThreshold.entries.forEach { (key, value) ->
            val offset = map[key]
            interstitialCounts[key] = value - (offset?.first ?: 0)
            logDebug("Interstitial: $key - ${interstitialCounts[key]}/${adsInterstitialAdThreshold[key]}")
        }
    }

    /**
     * The cached, loaded interstitial; null means none is ready. onAdLoaded fills it, and
     * showInterstitial and showInterstitialWaiting read it.
     */
    var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    private var appOpenAd: AppOpenAd? = null

    /**
     * Replaced by showInterstitial just before each show, so it always carries the latest
     * eventType and tracking info; the private setter keeps replacement inside this class.
     */
    var interstitialAdCallback: ImpressionListener? = null
        private set
    /**
     * Rebuilt on every initOpenAppAds call that gets as far as loading, and handed to
     * AppOpenAd.load.
     */
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    /**
     * True from onAdShowedFullScreenContent until onAdDismissedFullScreenContent of an open-app
     * ad; showOpenAd refuses to start another one while it is set.
     */
    private var openAdShowing = false

    /**
     * Position of each event type within its threshold cycle. Only keys put in by the two update
     * methods take part, so an event with no key never shows by count.
     */
    private val interstitialCounts = mutableMapOf<String, Int>()
    /**
     * Shared load state for every format plus the isMobileAdsInitializeCalled flag. Fields of the
     * current value are changed in place, and the same object is posted again so that observers
     * such as the one in showInterstitialWaiting are woken.
     */
    val resultLoadAds = MutableLiveData(ResultLoadAds())
    /**
     * One backoff counter per format, starting at 1. A successful load, or reaching maxRetry, sets
     * it back to 1, and the show methods read a value of 1 together with LOAD_FAIL as the sign
     * that retrying has stopped.
     */
    private var interstitialRetryCount = AtomicInteger(1)
    private var openRetryCount = AtomicInteger(1)
    private var rewardRetryCount = AtomicInteger(1)
    private var rewardInterRetryCount = AtomicInteger(1)
    private var bannerRetryCount = AtomicInteger(1)

    /**
     * Waits 2^count × baseDelayMillis on the main thread, then increments the count and calls
     * onRetry. With baseDelayMillis 1000 and a count of 1 the wait is 2000 ms, then 4000, 8000 and
     * so on. Each call creates its own scope that nothing cancels, so a scheduled retry still runs
     * after the screen that caused it has gone.
     */
    private fun taskExecutionRetryPolicy(
        retryCount: AtomicInteger,
        onRetry: () -> Unit,
    ) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // wait 2^retry * baseDelayMillis before the next attempt
            delay((2.0.pow(retryCount.get().toDouble()).toFloat() * baseDelayMillis).toLong())
            retryCount.incrementAndGet()
            onRetry()
        }
    }

    fun setLastInterstitialTime(time: Long) {
        lastInterstitialTime = time
    }

    /**
     * Read only when initBannerAds gets no container: the top entry, if there is one, supplies the
     * width used for the banner size.
     */
    private var adContainerStack = Stack<ViewGroup>()

    /**
     * Shows the cached interstitial when the event's counter reaches its threshold, the time
     * trigger fires, or toCache is true, and returns true only when show() was called. onAdsShow
     * gets false on every refusal and is not called with true anywhere in this method.
     */
    fun showInterstitial(
        activity: Activity,
        eventType: String,
        toCache: Boolean = false,
        adCallback: ImpressionListener? = null,
        impressionExtraTrackingInfo: Map<String, String> = mapOf(),
        onAdsShow: ((Boolean) -> Unit)? = null,
    ): Boolean {
        try {
            // Refuses while the given activity is the SDK's own ad activity, so no interstitial is
            // started on top of another ad.
            if (activity is AdActivity) {
                onAdsShow?.invoke(false)
                return false
            }
        } catch (e: Throwable) {
            e.fillInStackTrace()
        }
        EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.START))
        if (!isShowAds) {
            EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.FAIL_BY_IS_SHOW))
            onAdsShow?.invoke(false)
            return false
        }
        if (interstitialUnitId.isEmpty()) {
            EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.FAIL_BY_ID))
            onAdsShow?.invoke(false)
            return false
        }

        // Trace with threshold 3: count 0 becomes 1 (stored, no show), then 1 becomes 2 (no show),
        // then 2 gives 0; with an ad loaded, 0 is stored and threshold == count + 1 yields true.
        // If no ad is loaded at the 0 step, the counter stays at 2, so the next call tries again.
        val count = interstitialCounts[eventType]
        // A missing or non-positive threshold becomes null, which sets shouldShowInterstitial to
        // false for this event.
        val threshold = adsInterstitialAdThreshold[eventType]?.takeIf { it > 0 }

        val shouldShowInterstitial = if (count != null && threshold != null) {
            val updatedCount = (count + 1) % threshold
            if (updatedCount in 1 until threshold || (updatedCount == 0 && interstitialAd != null)) {
                interstitialCounts[eventType] = updatedCount
                adsInterstitialAdThreshold[eventType] == count + 1
            } else {
                true
            }
        } else {
            false
        }

        // Result of needShowInterstitial for this event given interstitialTriggerTime and
        // lastInterstitialTime; when true, the ad shows regardless of the counter.
        val turnOnForTimeTrigger = needShowInterstitial(eventType, interstitialTriggerTime, lastInterstitialTime)

        if (isShowToastWhenInit) {
            showDebugNotification(context, "show Interstitial Ads")
        }

        logDebug("Interstitial Ads $eventType: ${interstitialCounts[eventType]}/${adsInterstitialAdThreshold[eventType]}")
        // No ad is ready, so this is counted as FAIL_BY_INIT. If retrying is configured to stop
        // and the loader has already given up (LOAD_FAIL with its counter back at 1), a fresh load
        // cycle starts here, because the failure callback no longer schedules one.
        if (interstitialAd == null) {
            EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.FAIL_BY_INIT))
            if (!continueWhenCountIsMaxRetry && resultLoadAds.value?.inter == TypeLoadAds.LOAD_FAIL && interstitialRetryCount.get() == 1) {
                resultLoadAds.value?.inter = TypeLoadAds.START
                initInterstitialAds(onAdsShow)
            }

            onAdsShow?.invoke(false)
            return false
        }
        // Reached only with an ad loaded; the ad shows as soon as any one of the three conditions
        // holds.
        if (!shouldShowInterstitial && !toCache && !turnOnForTimeTrigger) {
            EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.FAIL_BY_THRESHOLD_NOW))
            onAdsShow?.invoke(false)
        } else {
            // Built before show() so that the listener is in place with this call's eventType and
            // tracking info when the ad appears.
            interstitialAdCallback = InterstitialImpressionCallback(
                turnOnForTimeTrigger,
                this@AdsManager,
                adCallback, eventType, impressionExtraTrackingInfo
            )
            interstitialAd?.show(activity)
            return true
        }

        return false
    }

    /**
     * Shows the interstitial at once if it is loaded; otherwise waits for the interstitial state
     * in resultLoadAds to settle. Until MobileAds initialization has been started, the callback
     * gets false straight away.
     */
    fun showInterstitialWaiting(
        activity: Activity,
        eventType: String,
        showNow: Boolean,
        interstitialAdCallback: ImpressionListener?,
        impressionExtraTrackingInfo: Map<String, String>,
        onAdsLoaded: ((Boolean) -> Unit)?,
    ) {
        if (resultLoadAds.value?.isMobileAdsInitializeCalled?.get() != true) {
            onAdsLoaded?.invoke(false)
            return
        }
        if (isShowToastWhenInit) {
            showDebugNotification(context, "show Interstitial Waiting")
        }
        // Same restart rule as in showInterstitial: after the loader gave up with retrying
        // stopped, a new cycle begins here before the wait.
        if (interstitialAd == null && !continueWhenCountIsMaxRetry &&
            resultLoadAds.value?.inter == TypeLoadAds.LOAD_FAIL && interstitialRetryCount.get() == 1
        ) {
            resultLoadAds.value?.inter = TypeLoadAds.START
            initInterstitialAds(onAdsLoaded)
        }
        // Waiting needs a lifecycle owner, so any other kind of activity gets false immediately.
        if (activity is AppCompatActivity) {
            if (interstitialAd != null) {
                showInterstitial(activity, eventType, showNow, interstitialAdCallback, impressionExtraTrackingInfo, onAdsLoaded)
                return
            }
            // wait until the interstitial finishes loading, then show it or report failure
            resultLoadAds.observe(activity, object : Observer<ResultLoadAds> {
                override fun onChanged(result: ResultLoadAds) {
                    if (result.inter == TypeLoadAds.LOAD_SUCCESS) {
                        showInterstitial(activity, eventType, showNow, interstitialAdCallback, impressionExtraTrackingInfo, onAdsLoaded)
                        resultLoadAds.removeObserver(this)
                    } else if (result.inter == TypeLoadAds.LOAD_FAIL) {
                        onAdsLoaded?.invoke(false)
                        resultLoadAds.removeObserver(this)
                    }
                }
            })
        } else {
            onAdsLoaded?.invoke(false)
        }
    }

    /**
     * Loads and caches one rewarded interstitial. c gets true at once if one is cached, and false
     * when the id is missing, ads are off, consent does not allow ads, or MobileAds is not yet
     * initialized. While a load is LOADING, further calls return without calling c.
     */
    fun initAdsRewardedInterstitial(c: ((Boolean) -> Unit)? = null) {
        if (rewardedInterstitialId.isNullOrEmpty()) {
            c?.invoke(false)
            return
        }
        if (isShowAds && canRequestAds()) {

            if (rewardedInterstitialAd != null) {
                c?.invoke(true)
                return
            }
            if (resultLoadAds.value?.isMobileAdsInitializeCalled?.get() != true) {

                c?.invoke(false)
                return
            }

            if (resultLoadAds.value?.rewardInter == TypeLoadAds.LOADING) {
                return
            } else {
                resultLoadAds.value?.rewardInter = TypeLoadAds.LOADING
                resultLoadAds.postValue(resultLoadAds.value)
            }

            // From the third attempt on (counter 3 with the default countReturnLoadFail of 2), c
            // gets false and LOAD_FAIL is published before the load below runs; a later success
            // still publishes LOAD_SUCCESS and calls c with true.
            if (rewardInterRetryCount.get() > countReturnLoadFail) {
                c?.invoke(false)
                resultLoadAds.value?.rewardInter = TypeLoadAds.LOAD_FAIL
                resultLoadAds.postValue(resultLoadAds.value)
            }

            // In test mode the stored id itself is overwritten, so later calls and failure events
            // also use the fixed id.
            if (isTesting) {
                rewardedInterstitialId = "ca-app-pub-3940256099942544/5354046379"
            }

            try {
                RewardedInterstitialAd.load(
                    context,
                    rewardedInterstitialId!!,
                    AdManagerAdRequest.Builder().build(),
                    object : RewardedInterstitialAdLoadCallback() {
                        // LOAD_FAIL_RETRY, rather than LOADING, is published before rescheduling,
                        // so the retried call passes the LOADING guard. At maxRetry the state
                        // becomes LOAD_FAIL, c gets false and the counter resets; the retry is
                        // still scheduled unless continueWhenCountIsMaxRetry is false.
                        override fun onAdFailedToLoad(p0: LoadAdError) {
                            super.onAdFailedToLoad(p0)
                            rewardedInterstitialAd = null
                            logDebug("On RewardedInterstitialAd Failed to load")
                            EventTracker.trackEvent(
                                VulcanAdLoadFailEvent(
                                    type = TypeAds.REWARD_INTERSTITIAL,
                                    mess = p0.message,
                                    adsId = "$rewardedInterstitialId",
                                )
                            )
                            resultLoadAds.value?.rewardInter = TypeLoadAds.LOAD_FAIL_RETRY
                            resultLoadAds.postValue(resultLoadAds.value)
                            if (rewardInterRetryCount.get() >= maxRetry) {
                                resultLoadAds.value?.rewardInter = TypeLoadAds.LOAD_FAIL
                                resultLoadAds.postValue(resultLoadAds.value)
                                c?.invoke(false)
                                rewardInterRetryCount.set(1)
                                if (!continueWhenCountIsMaxRetry) {
                                    if (isShowToastWhenInit) {
                                        showDebugNotification(context, "Init RewardedInterstitialAd Done by Fail")
                                    }
                                    return
                                }
                            }
                            taskExecutionRetryPolicy(rewardInterRetryCount) {
                                initAdsRewardedInterstitial(c)
                            }
                        }

                        // Success resets the backoff, caches the ad and routes its paid events to
                        // both the earned-money event and revenue tracking before publishing
                        // LOAD_SUCCESS.
                        override fun onAdLoaded(p0: RewardedInterstitialAd) {
                            super.onAdLoaded(p0)
                            rewardInterRetryCount.set(1)
                            logDebug("On Rewarded Ads Loaded")
                            rewardedInterstitialAd = p0
                            rewardedInterstitialAd?.onPaidEventListener = OnPaidEventListener { adValue ->
                                EventTracker.trackEvent(RewardedAdsEarnedMoney(adValue))
                                EventTracker.trackAdRevenue(adValue, type = TypeAds.REWARD_INTERSTITIAL)
                            }
                            resultLoadAds.value?.rewardInter = TypeLoadAds.LOAD_SUCCESS
                            resultLoadAds.postValue(resultLoadAds.value)
                            c?.invoke(true)
                        }
                    }
                )
            } catch (e: Throwable) {
                e.fillInStackTrace()
            }
        } else {
            c?.invoke(false)
        }
    }

    /**
     * Retries the whole consent request with one attempt fewer, and calls onFailure once the count
     * reaches 0. With requestRetry 2 there are at most three requests: attempts 2, 1 and 0.
     */
    private fun handleConsentRequestError(
        retryAttempt: Int,
        activity: Activity,
        isTesting: Boolean,
        hashTestDeviceId: String,
        onFailure: () -> Unit,
        onSuccess: () -> Unit,
        formError: FormError?,
    ) {
        if (retryAttempt > 0) {
            requestConsentAndInit(
                activity,
                true,
                true,
                isTesting,
                hashTestDeviceId,
                retryAttempt - 1,
                onFailure,
                onSuccess,
            )
        } else {
            onFailure.invoke()
        }
    }

    /**
     * Runs after consent info has been refreshed. If ads may already be requested it succeeds;
     * otherwise UMP loads the consent form and shows it when one is required.
     */
    private fun handleConsentInfoUpdate(
        activity: Activity,
        onFailure: () -> Unit,
        onSuccess: () -> Unit,
        consentInformation: ConsentInformation,
    ) {
        if (consentInformation.canRequestAds()) {
            onSuccess.invoke()
            return
        }

        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
            handleConsentForm(onFailure, onSuccess, formError, consentInformation)
        }
    }

    /**
     * Fails only when ads still cannot be requested and the form reported an error. A form that
     * finishes without an error counts as success even if the user did not allow ads.
     */
    private fun handleConsentForm(
        onFailure: () -> Unit,
        onSuccess: () -> Unit,
        formError: FormError?,
        consentInformation: ConsentInformation,
    ) {
        if (!consentInformation.canRequestAds() && formError != null) {
            onFailure.invoke()
        } else {
            onSuccess.invoke()
        }
    }

    /**
     * Consent entry point. If either flag is false it succeeds at once without touching UMP.
     * Otherwise it skips the request when stored consent already allows ads, and else refreshes
     * consent info and goes on to handleConsentInfoUpdate or, on error, handleConsentRequestError.
     * Its callbacks only report the consent outcome; no ad loading starts here.
     */
    fun requestConsentAndInit(
        activity: Activity,
        requestConsent: Boolean,
        showAdsAfterConsent: Boolean,
        isTesting: Boolean,
        hashTestDeviceId: String,
        requestRetry: Int,
        onFailure: () -> Unit,
        onSuccess: () -> Unit,
    ) {
        if (requestConsent && showAdsAfterConsent) {
            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            if (consentInformation.canRequestAds()) {
                onSuccess.invoke()
                return
            }
            val params = ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)

            // Test mode forces the EEA debug geography for the given hashed device, so the consent
            // form behaves on that device as it would in that region.
            if (isTesting) {
                val debugSettings = ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId(hashTestDeviceId)
                    .build()
                params.setConsentDebugSettings(debugSettings)
            }

            consentInformation.requestConsentInfoUpdate(
                activity,
                params.build(),
                {
                    handleConsentInfoUpdate(activity, onFailure, onSuccess, consentInformation)
                },
                { formError ->
                    handleConsentRequestError(
                        requestRetry,
                        activity,
                        isTesting,
                        hashTestDeviceId,
                        onFailure,
                        onSuccess,
                        formError,
                    )
                },
            )
        } else {
            onSuccess.invoke()
        }
    }

    override fun canRequestAds(): Boolean {
        val consentInformation = UserMessagingPlatform.getConsentInformation(context)
        return consentInformation.canRequestAds()
    }

    /**
     * Runs initialization again with the format flags saved by the last init call and no
     * completion callback.
     */
    override fun reinitialize() {
        initPrivate(null)
    }

    /**
     * Loads and caches one rewarded ad. It checks the context's active state, the ads flag, the
     * id, the cache and MobileAds initialization, each giving false (or true for a cached ad) to
     * onLoadResult; it does not consult canRequestAds. A call made while a load is LOADING returns
     * without a callback.
     */
    fun initAdsRewards(onLoadResult: ((Boolean) -> Unit)? = null) {
        if (!atLeastActiveState(context)) {
            onLoadResult?.invoke(false)
            return
        }
        if (!isShowAds) {
            onLoadResult?.invoke(false)
            return
        }
        if (rewardAdsId.isNullOrEmpty()) {
            onLoadResult?.invoke(false)
            return
        }
        if (rewardedAd != null) {
            onLoadResult?.invoke(true)
            return
        }

        if (resultLoadAds.value?.isMobileAdsInitializeCalled?.get() != true) {
            onLoadResult?.invoke(false)
            return
        }

        // Overwrites rewardAdsId, so this and all later loads and failure events use the fixed
        // test id.
        if (isTesting) {
            rewardAdsId = "ca-app-pub-3940256099942544/5224354917"
        }

        if (resultLoadAds.value?.reward == TypeLoadAds.LOADING) {
            return
        } else {
            resultLoadAds.value?.reward = TypeLoadAds.LOADING
            resultLoadAds.postValue(resultLoadAds.value)
        }

        if (rewardRetryCount.get() > countReturnLoadFail) {
            onLoadResult?.invoke(false)
            resultLoadAds.value?.reward = TypeLoadAds.LOAD_FAIL
            resultLoadAds.postValue(resultLoadAds.value)
        }

        if (isShowToastWhenInit) {
            showDebugNotification(context, "Init RewardAds retry=${rewardRetryCount.get()}")
        }

        try {
            val adRequestBuilder = AdRequest.Builder()

            // Mediation extras from the provider, if one is set, are added before the request is
            // built.
            networkExtrasProvider?.invoke(TypeAds.REWARD)?.forEach {
                adRequestBuilder.addNetworkExtrasBundle(it.first, it.second)
            }
            RewardedAd.load(
                context,
                rewardAdsId!!,
                adRequestBuilder.build(),
                object : RewardedAdLoadCallback() {
                    // Same retry scheme as the other full-screen loaders; the debug text shows the
                    // delay that the next retry will use, computed from the current counter.
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        rewardedAd = null
                        logDebug("On Rewarded Ads Failed to load")
                        if (isShowToastWhenInit) {
                            val delMillis =
                                (2.0.pow(rewardRetryCount.get().toDouble()).toFloat() * baseDelayMillis).toLong()
                            showDebugNotification(context, "Init RewardAds Fail retry=${rewardRetryCount.get()} - ${delMillis}s")
                        }
                        EventTracker.trackEvent(
                            VulcanAdLoadFailEvent(
                                type = TypeAds.REWARD,
                                mess = p0.message,
                                adsId = "$rewardAdsId",
                            )
                        )
                        resultLoadAds.value?.reward = TypeLoadAds.LOAD_FAIL_RETRY
                        resultLoadAds.postValue(resultLoadAds.value)
                        if (rewardRetryCount.get() >= maxRetry) {
                            resultLoadAds.value?.reward = TypeLoadAds.LOAD_FAIL
                            resultLoadAds.postValue(resultLoadAds.value)
                            onLoadResult?.invoke(false)
                            rewardRetryCount.set(1)
                            if (!continueWhenCountIsMaxRetry) {
                                if (isShowToastWhenInit) {
                                    showDebugNotification(context, "Init RewardAds Done by Fail")
                                }
                                return
                            }
                        }
                        taskExecutionRetryPolicy(rewardRetryCount) {
                            initAdsRewards(onLoadResult)
                        }
                    }

                    override fun onAdLoaded(p0: RewardedAd) {
                        super.onAdLoaded(p0)
                        rewardRetryCount.set(1)
                        logDebug("On Rewarded Ads Loaded")
                        if (isShowToastWhenInit) {
                            showDebugNotification(context, "Init RewardAds Success retry=${rewardRetryCount.get()}")
                        }
                        rewardedAd = p0
                        rewardedAd?.onPaidEventListener = OnPaidEventListener { adValue ->
                            EventTracker.trackEvent(RewardedAdsEarnedMoney(adValue))
                            EventTracker.trackAdRevenue(adValue, type = TypeAds.REWARD)
                        }
                        resultLoadAds.value?.reward = TypeLoadAds.LOAD_SUCCESS
                        resultLoadAds.postValue(resultLoadAds.value)
                        onLoadResult?.invoke(true)
                    }
                }
            )
        } catch (e: Throwable) {
            e.fillInStackTrace()
        }
    }


    /**
     * Matches the device's hashed id against the remote list in both lower and upper case. On a
     * match it turns on test mode and runs initPrivate again, so the test unit ids take effect and
     * onTestModeChecked also receives the result of that second run.
     */
    private fun checkTestDeviceId(
        testDeviceIds: List<String>,
        onTestModeChecked: ((Boolean) -> Unit)?,
        deviceHashedId: String,
    ) {

        if (testDeviceIds.contains(deviceHashedId.lowercase(Locale.ROOT)) ||
            testDeviceIds.contains(deviceHashedId.uppercase(Locale.ROOT))
        ) {
            isTesting = true
            initPrivate(onTestModeChecked)
        }
    }

    /**
     * Saves which formats to preload. When ads are on and consent allows them, it starts
     * initPrivate at once and, in parallel, checks this device against the remote list of test
     * device ids; otherwise onDone gets false.
     */
    fun init(
        initInterstitial: Boolean = true,
        initOpenApp: Boolean = true,
        initRewards: Boolean = true,
        onDone: ((Boolean) -> Unit)? = null,
    ) {
        shouldInitInterstitial = initInterstitial
        shouldInitOpenApp = initOpenApp
        shouldInitRewards = initRewards

        if (isShowAds && canRequestAds()) {
            logDebug("Interstitial Ads init")

            // The remote config value is read as a string and parsed with Gson as a JSON array of
            // device id strings.
            val jsonArray = castValue<String>(AdsRemoteConfig.configValueAdsTestDevices.second)
            if (jsonArray.isNotEmpty()) {
                val type = object : TypeToken<List<String>>() {}.type
                val testDeviceIds = Gson().fromJson<List<String>>(jsonArray, type)
                UmpManager.getInstance(context)
                    .fetchHashedDeviceId({
                        checkTestDeviceId(testDeviceIds, onDone, it)
                    }, { ignoreInitError(it) })
            }
            initPrivate(onDone)
        } else {
            onDone?.invoke(false)
        }
    }

    /**
     * Read by initPrivate, so reinitialize reuses whatever init last set; all three default to
     * true.
     */
    private var shouldInitInterstitial = true
    private var shouldInitOpenApp = true
    private var shouldInitRewards = true

    /**
     * Posts a fresh ResultLoadAds and initializes MobileAds, then on the main thread sets
     * isMobileAdsInitializeCalled before starting the chosen loaders, since each of those loaders
     * refuses to run until the flag is set. With ads off it drops every cached full-screen ad
     * instead. Leaving the active state gives false without doing either.
     */
    private fun initPrivate(onDone: ((Boolean) -> Unit)?) {
        resultLoadAds.postValue(ResultLoadAds())
        if (!atLeastActiveState(context)) {
            onDone?.invoke(false)
            return
        }
        if (isShowAds) {
            try {
                MobileAds.initialize(context)
                if (isShowToastWhenInit) {
                    showDebugNotification(context, "First INIT")
                }
            } catch (e: Exception) {
                reportE(RuntimeException(e.message))
            }
            // onDone(true) only means that loading was started; it runs right after the loaders
            // are kicked off, not after any ad has loaded.
            CoroutineScope(Dispatchers.Main).launch {
                resultLoadAds.value?.isMobileAdsInitializeCalled?.set(true)
                if (shouldInitInterstitial) initInterstitialAds()
                if (shouldInitRewards) initAdsRewards()
                if (shouldInitOpenApp) initOpenAppAds()
                onDone?.invoke(true)
            }
        } else {
            interstitialAd = null
            rewardedAd = null
            rewardedInterstitialAd = null
            appOpenAd = null
            onDone?.invoke(false)
        }
    }

    /**
     * Loads and caches the interstitial, using a fixed test unit when isTesting without changing
     * interstitialUnitId. c gets true at once if one is cached and false for each failed
     * precondition; a call made while the state is LOADING returns without calling c.
     */
    fun initInterstitialAds(c: ((Boolean) -> Unit)? = null) {
        if (!atLeastActiveState(context)) {
            c?.invoke(false)
            return
        }
        if (isShowAds && canRequestAds()) {
            if (interstitialUnitId.isEmpty()) {
                c?.invoke(false)
                return
            }
            if (interstitialAd != null) {
                c?.invoke(true)
                return
            }

            if (resultLoadAds.value?.isMobileAdsInitializeCalled?.get() != true) {
                c?.invoke(false)
                return
            }

            if (resultLoadAds.value?.inter == TypeLoadAds.LOADING) {
                return
            } else {
                resultLoadAds.value?.inter = TypeLoadAds.LOADING
                resultLoadAds.postValue(resultLoadAds.value)
            }

            // With the default countReturnLoadFail of 2, from counter 3 on c gets false and
            // LOAD_FAIL is published, yet the load below still runs, and a later success publishes
            // LOAD_SUCCESS and calls c with true.
            if (interstitialRetryCount.get() > countReturnLoadFail) {
                c?.invoke(false)
                resultLoadAds.value?.inter = TypeLoadAds.LOAD_FAIL
                resultLoadAds.postValue(resultLoadAds.value)
            }

            if (isShowToastWhenInit) {
                showDebugNotification(context, "Init InterstitialAds retry=${interstitialRetryCount.get()}")
            }

            logDebug("Init interstitial ads, retry=${interstitialRetryCount.get()}")
            try {
                val adRequestBuilder = AdRequest.Builder()

                networkExtrasProvider?.invoke(TypeAds.INTER)?.forEach {
                    adRequestBuilder.addNetworkExtrasBundle(it.first, it.second)
                }

                InterstitialAd.load(
                    context,
                    if (isTesting) "ca-app-pub-3940256099942544/1033173712" else interstitialUnitId,
                    adRequestBuilder.build(),
                    object : InterstitialAdLoadCallback() {
                        // Backoff trace with maxRetry 6 and baseDelayMillis 1000: failures at
                        // counts 1 to 5 wait 2, 4, 8, 16 and 32 s. The sixth failure publishes
                        // LOAD_FAIL, calls c with false and resets the counter to 1; when
                        // continuing, the next wait is 2 s again.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            EventTracker.trackEvent(
                                VulcanAdLoadFailEvent(
                                    type = TypeAds.INTER,
                                    mess = loadAdError.message,
                                    adsId = interstitialUnitId,
                                )
                            )
                            if (isShowToastWhenInit) {
                                val delMillis =
                                    (2.0.pow(interstitialRetryCount.get().toDouble()).toFloat() * baseDelayMillis).toLong()
                                showDebugNotification(context, "Init InterstitialAds Fail retry=${interstitialRetryCount.get()} - ${delMillis}s")
                            }
                            logDebug("On InterstitialAds Failed to load")
                            recordLog(
                                "InterstitialAds_failed_to_load",
                                "mess = ${loadAdError.message} -domain = ${loadAdError.domain} - code = ${loadAdError.code} - responseInfo = ${loadAdError.responseInfo} - cause = ${loadAdError.cause}" +
                                        "- error = $loadAdError - adsId = $interstitialUnitId"
                            )
                            // Clearing the ad and publishing LOAD_FAIL_RETRY lets the scheduled
                            // initInterstitialAds pass both the cached-ad check and the LOADING
                            // guard.
                            interstitialAd = null
                            resultLoadAds.value?.inter = TypeLoadAds.LOAD_FAIL_RETRY
                            resultLoadAds.postValue(resultLoadAds.value)

                            if (interstitialRetryCount.get() >= maxRetry) {
                                resultLoadAds.value?.inter = TypeLoadAds.LOAD_FAIL
                                resultLoadAds.postValue(resultLoadAds.value)
                                c?.invoke(false)
                                interstitialRetryCount.set(1)
                                if (!continueWhenCountIsMaxRetry) {
                                    if (isShowToastWhenInit) {
                                        showDebugNotification(context, "Init InterstitialAds Done by Fail")
                                    }
                                    return
                                }
                            }
                            taskExecutionRetryPolicy(interstitialRetryCount) {
                                initInterstitialAds(c)
                            }
                        }

                        override fun onAdLoaded(p0: InterstitialAd) {
                            super.onAdLoaded(p0)
                            if (isShowToastWhenInit) {
                                showDebugNotification(context, "Init InterstitialAds Success retry=${interstitialRetryCount.get()}")
                            }
                            logDebug("On InterstitialAds Loaded")
                            interstitialRetryCount.set(1)
                            interstitialAd = p0
                            // Each paid event of the loaded ad is reported as interstitial
                            // revenue. The full-screen callback is given c, the same callback
                            // passed to this load.
                            interstitialAd?.onPaidEventListener = OnPaidEventListener { adValue ->
                                EventTracker.trackAdRevenue(adValue, type = TypeAds.INTER)
                            }

                            //inter callback
                            interstitialAd?.fullScreenContentCallback =
                                InterstitialFullScreenCallback(this@AdsManager, c)

                            resultLoadAds.value?.inter = TypeLoadAds.LOAD_SUCCESS
                            resultLoadAds.postValue(resultLoadAds.value)
                            c?.invoke(true)
                        }
                    }
                )
            } catch (e: Exception) {
                e.fillInStackTrace()
            }
        } else {
            c?.invoke(false)
        }
    }

    /**
     * Loads and caches the open-app ad and stamps lastOpenAdTime on success. It follows the same
     * precondition, LOADING guard and backoff rules as the other full-screen loaders, and in test
     * mode openAppAdsId is overwritten.
     */
    fun initOpenAppAds(c: ((Boolean) -> Unit)? = null) {
        if (!atLeastActiveState(context)) {
            c?.invoke(false)
            return
        }
        if (isShowAds && canRequestAds()) {
            if (openAppAdsId.isNullOrEmpty()) {
                c?.invoke(false)
                return
            }

            if (appOpenAd != null) {
                c?.invoke(true)
                return
            }

            if (resultLoadAds.value?.isMobileAdsInitializeCalled?.get() != true) {
                c?.invoke(false)
                return
            }

            if (resultLoadAds.value?.open == TypeLoadAds.LOADING) {
                return
            } else {
                resultLoadAds.value?.open = TypeLoadAds.LOADING
                resultLoadAds.postValue(resultLoadAds.value)
            }

            if (openRetryCount.get() > countReturnLoadFail) {
                c?.invoke(false)
                resultLoadAds.value?.open = TypeLoadAds.LOAD_FAIL
                // setValue dispatches to observers synchronously and must run on the main thread,
                // unlike the postValue calls used in most of the other loaders.
                resultLoadAds.setValue(resultLoadAds.value)
            }

            logDebug("Open app ads: initOpenAppAds")

            if (isShowToastWhenInit) {
                showDebugNotification(context, "Init OpenAppAds retry=${openRetryCount.get()}")
            }

            if (isTesting) {
                openAppAdsId = "ca-app-pub-3940256099942544/9257395921"
            }

            loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    appOpenAd = null
                    EventTracker.trackEvent(VulcanAdLoadFailEvent(type = TypeAds.OPEN, mess = loadAdError.message, adsId = "${openAppAdsId}"))
                    if (isShowToastWhenInit) {
                        val delMillis =
                            (2.0.pow(openRetryCount.get().toDouble()).toFloat() * baseDelayMillis).toLong()
                        showDebugNotification(context, "Init OpenAppAds Fail retry=${openRetryCount.get()} - ${delMillis}s")
                    }
                    resultLoadAds.value?.open = TypeLoadAds.LOAD_FAIL_RETRY
                    resultLoadAds.postValue(resultLoadAds.value)
                    // At maxRetry with continueWhenCountIsMaxRetry false, this loader shows a
                    // Toast rather than a notification before stopping.
                    if (openRetryCount.get() >= maxRetry) {
                        resultLoadAds.value?.open = TypeLoadAds.LOAD_FAIL
                        resultLoadAds.postValue(resultLoadAds.value)
                        c?.invoke(false)
                        openRetryCount.set(1)
                        if (!continueWhenCountIsMaxRetry) {
                            if (isShowToastWhenInit)
                                Toast.makeText(context, "Init OpenAppAds Done by Fail", Toast.LENGTH_SHORT).show()
                            return
                        }
                    }
                    taskExecutionRetryPolicy(openRetryCount) {
                        initOpenAppAds(c)
                    }

                    logDebug("Open app ads: loadAdError = ${loadAdError.responseInfo}")
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    if (isShowToastWhenInit) {
                        showDebugNotification(context, "Init OpenAppAds Success retry=${openRetryCount.get()}")
                    }
                    logDebug("Open app ads: onAdLoaded")
                    openRetryCount.set(1)
                    ad.onPaidEventListener = OnPaidEventListener { adValue ->
                        EventTracker.trackAdRevenue(adValue, type = TypeAds.OPEN)
                    }
                    appOpenAd = ad
                    // The freshness window for isOpenAdAvailable starts at load time, not at show
                    // time.
                    lastOpenAdTime = Date().time
                    resultLoadAds.value?.open = TypeLoadAds.LOAD_SUCCESS
                    resultLoadAds.setValue(resultLoadAds.value)
                    c?.invoke(true)
                }
            }

            val request = buildAdRequest()
            openAppAdsId?.let { AppOpenAd.load(context, it, request, loadCallback) }

        } else {
            c?.invoke(false)
        }
    }

    /**
     * Shows the cached open-app ad when ads are on, no open-app ad is on screen, and the cached
     * one is under 4 hours old; it returns true once show() is called. On dismissal or on a show
     * failure the ad is dropped and a new load starts, whose result is passed to onDone.
     */
    fun showOpenAd(
        activity: Activity,
        onAdsShow: ((Boolean) -> Unit)? = null,
        onDismissed: (() -> Unit)? = null,
        onDone: ((Boolean) -> Unit)? = null,
    ): Boolean {
        try {
            if (activity is AdActivity) {
                onDone?.invoke(false)
                return false
            }
        } catch (e: Throwable) {
            e.fillInStackTrace()
        }

        if (isShowToastWhenInit) {
            showDebugNotification(context, "show OpenAds")
        }
        EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.OPEN, StatusShowAds.START))
        if (isShowAds && !openAdShowing && isOpenAdAvailable()) {
            logDebug("Open app ads: Will show ad.")
            appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    logDebug("Open app ads: onAdDismissedFullScreenContent.")
                    appOpenAd = null
                    openAdShowing = false
                    initOpenAppAds(onDone)
                    onDismissed?.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.OPEN, StatusShowAds.FAIL))
                    logDebug("Open app ads: onAdFailedToShowFullScreenContent.")
                    appOpenAd = null
                    initOpenAppAds(onDone)
                    onDone?.invoke(false)
                    EventTracker.trackEvent(
                        VulcanAdLoadFailEvent(
                            type = TypeAds.OPEN,
                            mess = "onAdFailedToShowFullScreenContent ### ${adError.message}",
                            adsId = "${openAppAdsId}"
                        )
                    )
                    onAdsShow?.invoke(false)
                }

                override fun onAdShowedFullScreenContent() {
                    EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.OPEN, StatusShowAds.SUCCESS))
                    logDebug("Open app ads: onAdShowedFullScreenContent.")
                    openAdShowing = true
                    onAdsShow?.invoke(true)
                }
            }
            appOpenAd?.show(activity)
            return true
        } else {
            // FAIL_BY_INIT when no fresh ad exists; otherwise the refusal came from isShowAds or
            // from an ad already being on screen.
            EventTracker.trackEvent(VulcanShowAdsResult(
                TypeAds.OPEN,
                if (!isOpenAdAvailable()) StatusShowAds.FAIL_BY_INIT else StatusShowAds.FAIL_BY_THRESHOLD_NOW)
            )
            // Restart rule as for interstitials: after the open-app loader gave up with retrying
            // stopped, a new cycle begins, reporting to onDone.
            if (!continueWhenCountIsMaxRetry && resultLoadAds.value?.open == TypeLoadAds.LOAD_FAIL && openRetryCount.get() == 1) {
                resultLoadAds.value?.open = TypeLoadAds.START
                initOpenAppAds(onDone)
            }
            onDone?.invoke(false)

            return false
        }
    }

    /**
     * Check if ad exists and can be shown.
     */
    private fun isOpenAdAvailable(): Boolean {
        // A cached ad counts as available only while it is under 4 hours old.
        return appOpenAd != null && isLastOpenAdWithinHours(4)
    }

    /**
     * True while fewer than numHours have passed since lastOpenAdTime; with 4 the limit is
     * 14,400,000 ms. Before any load lastOpenAdTime is 0, so the difference equals the current
     * epoch time and the result is false.
     */
    fun isLastOpenAdWithinHours(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - lastOpenAdTime
        val numMilliSecondsPerHour: Long = 3600000 * numHours

        return dateDifference < numMilliSecondsPerHour
    }

    /**
     * Plain request with no extras, used for the open-app load.
     */
    fun buildAdRequest(): AdRequest {
        val builder = AdRequest.Builder()

        return builder.build()
    }

    /**
     * Requests one native ad for pageName and hands it to nativeAdLoadedCallback. Nothing is
     * cached and failures are not retried; the state goes from LOADING to LOAD_SUCCESS or
     * LOAD_FAIL. While a native load is LOADING, further calls return without calling either
     * callback.
     */
    fun loadNativeAd(
        pageName: String,
        nativeAdConfig: NativeAdConfig? = null,
        extraTrackingInfo: NativeExtraTrackingInfo = NativeExtraTrackingInfo(),
        nativeAdOptions: NativeAdOptions = NativeAdOptions.Builder().build(),
        nativeAdLoadedCallback: NativeAdLoadCallback,
        onAdsLoaded: ((Boolean) -> Unit)? = null,
        id: Int = 1,
    ) {
        if (isShowAds && canRequestAds()) {
            if (nativeAdsId.isNullOrEmpty()) {
                onAdsLoaded?.invoke(false)
                nativeAdLoadedCallback.onError(IllegalStateException("Native ad id is null!"))
                return
            } else {

                // The test id is chosen per call; nativeAdsId itself is left unchanged.
                val mainNativeAdsId = if (isTesting) "ca-app-pub-3940256099942544/2247696110" else nativeAdsId

                // Shared guard for all native loads, not per pageName, so two screens cannot load
                // native ads at the same time.
                if (resultLoadAds.value?.native == TypeLoadAds.LOADING) {
                    return
                } else {
                    resultLoadAds.value?.native = TypeLoadAds.LOADING
                    resultLoadAds.postValue(resultLoadAds.value)
                }

                if (mainNativeAdsId == null) {
                    onAdsLoaded?.invoke(false)
                    nativeAdLoadedCallback.onError(IllegalStateException("Native ad id is null!"))
                    return
                }

                try {
                    val adLoader = AdLoader.Builder(context, mainNativeAdsId)
                        .withAdListener(
                            object : AdListener() {
                                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    resultLoadAds.value?.native = TypeLoadAds.LOAD_FAIL
                                    resultLoadAds.postValue(resultLoadAds.value)
                                    onAdsLoaded?.invoke(false)
                                    EventTracker.trackEvent(
                                        VulcanAdLoadFailEvent(
                                            type = TypeAds.NATIVE,
                                            mess = loadAdError.message,
                                            adsId = "$nativeAdsId",
                                        )
                                    )
                                    nativeAdLoadedCallback.onError(IllegalStateException("Ad failed to load, errorCode=${loadAdError.code}"))
                                }

                                override fun onAdClicked() {
                                    EventTracker.trackEvent(VulcanAdClickEvent("native"))
                                    adClickListener?.onHandleClick()
                                    EventTracker.trackEvent(
                                        AdNativeClick(
                                            screenName = pageName,
                                            extraTrackingInfo.clickExtraTrackingInfo,
                                        )
                                    )
                                }

                                override fun onAdImpression() {
                                    EventTracker.trackEvent(
                                        AdNativeImpression(
                                            screenName = pageName,
                                            extraTrackingInfo.impressionExtraTrackingInfo,
                                        )
                                    )
                                }

                                override fun onAdLoaded() {
                                    super.onAdLoaded()
                                    resultLoadAds.value?.native = TypeLoadAds.LOAD_SUCCESS
                                    resultLoadAds.postValue(resultLoadAds.value)
                                }
                            },
                        )
                        .withNativeAdOptions(
                            nativeAdOptions,
                        )
                        .forNativeAd(
                            object : com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
                                // The ad is passed to the caller first, and the paid-event
                                // listener that reports native revenue is attached afterwards.
                                override fun onNativeAdLoaded(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
                                    handleNativeAdLoaded(nativeAdLoadedCallback, nativeAd)
                                }
                            },
                        )
                        .build()

                    adLoader.loadAd(AdRequest.Builder().build())
                } catch (e: Throwable) {
                    e.fillInStackTrace()
                }
            }
        } else {
            onAdsLoaded?.invoke(false)
        }
    }

    private fun handleNativeAdLoaded(
        nativeAdLoadedCallback: NativeAdLoadCallback,
        nativeAd: com.google.android.gms.ads.nativead.NativeAd,
    ) {
        nativeAdLoadedCallback.onSuccess(nativeAd)
        nativeAd.onPaidEventListener = OnPaidEventListener { adValue ->
            reportNativePaidEvent(adValue)
        }
    }

    private fun reportNativePaidEvent(ads: AdValue) {
        EventTracker.trackAdRevenue(ads, type = TypeAds.NATIVE)
    }

    /**
     * Extra key/value pairs that are copied into the native impression and click events for the
     * page.
     */
    data class NativeExtraTrackingInfo(
        val impressionExtraTrackingInfo: Map<String, String> = emptyMap(),
        val clickExtraTrackingInfo: Map<String, String> = emptyMap(),
    )

    /**
     * Shows the cached rewarded interstitial with a full-screen callback that receives
     * checkAdsAndReload and onIntegrated; onIntegrated gets false on each refusal. The reward
     * callback is run from the SDK's reward listener when the user earns the reward.
     */
    fun showRewardedInterstitial(
        activity: Activity,
        onRewardEarned: (RewardItem, Boolean) -> Unit,
        checkAdsAndReload: (() -> Unit)?,
        onIntegrated: ((Boolean) -> Unit)? = null,
    ) {
        EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.REWARD_INTERSTITIAL, StatusShowAds.START))

        if (!isShowAds) {
            EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.REWARD_INTERSTITIAL, StatusShowAds.FAIL_BY_IS_SHOW))
            onIntegrated?.invoke(false)
            return
        } else if (rewardedInterstitialId.isNullOrEmpty()) {
            EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.REWARD_INTERSTITIAL, StatusShowAds.FAIL_BY_ID))
            onIntegrated?.invoke(false)
            return
        }

        if (rewardedInterstitialAd == null) {
            EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.REWARD_INTERSTITIAL, StatusShowAds.FAIL_BY_INIT))
            // Restart rule as elsewhere, with onIntegrated as the load callback, so it can hear
            // false now and again later with the new load's result.
            if (!continueWhenCountIsMaxRetry && resultLoadAds.value?.rewardInter == TypeLoadAds.LOAD_FAIL && rewardInterRetryCount.get() == 1) {
                resultLoadAds.value?.rewardInter = TypeLoadAds.START
                initAdsRewardedInterstitial(onIntegrated)
            }
            onIntegrated?.invoke(false)
            return
        }

        rewardedInterstitialAd?.fullScreenContentCallback =
            RewardedInterstitialFullScreenCallback(checkAdsAndReload, onIntegrated, this@AdsManager)
        rewardedInterstitialAd?.show(activity) { rewardItem: RewardItem ->
            handleRewardedInterEarned(onRewardEarned, rewardItem)
        }
    }

    /**
     * The reward is reported to the caller as earned (true) and counted as an AdsRewardsClick
     * event.
     */
    private fun handleRewardedInterEarned(
        onRewardEarned: (RewardItem, Boolean) -> Unit,
        rewardItem: RewardItem,
    ) {
        logDebug("Rewarded: ${rewardItem.amount}")
        onRewardEarned.invoke(rewardItem, true)
        EventTracker.trackEvent(AdsRewardsClick())
    }

    /**
     * Shows the cached rewarded ad after the same ad-activity, enable, id and cache checks as the
     * interstitial; onIntegrated gets false on each refusal and is otherwise handed to
     * RewardedFullScreenCallback.
     */
    fun showRewarded(
        activity: Activity,
        onRewardEarned: (RewardItem, Boolean) -> Unit,
        checkAdsAndReload: (() -> Unit)?,
        onIntegrated: ((Boolean) -> Unit)? = null,
    ) {
        try {
            if (activity is AdActivity) {
                onIntegrated?.invoke(false)
                return
            }
        } catch (e: Throwable) {
            e.fillInStackTrace()
        }

        EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.REWARD, StatusShowAds.START))

        if (!isShowAds) {
            EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.REWARD, StatusShowAds.FAIL_BY_IS_SHOW))
            onIntegrated?.invoke(false)
            return
        } else if (rewardAdsId.isNullOrEmpty()) {
            EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.REWARD, StatusShowAds.FAIL_BY_ID))
            onIntegrated?.invoke(false)
            return
        }

        if (rewardedAd == null) {
            EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.REWARD, StatusShowAds.FAIL_BY_INIT))
            // Restart rule as elsewhere, but this new load is started without a callback.
            if (!continueWhenCountIsMaxRetry && resultLoadAds.value?.reward == TypeLoadAds.LOAD_FAIL && rewardRetryCount.get() == 1) {
                resultLoadAds.value?.reward = TypeLoadAds.START
                initAdsRewards()

            }
            onIntegrated?.invoke(false)
            return
        }

        if (isShowToastWhenInit) {
            showDebugNotification(context, "show rewarded Ads")
        }

        rewardedAd?.fullScreenContentCallback = RewardedFullScreenCallback(checkAdsAndReload, this@AdsManager, onIntegrated)
        // The reward listener forwards the item through handleRewardedEarned.
        rewardedAd?.show(activity) { rewardItem: RewardItem ->
            handleRewardedEarned(onRewardEarned, rewardItem)
        }
    }

    private fun handleRewardedEarned(
        onRewardEarned: (RewardItem, Boolean) -> Unit,
        rewardItem: RewardItem,
    ) {
        logDebug("Rewarded: ${rewardItem.amount}")
        onRewardEarned.invoke(rewardItem, true)
        EventTracker.trackEvent(AdsRewardsClick())
    }

    /**
     * Resolves the banner unit id and passes the container to initBannerAds. When a bannerKey is
     * given and bannerIdHashMap is not empty, the trimmed key is looked up and a missing key ends
     * the call with false; otherwise bannerId is used.
     */
    fun showBannerAd(
        pageName: String,
        adContainer: ViewGroup,
        onRequestCallback: BannerAdsListener? = null,
        bannerExtraTrackingInfo: BannerExtraTrackingInfo = BannerExtraTrackingInfo(),
        onAdsLoaded: ((Boolean) -> Unit)? = null,
        bannerKey: String? = null,
        extras: Bundle? = null,
        retryFail: Boolean = false,
        retryCount: Int = 0,
        retryCallback: ((Int) -> Unit)? = null,
    ) {
        if (!atLeastActiveState(context)) {
            onAdsLoaded?.invoke(false)
            return
        }
        try {
            // Refuses when the container belongs to the SDK's own ad activity.
            if (adContainer.context is AdActivity) {
                onAdsLoaded?.invoke(false)
                return
            }
        } catch (e: Throwable) {
            e.fillInStackTrace()
        }

        EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.BANNER, StatusShowAds.START))
        var mainBannerId = bannerId
        // The map takes precedence over bannerId whenever both a key and a non-empty map are
        // present.
        if (bannerKey != null && bannerIdHashMap.isNotEmpty()) {
            val shortName = bannerKey.trim()
            mainBannerId = bannerIdHashMap[shortName] ?: ""
        }

        if (mainBannerId.isNullOrEmpty()) {
            onAdsLoaded?.invoke(false)
            return
        }

        if (isShowAds) {
            this.initBannerAds(
                pageName,
                mainBannerId,
                adContainer,
                onAdsLoaded,
                onRequestCallback,
                bannerExtraTrackingInfo,
                retryFail,
                retryCount,
                retryCallback,
            )
        } else {
            // With ads off, an existing banner in slot 0 is removed, and onAdsLoaded gets false
            // only when there was one to remove.
            if (adContainer.childCount > 0) {
                adContainer.removeViewAt(0)
                onAdsLoaded?.invoke(false)
            }
        }
    }

    fun setAdClickListener(adBannerClickListener: AdClickListener?) {
    }

    /**
     * Posts a silent notification with content for the debug messages gated by
     * isShowToastWhenInit. The id is a random number from 0 to 999, so successive notifications
     * usually stack rather than replace each other.
     */
    fun showDebugNotification(context: Context, content: String) {
        val notificationBuilder: NotificationCompat.Builder?
        val notificationManager: NotificationManager?

        val notificationId = Random().nextInt(1000)
        val notificationChannelId = "notification"

        val openIntent = Intent(context, NotificationReceiver::class.java)

        // From Android 12 on, a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE
        // there. Request code 0 with FLAG_CANCEL_CURRENT makes each new intent replace the
        // previous one.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT

        val pendingOpenIntent = PendingIntent.getBroadcast(context, 0, openIntent, flag)

        notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)
            .setSmallIcon(android.R.drawable.ic_dialog_alert)
            .setContentIntent(pendingOpenIntent)
            .setContentTitle("Test Ads")
            .setContentText(content)
            .setAutoCancel(true)
            .setSilent(true)

        notificationBuilder.setStyle(NotificationCompat.BigTextStyle(notificationBuilder).bigText(content))

        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist from Android 8 on; the channel is created on every call,
        // with sound and vibration turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                notificationChannelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            ).let {
                it.setSound(null, null)
                it.enableVibration(false)
                notificationManager.createNotificationChannel(it)
            }
        }

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    private fun reportBannerPaidEvent(ad: AdValue) {
        EventTracker.trackAdRevenue(ad = ad, type = TypeAds.BANNER)
    }

    /**
     * Reuses the AdView in slot 0 of the container, or creates, sizes and adds one; without a
     * container it builds a detached AdView sized from adContainerStack. It then starts the load
     * (through postDelay when there is no container), fires onRequestBannerAd, and attaches the
     * listener and paid-event handler. While a banner is LOADING, a new call returns after
     * preparing the view but before loading.
     */
    private fun initBannerAds(
        pageName: String,
        adUnitId: String,
        adContainer: ViewGroup?,
        onAdsLoaded: ((Boolean) -> Unit)?,
        bannerAdsListener: BannerAdsListener?,
        bannerExtraTrackingInfo: BannerExtraTrackingInfo,
        retryFail: Boolean = false,
        retryCount: Int = 0,
        retryCallback: ((Int) -> Unit)? = null,
    ) {
        var adView: AdView? = null
        var isSetUsed = false

        adContainer?.let {
            if (it.childCount > 0) {
                try {
                    // If slot 0 holds something other than an AdView, the cast fails, the error is
                    // reported and adView stays null, so the load calls below do nothing.
                    val adViewTemp = it[0]
                    adView = adViewTemp as AdView
                } catch (e: java.lang.Exception) {
                    reportE(e)
                }
            } else {
                adView = AdView(context)
                adView?.setAdSize(getBannerAdSize(it))
                if (isTesting) {
                    adView?.setAdUnitId("ca-app-pub-3940256099942544/6300978111")
                } else {
                    adUnitId.let { id -> adView?.setAdUnitId(id) }
                }
                it.addView(adView)
            }
            isSetUsed = true
        }

        // Reached only when adContainer is null; the view is not added to any parent here.
        if (!isSetUsed) {
            adView = AdView(context)
            val container = if (adContainerStack.isNotEmpty()) adContainerStack.peek() else null
            container?.let {
                adView?.setAdSize(getBannerAdSize(it))
            }
            if (isTesting) {
                adView?.setAdUnitId("ca-app-pub-3940256099942544/6300978111")
            } else {
                adView?.setAdUnitId(adUnitId)
            }
        }

        // One guard for all banners: the view is already built or attached above, but no second
        // request starts while a banner is LOADING.
        if (resultLoadAds.value?.banner == TypeLoadAds.LOADING) {
            return
        } else {
            resultLoadAds.value?.banner = TypeLoadAds.LOADING
            resultLoadAds.postValue(resultLoadAds.value)
        }

        val builder = AdRequest.Builder()

        networkExtrasProvider?.invoke(TypeAds.BANNER)?.forEach {
            builder.addNetworkExtrasBundle(it.first, it.second)
        }

        val adRequest = builder.build()
        try {
            // A detached view is loaded through postDelay, with the timing set by that helper.
            if (adContainer != null && adView != null) {
                adView?.loadAd(adRequest)
            } else {
                postDelay { adView?.loadAd(adRequest) }
            }
        } catch (e: Throwable) {
            e.fillInStackTrace()
        }

        bannerAdsListener?.onRequestBannerAd()

        val adListener = object : AdListener() {
            override fun onAdClicked() {
                EventTracker.trackEvent(VulcanAdClickEvent("banner"))
                adClickListener?.onHandleClick()
                super.onAdClicked()
            }

            // On failure, slot 0 of the container is cleared. If retryFail is set, the load is
            // retried while the shared counter (starting at 1) is at most retryCount: with
            // retryCount 2, the first two failures retry after 1 s and retryCallback gets 1, then
            // 2, while the third failure does not retry. The retry re-adds the view if it has no
            // parent and loads the same request directly, bypassing the LOADING guard.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                resultLoadAds.value?.banner = TypeLoadAds.LOAD_FAIL
                resultLoadAds.postValue(resultLoadAds.value)
                adContainer?.let {
                    if (it.childCount > 0) {
                        it.removeViewAt(0)
                    }
                    onAdsLoaded?.invoke(false)
                    bannerAdsListener?.onBannerAdLoaded(false)
                }
                EventTracker.trackEvent(
                    VulcanAdLoadFailEvent(
                        type = TypeAds.BANNER,
                        mess = adError.message,
                        adsId = adUnitId,
                    )
                )
                if (isShowToastWhenInit) showDebugNotification(context, "Ads BANNER, status: ${adError.message}, time: ${formatDate(Date(), "hh-mm-ss")}")
                if (retryFail && bannerRetryCount.getAndIncrement() <= retryCount) {
                    try {
                        retryCallback?.let { callback ->
                            if (isShowToastWhenInit) showDebugNotification(
                                context,
                                "Ads BANNER, status: Retrying ${bannerRetryCount.get() - 1}, time: ${formatDate(Date(), "hh-mm-ss")}"
                            )
                            callback(bannerRetryCount.get() - 1)
                        }
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                adView?.let { v -> if (v.parent == null) adContainer?.addView(v) }
                                adView?.loadAd(adRequest)
                            },
                            1000L
                        )
                    } catch (e: Throwable) {
                        e.fillInStackTrace()
                    }
                }
            }

            override fun onAdImpression() {
                EventTracker.trackEvent(VulcanShowAdsResult(TypeAds.BANNER, StatusShowAds.SUCCESS))
                EventTracker.trackEvent(
                    AdBannerImpression(
                        screenName = pageName,
                        bannerExtraTrackingInfo.impressionExtraTrackingInfo,
                    )
                )
                bannerAdsListener?.onBannerAdImpression()
            }

            // Success resets the retry counter; a banner loaded without a container is kept in
            // bannerAdView instead of notifying the listener.
            override fun onAdLoaded() {
                bannerRetryCount.set(1)
                resultLoadAds.value?.banner = TypeLoadAds.LOAD_SUCCESS
                resultLoadAds.postValue(resultLoadAds.value)
                adContainer?.let {
                    bannerAdsListener?.onBannerAdLoaded(true)
                } ?: run { adView?.let { bannerAdView = it } }
                if (isShowToastWhenInit) showDebugNotification(context, "Ads BANNER, status: Success, time: ${formatDate(Date(), "hh-mm-ss")}")
            }

            // AdBannerClick is recorded when the ad opens, while onAdClicked records only the
            // generic click event.
            override fun onAdOpened() {
                EventTracker.trackEvent(
                    AdBannerClick(
                        screenName = pageName,
                        bannerExtraTrackingInfo.clickExtraTrackingInfo,
                    )
                )
                bannerAdsListener?.onBannerAdOpen()
            }
        }

        adView?.adListener = adListener

        adView?.onPaidEventListener = OnPaidEventListener {
            this@AdsManager.reportBannerPaidEvent(it)
        }
    }

    /**
     * Computes an anchored adaptive size from the container width in dp, using system display
     * metrics; an unmeasured container (width 0) falls back to the screen width. Example: 1080 px
     * at density 2.75 gives 392 dp after truncation.
     */
    private fun getBannerAdSize(adContainer: ViewGroup): AdSize {
        val display = Resources.getSystem().displayMetrics
        val density = display.density
        var adWidthPixels = adContainer.width.toFloat()

        if (adWidthPixels == 0f) adWidthPixels = display.widthPixels.toFloat()

        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * Same as initInterstitialAds, including its callback rules.
     */
    fun loadInterstitialAd(onAdsLoaded: ((Boolean) -> Unit)? = null) {
        initInterstitialAds(onAdsLoaded)
    }

    /**
     * Only flips the flag: cached ads stay until initPrivate runs with ads off, and every show
     * method checks the flag on each call.
     */
    fun setAdsEnabled(isEnabled: Boolean) {
        isShowAds = isEnabled
    }

    /** Shows the interstitial once it has loaded (the splash screen waits for it). */
    fun showInterstitialWhenReady(
        activity: Activity,
        eventType: String,
        showNow: Boolean,
        impressionListener: ImpressionListener?,
        impressionExtraTrackingInfo: Map<String, String>,
        onAdsLoaded: ((Boolean) -> Unit)?,
    ) {
        showInterstitialWaiting(activity, eventType, showNow, impressionListener, impressionExtraTrackingInfo, onAdsLoaded)
    }
}
