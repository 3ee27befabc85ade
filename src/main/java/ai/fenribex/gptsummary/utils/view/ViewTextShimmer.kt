/*
 * A loading placeholder that imitates lines of text with shimmering bars. init reads the line
 * count and bar height from XML attributes, then createLines adds that many coloured bars to
 * linearLayoutCompat. Each bar gets a random right margin, so the lines end at uneven widths.
 * startShimmer installs an auto-starting alpha shimmer on layoutShimmer, and both stopShimmer and
 * detaching from the window halt it. The bars are built once in init, so setting lines or
 * textHeight later changes nothing on screen.
 */
package ai.fenribex.gptsummary.utils.view

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.databinding.ViewTextShimmerBinding

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.facebook.shimmer.Shimmer

import kotlin.random.Random

import unnamed.convertDimension
import unnamed.getDimensionPx

class ViewTextShimmer(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(
    context,
    attrs
) {

    var lines = 1
    var textHeight = 15f

    lateinit var binding: ViewTextShimmerBinding

    init {
        if (!isInEditMode) {
            binding = ViewTextShimmerBinding.inflate(LayoutInflater.from(context), this, true)
            context.theme.obtainStyledAttributes(
                attrs, R.styleable.ViewTextShimmer, 0, 0
            ).apply {
                try {
                    lines = getInt(R.styleable.ViewTextShimmer_line, 1)
                    // -1f marks an unset attribute, and the negative check below then falls back
                    // to the 3sdp size.
                    textHeight = context.convertDimension(
                        getDimension(
                            R.styleable.ViewTextShimmer_textHeight,
                            -1f
                        )
                    )
                    if (textHeight < 0) {
                        textHeight = context.getDimensionPx(com.intuit.sdp.R.dimen._3sdp)
                    }
                } finally {
                    // Recycling in finally releases the TypedArray even if reading an attribute
                    // throws.
                    recycle()
                }
            }
            createLines()
        } else {
            minimumHeight = 150
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the animation before detaching so it does not keep running for a view that is off
        // screen.
        stopShimmer()
        super.onDetachedFromWindow()
    }

    private fun createLines() {
        // A lines value of 0 or less gives an empty range, and no bars are added.
        for (i in 1..lines) {
            val textTransparent = View(this.context)
            textTransparent.setBackgroundColor(
                ContextCompat.getColor(textTransparent.context, R.color.color_shimmer)
            )
            binding.linearLayoutCompat.addView(textTransparent)
            val params = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                textHeight.toInt()
            )
            params.setMargins(
                0,
                textTransparent.context.getDimensionPx(com.intuit.sdp.R.dimen._1sdp).toInt(),
                Random.nextInt(
                    textTransparent.context.getDimensionPx(com.intuit.sdp.R.dimen._3sdp).toInt(),
                    textTransparent.context.getDimensionPx(com.intuit.sdp.R.dimen._10sdp).toInt()
                ),
                0
            )
            textTransparent.layoutParams = params
            textTransparent.requestLayout()
        }
    }

    fun startShimmer() {
        // Auto-start begins the shimmer as soon as it is set, and RESTART replays each cycle from
        // the beginning.
        val builder = Shimmer.AlphaHighlightBuilder().setAutoStart(true).setRepeatMode(
            ValueAnimator.RESTART
        )
        binding.layoutShimmer.setShimmer(builder.build())
    }

    fun stopShimmer() {
        binding.layoutShimmer.stopShimmer()
    }

    class Data {
        var text: String? = ""
    }

    enum class Type(val value: Int) {
        TEXT(0), CURRENCY(1), TIME_PICKER(2);

        companion object {

            /**
             * An unknown value falls back to TEXT instead of throwing, so valueOf(5) returns TEXT.
             */
            fun valueOf(value: Int): Type {
                values().forEach {
                    if (it.value == value) {
                        return it
                    }
                }
                return TEXT
            }
        }
    }
}
