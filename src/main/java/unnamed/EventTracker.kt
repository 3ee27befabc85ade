/*
 * Forwards analytics and ad-revenue events to two tracking managers, a base one and an Adjust one,
 * each fetched through getInstance on every call. When getInstance returns null, that manager's
 * part is skipped without error, so an event reaches only the managers that exist. The last three
 * functions are aliases that delegate to the main ones.
 */
package unnamed

import co.solvaza.library.managers.AdjustEventTrackingManager
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.objects.AdRevenue
import co.solvaza.library.objects.TypeAds
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue

object EventTracker {
/** ----------------------------------------------------------
 *  ----------------------------------------------------------
 *  ---------------------Tracking event----------------------
 *  ----------------------------------------------------------
 *  ----------------------------------------------------------
 */
fun trackEvent(event: TrackingEvent) {
    BaseEventTrackingManager.getInstance()?.apply {
        trackEvent(event = event)
    }
    AdjustEventTrackingManager.getInstance()?.apply {
        logEvent(event = event)
    }
}

/**
 * The base manager gets the plain event; only the Adjust manager sees flag, passed as isLifetime
 * to a payment log.
 */
fun trackEventWithFlag(event: TrackingEvent, flag: Boolean) {
    BaseEventTrackingManager.getInstance()?.apply {
        trackEvent(event = event)
    }
    AdjustEventTrackingManager.getInstance()?.apply {
        logEventPayment(event = event, isLifetime = flag)
    }
}

fun trackAdRevenue(
    adValue: AdValue? = null,
    maxAd: MaxAd? = null,
    typeAds: TypeAds,
) {
    // Each call builds a new AdRevenue only to read its eventType for both base-manager calls.
    BaseEventTrackingManager.getInstance()?.apply {
        trackAdRevenue(adValue = adValue, eventType = AdRevenue().eventType)
        trackMaxAdRevenue(maxAd = maxAd, source = AdRevenue().eventType)
    }

    AdjustEventTrackingManager.getInstance()?.apply {
        trackAdRevenueForMax(ad = maxAd)
        trackAdRevenue(value = adValue)
    }
}

/**
 * Sent only to the base manager, as is the user segment below; the Adjust manager receives
 * neither.
 */
fun trackAppVersion(version: String) {
    BaseEventTrackingManager.getInstance()?.apply {
        trackAppVersion(version)
    }
}

fun trackUserSegment(userSegmentName: String) {
    BaseEventTrackingManager.getInstance()?.apply {
        trackUserSegment(userSegmentName)
    }
}

fun track(event: TrackingEvent) = trackEvent(event)

/**
 * isOneTimeProduct reaches the Adjust manager as isLifetime.
 */
fun trackEventAsEventFormat(event: TrackingEvent, isOneTimeProduct: Boolean) =
    trackEventWithFlag(event, isOneTimeProduct)

fun trackAdRevenue(ad: AdValue?, type: TypeAds) = trackAdRevenue(adValue = ad, typeAds = type)
}
