package ai.fenribex.gptsummary

import ai.fenribex.gptsummary.features.main.MainActivity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import co.solvaza.library.managers.RemoteConfigStatus
import androidx.navigation.Navigation
import org.robolectric.Robolectric

/**
 * Starts MainActivity with the stand-ins and opens screens of its graph the way the app does.
 */
object MainScreens {
    fun start(): MainActivity {
        StandIns.start()
        // The first init of a session (as the launcher starts it) fetches remote config from the stand-ins' settings.
        val app = ApplicationProvider.getApplicationContext<App>()
        app.startFirstInit()
        ScreenPrinter.idleUntil(30) { app.liveDataRemoteConfig.value == RemoteConfigStatus.FETCHED }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { ScreenPrinter.idleUntil(3) }
    }

    fun navigate(activity: MainActivity, action: Int, args: Bundle? = null) {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(action, args)
        ScreenPrinter.idleUntil(1)
    }

    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> current(activity: MainActivity): F =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as F
}
