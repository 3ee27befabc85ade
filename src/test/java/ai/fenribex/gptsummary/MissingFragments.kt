package ai.fenribex.gptsummary

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/**
 * Starts an activity under Robolectric. A fragment of the nav graph whose class is not written yet (other issues)
 * shows as an empty fragment, so MainActivity can start before all its tabs exist.
 */
object MissingFragments : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }

    fun <T : Activity> start(clazz: Class<T>, intent: Intent?): T {
        renewKoinComposeDefaults()
        val controller = Robolectric.buildActivity(clazz, intent)
        (controller.get() as? FragmentActivity)?.supportFragmentManager?.fragmentFactory = this
        return controller.setup().get()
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
}
