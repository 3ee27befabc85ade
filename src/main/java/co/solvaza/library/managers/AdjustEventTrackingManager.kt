/*
 * Forwards app tracking to the Adjust SDK through one instance held in the companion object.
 * initialize builds that instance and starts the SDK. After that, the logging and revenue methods
 * each run on an IO coroutine. They look up the event's Adjust token in a name-to-token map and
 * send only when an app token is present and logging is allowed. addEventParams writes into that
 * same map, so it has effect only after an instance exists.
 */
package co.solvaza.library.managers

import android.app.Application
import co.solvaza.library.objects.SdkSignatureModel
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.adjust.sdk.LogLevel
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.TrackingEvent

/**
 * eventAdjust maps event type names to Adjust event tokens; the map reference is kept, so later
 * additions change what events resolve to.
 */
class AdjustEventTrackingManager(
    private val app: Application,
    private val appToken: String?,
    private val allowLogEvent: Boolean,
    private val eventAdjust: HashMap<String, String>?,
    private val environment: String,
    private val sdkSignature: SdkSignatureModel?
) {

    private val baseSharePreference by lazy {
        BaseSharePreference(app)
    }

    companion object {
        /**
         * Stays null until initialize or setInstance runs, so until then addEventParams does
         * nothing and callers of getInstance receive null.
         */
        private var instance: AdjustEventTrackingManager? = null
        fun getInstance() = instance

        fun setInstance(manager: AdjustEventTrackingManager?) {
            instance = manager
        }

        /**
         * Entries overwrite existing keys with the same name; if there is no instance or its map
         * is null, every entry is dropped.
         */
        fun addEventParams(event: HashMap<String, String>) {
            event.forEach { (key, value) ->
                getInstance()?.eventAdjust?.set(key, value)
            }
        }

        fun initialize(
            app: Application,
            appToken: String?,
            logEnabled: Boolean,
            eventNames: HashMap<String, String>?,
            environment: String,
            sdkSignature: SdkSignatureModel?
        ) {
            setInstance(
                AdjustEventTrackingManager(
                    app, appToken, logEnabled, eventNames, environment, sdkSignature
                )
            )
            // Starting the SDK comes after the instance is stored, so getInstance already returns
            // the new manager during setup.
            getInstance()?.initAdjust()
        }

    }

    fun initAdjust() {
        // Without a non-empty app token and logging allowed, Adjust.onCreate never runs.
        if (isConfigured()) {
            val config = AdjustConfig(app, appToken, environment)
            config.setPreinstallTrackingEnabled(true)
            config.setLogLevel(LogLevel.VERBOSE)
            sdkSignature?.let {
                config.setAppSecret(
                    it.secretId,
                    it.info1,
                    it.info2,
                    it.info3,
                    it.info4
                )
            }
            Adjust.onCreate(config)
        }
    }

    fun logEvent(event: TrackingEvent) {
        // Each call launches its own coroutine, so events sent close together have no guaranteed
        // order.
        CoroutineScope(Dispatchers.IO).launch {
            val eventToken = getAdjustEventToken(event.eventType)
            val adjustEvent = AdjustEvent(eventToken)
            adjustEvent.partnerParameters = event.eventParam

            // An event type with no mapping in eventAdjust is built but never sent.
            if (isConfigured() && !eventToken.isNullOrEmpty()) {
                Adjust.trackEvent(adjustEvent)
            }
        }
    }

    fun logEventPayment(event: TrackingEvent, isLifetime: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            val eventToken = getAdjustEventToken(event.eventType)
            val adjustEvent = AdjustEvent(eventToken)
            adjustEvent.callbackParameters = event.eventParam

            // Revenue data is attached when either an order id or a price exists; with orderId
            // present and price null, price becomes 0.0.
            if (!event.orderId.isNullOrEmpty() || event.price != null) {
                val price = event.price ?: 0.0

                adjustEvent.orderId = event.orderId

                // A lifetime purchase carries its revenue on the event itself; otherwise a
                // separate subscription record is sent, where toLong truncates the price, so 4.99
                // becomes 4.
                if (isLifetime) {
                    adjustEvent.currency = event.currency
                    adjustEvent.revenue = price
                } else {
                    Adjust.trackPlayStoreSubscription(
                        AdjustPlayStoreSubscription(
                            price.toLong(),
                            event.currency,
                            event.sku,
                            event.orderId,
                            event.signature,
                            event.purchaseToken
                        ).apply {
                            // A missing purchase time is sent as 0.
                            this.setPurchaseTime(event.purchaseTime ?: 0L)
                        }
                    )
                }
            }

            if (isConfigured() && !eventToken.isNullOrEmpty()) {
                Adjust.trackEvent(adjustEvent)
            }
        }
    }

    /**
     * Both conditions are required: a non-empty app token and allowLogEvent set to true.
     */
    private fun isConfigured() = appToken.isNullOrEmpty().not() && allowLogEvent == true

    // Maps an event name to its Adjust event token
    private fun getAdjustEventToken(eventName: String?): String? {
        return eventAdjust?.get(eventName)
    }

    fun trackAdRevenue(value: AdValue?) {
        CoroutineScope(Dispatchers.IO).launch {
            if (isConfigured() && value != null) {
                AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB).apply {
                    // AdMob reports micros, so 2500000 becomes 2.5 in the ad's currency.
                    setRevenue(value.valueMicros / 1000000.0, value.currencyCode)
                }.also {
                    Adjust.trackAdRevenue(it)
                }
            }
        }
    }

    fun trackAdRevenueForMax(ad: MaxAd?) {
        CoroutineScope(Dispatchers.IO).launch {
            if (isConfigured() && ad != null) {
                AdjustAdRevenue(AdjustConfig.AD_REVENUE_APPLOVIN_MAX).apply {
                    // The currency is fixed to USD for every MAX ad, and the network, unit and
                    // placement come from the ad object.
                    setRevenue(ad.revenue, "USD")
                    setAdRevenueNetwork(ad.networkName)
                    setAdRevenueUnit(ad.adUnitId)
                    setAdRevenuePlacement(ad.placement)
                }.also {
                    Adjust.trackAdRevenue(it)
                }
            }
        }
    }
}
