/*
 * Routes ad calls to one of two network managers, an AdsManager for AdMob or an AdsMaxManager,
 * chosen by adsType. setupManager must run first: it records the type and builds the matching
 * manager. Until then adsType is null, so show and load calls take a fallback branch that reports
 * failure to the caller's callback and logs an exception. Each manager stays in its own field once
 * built, so switching type leaves the other in place, and setting up the same type again reuses it
 * unless shouldReset is true. Every later call reads adsType again and forwards only the arguments
 * that manager accepts.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import co.solvaza.library.extension.logException
import co.solvaza.library.extension.logMessage
import com.google.android.gms.ads.nativead.NativeAdOptions
import unnamed.AdsManagerInterface
import unnamed.BannerAdsListener
import unnamed.BannerExtraTrackingInfo
import unnamed.ImpressionListener
import unnamed.UnaryFunction

open class MultiAdsManager(var context: Context) : AdsManagerInterface {
    /**
     * Null until setupManager runs; every dispatching method branches on it.
     */
    private var adsType: AdsType? = null
    /**
     * Built by setupManager and kept across type switches; stays null if that network was never
     * set up, so calls go through ?. and fall back to false.
     */
    private var adMobManager: AdsManager? = null
    private var adMaxManager: AdsMaxManager? = null

    enum class AdsType {
        ADMOB,
        ADMAX
    }

    fun setupManager(
        adsType: AdsType,
        adsInterstitialAdThreshold: MutableMap<String, Int> = mutableMapOf(),
        isAdsEnabled: Boolean,
        isUserPremium: Boolean,
        interstitialUnitId: String,
        bannerId: String,
        tag: String? = null,
        adPrefix: String? = null,
        interTrackingEvent: String? = null,
        crossUsingInterThreshold: Boolean = true,
        bannerTrackingEvent: String? = null,
        shouldReset: Boolean,
        nativeLoadingConfig: HashMap<String, String>? = hashMapOf(),
        nativeMinDurationRefreshAndMaxRequestSize: Pair<Long, List<String>>? = null,
        nativePreloadRequestDelay: Int = 6,
        maxLengthMainAdName: Int = 2,
        maxPollSize: Int = 1000,
        enableAdMediationErrorLog: Boolean = true,
        useLimitedAdCollection: Boolean = false,
        isEnableTestInterstitial: Boolean = false,
    ) {
        // Assigned before the managers are built so the closing setInterstitialThresholds call
        // dispatches to the manager chosen here.
        this.adsType = adsType
        when (adsType) {
            AdsType.ADMOB -> {
                // an existing manager is only replaced when a reset is requested
                if (adMobManager == null || shouldReset) {
                    adMobManager = AdsManager(
                        context,
                        adsInterstitialAdThreshold,
                        isAdsEnabled,
                        isUserPremium,
                        interstitialUnitId,
                        bannerId,
                        tag,
                        adPrefix,
                        crossUsingInterThreshold,
                        bannerTrackingEvent,
                        interTrackingEvent,
                        nativeLoadingConfig ?: hashMapOf(),
                        nativeMinDurationRefreshAndMaxRequestSize,
                        nativePreloadRequestDelay,
                        maxLengthMainAdName,
                        maxPollSize,
                        enableAdMediationErrorLog,
                        useLimitedAdCollection
                    ).apply {
                        // With a test interstitial enabled the initial load is skipped; otherwise
                        // an interstitial starts loading as soon as the manager exists.
                        if (!isEnableTestInterstitial) {
                            loadInterstitialAd()
                        }
                    }
                }
            }

            AdsType.ADMAX -> {
                if (adMaxManager == null || shouldReset) {
                    // The ADMAX manager takes a shorter argument list: interTrackingEvent,
                    // maxLengthMainAdName, maxPollSize, enableAdMediationErrorLog and
                    // useLimitedAdCollection are not passed to it.
                    adMaxManager = AdsMaxManager(
                        context,
                        adsInterstitialAdThreshold,
                        isAdsEnabled,
                        isUserPremium,
                        interstitialUnitId,
                        bannerId,
                        tag,
                        adPrefix,
                        crossUsingInterThreshold,
                        bannerTrackingEvent,
                        nativeLoadingConfig ?: hashMapOf(),
                        nativeMinDurationRefreshAndMaxRequestSize,
                        nativePreloadRequestDelay
                    ).apply {
                        if (!isEnableTestInterstitial) {
                            loadInterstitialAd()
                        }
                    }
                }
            }
        }
        // Runs even when an existing manager was kept, so a repeated setup with shouldReset false
        // still refreshes the thresholds.
        setInterstitialThresholds(adsInterstitialAdThreshold)
    }

    /**
     * [setupManager] with one ad unit id per format, for a user not known to be premium (ads are
     * switched per user later with setAdsEnabled). [adsType] picks the network; the open-app and
     * native ids go to the AdMob manager, the one that takes them. This manager runs one network
     * and loads native ads on request, so [primaryNetwork], [secondNetwork] and [preloadNativeAds]
     * change nothing here.
     */
    fun setupAds(
        adsType: AdsType,
        primaryNetwork: AdsType,
        secondNetwork: AdsType,
        interstitialPrimaryId: String,
        bannerPrimaryId: String,
        openAppPrimaryId: String,
        nativePrimaryId: String,
        preloadNativeAds: Boolean,
    ) {
        setupManager(
            adsType = adsType,
            isAdsEnabled = true,
            isUserPremium = false,
            interstitialUnitId = interstitialPrimaryId,
            bannerId = bannerPrimaryId,
            shouldReset = false,
        )
        // Set after setupManager, so they reach the AdMob manager it built or kept; if adsType is
        // ADMAX and no AdMob manager was ever built, both assignments are skipped.
        adMobManager?.openAppAdsId = openAppPrimaryId
        adMobManager?.nativeAdsId = nativePrimaryId
    }

    fun showInterstitialAd(
        activity: Activity,
        eventType: String,
        shouldTrack: Boolean = false,
        impressionListener: ImpressionListener? = null,
        impressionExtraTrackingInfo: Map<String, String> = emptyMap(),
        loadingDialogTheme: Boolean = false,
        isCallFromSplash: Boolean = false,
        onAdsDismiss: UnaryFunction<Boolean, Unit>? = null,
        extraTracking: Pair<Any, Any>? = null
    ): Boolean {
        return when (adsType) {
            AdsType.ADMOB -> {
                // From the splash screen the ad is shown once it is ready rather than now, so this
                // branch returns false without waiting; the caller hears of the outcome only
                // through the callbacks it passed.
                if (isCallFromSplash) {
                    adMobManager?.showInterstitialWhenReady(
                        activity,
                        eventType,
                        shouldTrack,
                        impressionListener,
                        impressionExtraTrackingInfo,
                        onAdsDismiss
                    )
                    false
                } else {
                    // Returns the manager's answer, or false when no AdMob manager exists.
                    adMobManager?.showInterstitial(
                        activity,
                        eventType,
                        shouldTrack,
                        impressionListener,
                        impressionExtraTrackingInfo,
                        onAdsDismiss
                    ) ?: false
                }
            }

            // loadingDialogTheme and extraTracking are passed only on this path; the AdMob calls
            // take no such arguments.
            AdsType.ADMAX -> {
                (adMaxManager?.showInterstitial(
                    activity,
                    eventType,
                    shouldTrack,
                    impressionListener,
                    impressionExtraTrackingInfo,
                    loadingDialogTheme = loadingDialogTheme,
                    onAdsDismiss = onAdsDismiss,
                    extraTracking = extraTracking
                ) ?: false)
            }

            else -> {
                // The dismiss callback is told false so a caller waiting on it can continue even
                // though no ad type was set.
                onAdsDismiss?.invoke(false)
                "Need init ads type".logMessage()
                Exception("Need init ads type").logException()
                false
            }
        }
    }

    fun setupBannerAds(
        pageName: String,
        adContainer: ViewGroup,
        adsListener: BannerAdsListener? = null,
        bannerExtraTrackingInfo: BannerExtraTrackingInfo = BannerExtraTrackingInfo(),
        onAdsShowing: UnaryFunction<Boolean, Unit>? = null,
        buttonViewIdTracking: String? = null,
        extraTracking: Bundle? = null,
        bannerAdEnabled: Boolean = true,
        maxFailQueueSize: Int = 2,
        onAdsLoaded: UnaryFunction<Int, Unit>? = null,
        extraTrackingPair: Pair<Any, Any>? = null
    ) {
        when (adsType) {
            AdsType.ADMOB -> {
                // The AdMob manager gets the Bundle extraTracking plus the enable, fail-queue and
                // loaded arguments; the ADMAX manager gets extraTrackingPair instead and none of
                // those.
                adMobManager?.showBannerAd(
                    pageName, adContainer, adsListener, bannerExtraTrackingInfo, onAdsShowing,
                    buttonViewIdTracking, extraTracking, bannerAdEnabled, maxFailQueueSize, onAdsLoaded
                )
            }

            AdsType.ADMAX -> {
                adMaxManager?.showBannerAd(
                    pageName, adContainer, adsListener, bannerExtraTrackingInfo, onAdsShowing,
                    buttonViewIdTracking, extraTrackingPair
                )
            }

            // The when names null explicitly because adsType is a nullable enum, so no else branch
            // is needed.
            null -> {
                onAdsShowing?.invoke(false)
                "Need init ads type".logMessage()
                Exception("Need init ads type").logException()
            }
        }
    }

    override fun initAds() {
        // Satisfies the interface method, which takes no callback.
        initAds(onAdsLoaded = null)
    }

    fun initAds(onAdsLoaded: UnaryFunction<Boolean, Unit>? = null) {
        when (adsType) {
            AdsType.ADMOB -> {
                // The click listener is cleared before the new interstitial load starts.
                adMobManager?.setAdClickListener(null)
                adMobManager?.loadInterstitialAd(onAdsLoaded = onAdsLoaded)
            }

            AdsType.ADMAX -> {
                adMaxManager?.setAdClickListener(null)
                // This load takes no callback, so onAdsLoaded is not called on the ADMAX path.
                adMaxManager?.loadInterstitialAd()
            }

            else -> onAdsLoaded?.invoke(false)
        }
    }

    fun setAdsEnabled(isEnabled: Boolean) {
        when (adsType) {
            // The two managers name this switch differently, setAdsEnabled and setShowAds.
            AdsType.ADMOB -> adMobManager?.setAdsEnabled(isEnabled)
            AdsType.ADMAX -> adMaxManager?.setShowAds(isEnabled)
            else -> {}
        }
    }

    fun showAd(
        activity: Activity,
        onAdsShowing: UnaryFunction<Boolean, Unit>?,
        onAdsDismiss: (() -> Unit)?,
        onAdsLoaded: UnaryFunction<Boolean, Unit>?
    ): Boolean? {
        // Returns null when adsType is set but its manager was never built, and false when no type
        // is set; the ADMAX manager is not given the activity.
        return when (adsType) {
            AdsType.ADMOB -> adMobManager?.showOpenAd(activity, onAdsShowing, onAdsDismiss, onAdsLoaded)
            AdsType.ADMAX -> adMaxManager?.showOpenAd(onAdsShowing, onAdsDismiss, onAdsLoaded)
            else -> {
                onAdsLoaded?.invoke(false)
                "Need init ads type".logMessage()
                Exception("Need init ads type").logException()
                false
            }
        }
    }

    fun loadNativeAd(
        pageName: String,
        customAppEventLog: AdsManager.NativeAdConfig? = null,
        extraTrackingInfo: AdsManager.NativeExtraTrackingInfo = AdsManager.NativeExtraTrackingInfo(),
        nativeAdOptions: NativeAdOptions = NativeAdOptions.Builder().build(),
        nativeAdLoadedCallback: AdsManager.NativeAdLoadCallback,
        onAdsLoaded: UnaryFunction<Boolean, Unit>? = null
    ) {
        // native ads are only served by the AdMob manager
        if (adsType == AdsType.ADMOB)
            adMobManager?.loadNativeAd(
                pageName,
                customAppEventLog,
                extraTrackingInfo,
                nativeAdOptions,
                nativeAdLoadedCallback,
                onAdsLoaded
            )
        else {
            // Under ADMAX or before setup, the load callback is told false and the request is
            // logged as an error.
            onAdsLoaded?.invoke(false)
            "Need init ads type".logMessage()
            Exception("Need init ads type").logException()
        }
    }

    fun isAdReady(): Boolean {
        return when (adsType) {
            // For AdMob this reports the manager's isShowAds value, while for ADMAX it asks
            // isAdReady.
            AdsType.ADMOB -> adMobManager?.isShowAds ?: false
            AdsType.ADMAX -> adMaxManager?.isAdReady() ?: false
            else -> false
        }
    }

    /**
     * Also called at the end of setupManager; before a type is set the map is dropped.
     */
    fun setInterstitialThresholds(map: Map<String, Int>) {
        when (adsType) {
            AdsType.ADMOB -> adMobManager?.updateInterstitialThresholds(map)
            AdsType.ADMAX -> adMaxManager?.updateInterstitialThresholds(map)
            else -> {}
        }
    }

    fun setNativeRefreshConfig(map: Map<String, Pair<Int, Int>>) {
        when (adsType) {
            // Both managers receive these pairs through updateInterstitialThresholdsWithPairs.
            AdsType.ADMOB -> adMobManager?.updateInterstitialThresholdsWithPairs(map)
            AdsType.ADMAX -> adMaxManager?.updateInterstitialThresholdsWithPairs(map)
            else -> {}
        }
    }

    fun requestConsent(
        activity: Activity,
        useAll: Boolean,
        isLimited: Boolean,
        isDebug: Boolean,
        hashTestDeviceId: String,
        consentFrequency: Int,
        onFailure: (() -> Unit),
        onSuccess: (() -> Unit)
    ) {
        // Consent and ad initialisation are left to the active manager; with no type set onFailure
        // runs at once, and if the type is set but its manager is null neither callback runs.
        when (adsType) {
            AdsType.ADMOB -> {
                adMobManager?.requestConsentAndInit(
                    activity,
                    useAll,
                    isLimited,
                    isDebug,
                    hashTestDeviceId,
                    consentFrequency,
                    onFailure,
                    onSuccess
                )
            }

            AdsType.ADMAX -> {
                adMaxManager?.requestConsentAndInit(
                    activity,
                    useAll,
                    isLimited,
                    isDebug,
                    hashTestDeviceId,
                    consentFrequency,
                    onFailure,
                    onSuccess
                )
            }

            else -> onFailure.invoke()
        }
    }

    override fun canRequestAds(): Boolean {
        // False until setupManager has built the manager for the current type.
        return when (adsType) {
            AdsType.ADMOB -> adMobManager?.canRequestAds() ?: false
            AdsType.ADMAX -> adMaxManager?.canRequestAds() ?: false
            else -> false
        }
    }
}
