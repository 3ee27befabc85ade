/*
 * Small view and display helpers: density conversion, overlay window type by API level, visibility
 * shortcuts, keyboard hiding and a click listener that ignores repeat taps.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

fun dpToPx(dp: Float): Int {
    // Uses the system density and truncates: 1.5 dp at density 2.75 is 4.125, giving 4.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}
fun getOverlayWindowType(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    } else {
        WindowManager.LayoutParams.TYPE_PHONE
    }
}
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    this.setOnClickListener {
        // The view stays unclickable for 300 ms after each handled click, so rapid double taps run
        // the action once.
        it.isClickable = false
        action(it)
        it.postDelayed({
            it.isClickable = true
        }, 300)
    }
}

fun View.visible() {
    isVisible = true
}

fun View.gone() {
    isVisible = false
}

fun View.invisible() {
    isInvisible = true
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}
