package ai.fenribex.gptsummary

import ai.fenribex.gptsummary.features.main.MainActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalOf
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric

/**
 * Starts activities under Robolectric, MainActivity with the stand-ins, and opens screens of its graph the way the
 * app does.
 */
object MainScreens {
    fun <T : Activity> launch(clazz: Class<T>, intent: Intent?): T {
        renewKoinComposeDefaults()
        return Robolectric.buildActivity(clazz, intent).setup().get()
    }

    /**
     * koin-compose keeps the first Koin it sees as the default of LocalKoinScope/LocalKoinApplication for the whole
     * JVM (koin issue 1557); each Robolectric test starts its own Koin, so composables get the current one.
     */
    @OptIn(KoinInternalApi::class)
    private fun renewKoinComposeDefaults() {
        val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }
        holder.set(LocalKoinScope, holder.get(compositionLocalOf { GlobalContext.get().scopeRegistry.rootScope }))
        holder.set(LocalKoinApplication, holder.get(compositionLocalOf { GlobalContext.get() }))
    }

    /** MainActivity on its first tab with the stand-ins' remote config; its start runs the session's first init. */
    fun start(): MainActivity {
        StandIns.start()
        return launch(MainActivity::class.java, null).also { ScreenPrinter.idleUntil(5) }
    }

    fun navigate(activity: MainActivity, action: Int, args: Bundle? = null) {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(action, args)
        ScreenPrinter.idleUntil(1)
    }

    /** Clicks the item at [position] of [list], scrolled into view. */
    fun clickItem(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        ScreenPrinter.idleUntil(1)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ScreenPrinter.idleUntil(1)
    }

    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> current(activity: MainActivity): F =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as F
}
