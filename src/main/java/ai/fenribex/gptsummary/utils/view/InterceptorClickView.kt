/*
 * A plain view that swallows all touch input, so views beneath it get none, and calls the optional
 * onClick callback on each finger lift, even after a drag.
 */
package ai.fenribex.gptsummary.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class InterceptorClickView(
    context: Context?,
    attrs: AttributeSet?
) : View(context, attrs) {
    var onClick: (() -> Unit)? = null

    init {
        // Consumes every touch and reports only the release as a click
        setOnTouchListener() { view, event ->
            when(event?.action) {
                MotionEvent.ACTION_UP -> {
                    onClick?.invoke()
                }
            }
            true
        }
    }
}
