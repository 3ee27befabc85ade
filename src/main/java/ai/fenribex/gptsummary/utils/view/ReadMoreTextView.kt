package ai.fenribex.gptsummary.utils.view

import ai.fenribex.gptsummary.R

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows the start of a long text with a "read more" link, and the whole text
 * after a tap on it. The cut is by characters (trimMode length) or by lines (trimMode line); the
 * line cut needs a laid-out view, so callers call refresh() after the text is laid out.
 */
class ReadMoreTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var fullText: CharSequence? = null
    private var bufferType: BufferType = BufferType.NORMAL
    private var readMore = true
    private var showingFull = true
    private var lineEndIndex = -1
    private val trimLength: Int
    private val trimLines: Int
    private val trimMode: Int
    private val trimCollapsedText: CharSequence
    private val trimExpandedText: CharSequence
    private val colorClickableText: Int
    private val showTrimExpandedText: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView)
        trimLength = a.getInt(R.styleable.ReadMoreTextView_trimLength, DEFAULT_TRIM_LENGTH)
        trimLines = a.getInt(R.styleable.ReadMoreTextView_trimLines, DEFAULT_TRIM_LINES)
        trimMode = a.getInt(R.styleable.ReadMoreTextView_trimMode, TRIM_MODE_LINES)
        trimCollapsedText = a.getString(R.styleable.ReadMoreTextView_trimCollapsedText) ?: "Read more"
        trimExpandedText = a.getString(R.styleable.ReadMoreTextView_trimExpandedText) ?: "Read less"
        colorClickableText = a.getColor(R.styleable.ReadMoreTextView_colorClickableText, currentTextColor)
        showTrimExpandedText = a.getBoolean(R.styleable.ReadMoreTextView_showTrimExpandedText, true)
        a.recycle()
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        // Text set from the layout arrived before the fields above existed.
        fullText = text
        refresh()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        fullText = text
        bufferType = type ?: BufferType.NORMAL
        lineEndIndex = -1
        showingFull = true
        super.setText(text, bufferType)
    }

    /**
     * Shows the text again, cut or whole as the read-more state and the current layout give.
     */
    fun refresh() {
        if (trimMode == TRIM_MODE_LINES && showingFull && layout != null) {
            lineEndIndex = if (lineCount > trimLines) layout.getLineEnd(trimLines - 1) else -1
        }
        val display = displayText()
        showingFull = display === fullText
        super.setText(display, bufferType)
    }

    private fun displayText(): CharSequence? {
        val text = fullText ?: return null
        val cutAt = when (trimMode) {
            TRIM_MODE_LENGTH -> if (text.length > trimLength) trimLength else -1
            else -> if (lineEndIndex > 0) (lineEndIndex - trimCollapsedText.length - ELLIPSIS.length).coerceAtLeast(0) else -1
        }
        return when {
            cutAt < 0 -> text
            readMore -> SpannableStringBuilder(text, 0, cutAt).append(ELLIPSIS).appendLink(trimCollapsedText)
            showTrimExpandedText -> SpannableStringBuilder(text).append(" ").appendLink(trimExpandedText)
            else -> text
        }
    }

    private fun SpannableStringBuilder.appendLink(label: CharSequence): SpannableStringBuilder {
        val start = length
        append(label)
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                readMore = !readMore
                refresh()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = colorClickableText
            }
        }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        private const val TRIM_MODE_LINES = 0
        private const val TRIM_MODE_LENGTH = 1
        private const val DEFAULT_TRIM_LENGTH = 240
        private const val DEFAULT_TRIM_LINES = 2
        private const val ELLIPSIS = "... "
    }
}
