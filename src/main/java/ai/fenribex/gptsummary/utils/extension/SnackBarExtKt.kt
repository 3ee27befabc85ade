/*
 * Shows a long-duration Material Snackbar restyled with app drawables, text styles and colours. It
 * replaces the background, centres and pads the content layout, and styles the message with a
 * trailing icon. Only when an action is given does it wire and style the action button. Anchoring
 * is applied if requested before the snackbar is shown.
 */
package ai.fenribex.gptsummary.utils.extension

import ai.fenribex.gptsummary.R

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

fun View.showSnackBar(
    message: Int,
    action: Int? = null,
    onAction: (() -> Unit)? = null,
    anchorView: View? = null
) {
    val snackbar = Snackbar.make(
        this,
        this.context.getString(message),
        Snackbar.LENGTH_LONG
    )

    // snackContentLayout is null when the snackbar view is not a ViewGroup, and the action-button
    // styling below is then skipped.
    val snackContentLayout = snackbar.view.let {
        (it as? ViewGroup)?.let { snackLayout ->
            snackLayout.background = ContextCompat.getDrawable(
                snackLayout.context,
                R.drawable.bg_snack_bar
            )
            // The first child must be a SnackbarContentLayout; any other child type throws
            // ClassCastException here.
            val snackLayoutChild = snackLayout.getChildAt(0) as SnackbarContentLayout
            // These values are raw pixels, not dp, so the visible padding shrinks on denser
            // screens.
            snackLayoutChild.setPadding(15, 15, 15, 15)
            snackLayoutChild.gravity = Gravity.CENTER_HORIZONTAL

            // The view IDs come from the Material R class. If the ID is not found, styling is
            // skipped instead of crashing.
            snackLayoutChild.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                ?.let { textView ->
                    textView.setTextAppearance(textView.context, R.style.TextMessageSnackbar)
                    textView.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_snack, 0)
                    // Raw pixels again: the gap between message text and icon.
                    textView.compoundDrawablePadding = 50

                }
            snackLayoutChild
        }
    }
    if (action != null) {
        // The click runs onAction if it is given; Snackbar dismisses itself after an action click.
        snackbar.setAction(action) { onAction?.invoke() }
        // Looked up after setAction, so the button already has its text. MATCH_PARENT width with
        // end alignment puts that text at the right edge.
        snackContentLayout?.findViewById<Button>(com.google.android.material.R.id.snackbar_action)
            ?.let { button ->
                button.setTextAppearance(button.context, R.style.TextActionSnackbar)
                button.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                button.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                button.setTextColor(
                    ContextCompat.getColor(
                        button.context,
                        R.color.color_3EB489
                    )
                )

            }
    }
    if (anchorView != null) {
        // The snackbar is then positioned above anchorView instead of at the bottom of its parent.
        snackbar.setAnchorView(anchorView)
    }

    snackbar.show()
}
