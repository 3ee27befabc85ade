package ai.fenribex.gptsummary

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.Window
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

    /** The texts of the visible text views and Compose screens of the activity's window (or a dialog's), in order. */
    fun texts(activity: Activity): List<String> = texts(activity.window)

    private fun texts(window: Window): List<String> = visibleViews(window.decorView).flatMap { view ->
        when {
            view is TextView && view.text.isNotBlank() -> sequenceOf(view.text.toString())
            view is ViewRootForTest -> mutableListOf<String>()
                .also { collect(view.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode, it) }.asSequence()
            else -> emptySequence()
        }
    }.toList()

    fun print(activity: Activity) = print(activity.javaClass.simpleName, activity.window)

    fun print(dialog: Dialog) = print(dialog.javaClass.simpleName, dialog.window!!)

    private fun print(name: String, window: Window) {
        println("=== $name ===")
        texts(window).forEach { println("  $it") }
    }

    /** [view] and the visible views under it, in order; a hidden view hides its children. */
    private fun visibleViews(view: View): Sequence<View> = when {
        view.visibility != View.VISIBLE -> emptySequence()
        view is ViewGroup -> sequenceOf(view) + (0 until view.childCount).asSequence().flatMap { visibleViews(view.getChildAt(it)) }
        else -> sequenceOf(view)
    }

    /** Clicks the view that shows [text], or the nearest of its parents that takes clicks. */
    fun clickView(activity: Activity, text: String) {
        var view = visibleViews(activity.window.decorView).first { it is TextView && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idleUntil(2)
    }

    /** The Compose nodes of the activity's window, unmerged; Robolectric draws nothing, so layout is run first. */
    fun nodes(activity: Activity): List<SemanticsNode> = visibleViews(activity.window.decorView)
        .filterIsInstance<RootForTest>().toList()
        .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /** Clicks the Compose node that shows [text], or the nearest of its parents that takes clicks. */
    fun click(activity: Activity, text: String) {
        var node = nodes(activity).first { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(6)
    }

    /** The texts of a Compose screen (merged semantics), in order. */
    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) out += it.text }
        node.children.forEach { collect(it, out) }
    }
}
