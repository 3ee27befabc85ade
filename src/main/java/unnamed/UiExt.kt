package unnamed

import ai.fenribex.gptsummary.databinding.ViewIndicatorObV3Binding

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import kotlin.math.roundToInt

/**
 * Functional type of the callbacks passed to adapters and managers.
 */
typealias UnaryFunction<T, R> = (T) -> R

/**
 * Sizes of an onboarding V2 indicator; an unselected one is a dot as wide as diameter.
 */
data class IndicatorSize(
    val selectedWidth: Int,
    val height: Int,
    val diameter: Int,
) {
    val unselectedWidth: Int get() = diameter
}

/**
 * Cross-fade of an onboarding V3 indicator: alpha 1 shows it selected, 0 unselected.
 */
fun ViewIndicatorObV3Binding.setAlpha(alpha: Float) {
    selected.alpha = alpha
    unSelected.alpha = 1f - alpha
}

fun ViewIndicatorObV3Binding.setActive(active: Boolean) = setAlpha(if (active) 1f else 0f)

/** A dimension resource in pixels. */
fun Context.getDimensionPx(@DimenRes id: Int): Float = resources.getDimension(id)

/**
 * A pixel dimension rounded to whole pixels; a negative value (attribute not set) stays as it is.
 */
fun Context.convertDimension(px: Float): Float = if (px < 0) px else px.roundToInt().toFloat()

/**
 * Paints the text with a left-to-right gradient between two colours.
 */
fun TextView.applyGradientColors(@ColorRes startColor: Int, @ColorRes endColor: Int) {
    val width = paint.measureText(text.toString())
    paint.shader = LinearGradient(
        0f, 0f, width, textSize,
        intArrayOf(ContextCompat.getColor(context, startColor), ContextCompat.getColor(context, endColor)),
        null, Shader.TileMode.CLAMP,
    )
    invalidate()
}
