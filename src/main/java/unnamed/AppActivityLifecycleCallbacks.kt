package unnamed

import ai.fenribex.gptsummary.App
import ai.fenribex.gptsummary.features.ads.OpenAdsActivity
import ai.fenribex.gptsummary.features.splash.SplashActivity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import co.solvaza.library.managers.RxBus

import com.google.android.gms.ads.AdActivity

/**
 * Keeps the activity in front and, on each AppResumedEvent, shows the open-app ad over it. Not over
 * the splash screen, an ad or the ad screen itself; and not once after the app sent the user out on
 * purpose (App.FLAG_SHOW_OPEN_ADS cleared), which only re-arms the flag.
 */
class AppActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private var currentActivity: Activity? = null

    init {
        RxBus.publisher.ofType(AppResumedEvent::class.java).subscribe { onAppResumed() }
    }

    private fun onAppResumed() {
        val activity = currentActivity ?: return
        val app = activity.application as? App ?: return
        if (!app.FLAG_SHOW_OPEN_ADS) {
            app.FLAG_SHOW_OPEN_ADS = true
            return
        }
        if (activity is SplashActivity || activity is OpenAdsActivity || activity is AdActivity) return
        activity.startActivity(Intent(activity, OpenAdsActivity::class.java))
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
