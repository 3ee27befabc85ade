package ai.fenribex.gptsummary

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Test helpers: run the main looper as time passes, and print what a screen shows. */
object ScreenPrinter {
    /** Runs the main looper, advancing the clock in steps, until [done] holds or [seconds] have passed. */
    fun idleUntil(seconds: Long = 15, done: () -> Boolean = { false }) {
        repeat((seconds * 10).toInt()) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
            if (done()) return
        }
    }

    /** The texts of the visible text views of the activity's window, in order. */
    fun texts(activity: Activity): List<String> =
        mutableListOf<String>().also { collect(activity.window.decorView, it) }

    fun print(activity: Activity) {
        println("=== ${activity.javaClass.simpleName} ===")
        texts(activity).forEach { println("  $it") }
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewRootForTest) collect(view.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** Clicks the view that shows [text], or the nearest of its parents that takes clicks. */
    fun clickView(activity: Activity, text: String) {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(activity.window.decorView)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idleUntil(2)
    }

    /** The Compose nodes of the activity's window, unmerged; Robolectric draws nothing, so layout is run first. */
    fun nodes(activity: Activity): List<SemanticsNode> = roots(activity.window.decorView)
        .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /** Clicks the Compose node that shows [text]. */
    fun click(activity: Activity, text: String) {
        nodes(activity).first { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(6)
    }

    private fun roots(view: View): List<RootForTest> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of a Compose screen (merged semantics), in order. */
    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) out += it.text }
        node.children.forEach { collect(it, out) }
    }
}
