/*
 * Sends tracking events through one path that adds the app version and the user segment to the
 * parameters. The event is logged, and it goes to AppsFlyer only once the application reports
 * AppsFlyer as started. logEvent always sends. trackEvent drops events at random according to the
 * event rate. The two revenue methods turn AdMob and MAX revenue into string parameters. One
 * shared instance lives in the companion. init creates it once and returns that same instance
 * afterwards.
 */
package co.solvaza.library.managers

import android.app.Application
import co.solvaza.library.views.BaseApplication
import com.applovin.mediation.MaxAd
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.AdValue
import timber.log.Timber
import unnamed.TrackingEvent
import kotlin.random.Random

/**
 * The app's own analytics: every event goes to the log and, once AppsFlyer is started, to
 * AppsFlyer. Events sent through [trackEvent] are sampled by the remote event rate.
 */
class BaseEventTrackingManager(private val app: Application) {
    /**
     * At 1, nothing is dropped.
     */
    private var eventRate: Float = 1f
    private var appVersion: String? = null
    private var userSegment: String? = null

    companion object {
        @JvmField
        var instance: BaseEventTrackingManager? = null

        fun getInstance(): BaseEventTrackingManager? = instance

        /**
         * The app passed on a later call is ignored once an instance exists.
         */
        fun init(app: Application): BaseEventTrackingManager =
            instance ?: BaseEventTrackingManager(app).also { instance = it }
    }

    /** Always sent. */
    fun logEvent(event: TrackingEvent) {
        send(event.eventType, event.eventParam)
    }

    /** Sent for the share of events given by the event rate. */
    fun trackEvent(event: TrackingEvent) {
        // With a rate of 0.25, draws from 0.25 up to 1 are dropped, so about a quarter of events
        // are sent. A rate of 0 drops every event. At 1 no random draw is made.
        if (eventRate < 1f && Random.nextFloat() >= eventRate) return
        send(event.eventType, event.eventParam)
    }

    fun trackAdRevenue(adValue: AdValue?, eventType: String) {
        adValue ?: return
        send(
            eventType,
            mapOf(
                "source" to "admob",
                "value" to (adValue.valueMicros / 1_000_000.0).toString(),
                "currency" to adValue.currencyCode
            )
        )
    }

    fun trackMaxAdRevenue(maxAd: MaxAd?, source: String) {
        maxAd ?: return
        send(
            source,
            mapOf(
                "source" to "applovin_max",
                "value" to maxAd.revenue.toString(),
                "currency" to "USD",
                "network" to maxAd.networkName.orEmpty()
            )
        )
    }

    fun setEventRate(rate: Float) {
        // The rate is clamped, so 1.5 becomes 1 and -0.2 becomes 0.
        eventRate = rate.coerceIn(0f, 1f)
    }

    fun trackAppVersion(version: String) {
        appVersion = version
    }

    fun trackUserSegment(userSegmentName: String) {
        userSegment = userSegmentName
    }

    private fun send(name: String, params: Map<String, String>) {
        // The caller's map is copied, not changed. An app_version or user_segment key in the
        // params is overwritten.
        val values = HashMap<String, Any>(params)
        appVersion?.let { values["app_version"] = it }
        userSegment?.takeIf { it.isNotEmpty() }?.let { values["user_segment"] = it }
        Timber.tag("EventTracking").d("%s %s", name, values)
        if (BaseApplication.isInitAppsFlyer()) {
            AppsFlyerLib.getInstance().logEvent(app, name, values)
        }
    }
}
