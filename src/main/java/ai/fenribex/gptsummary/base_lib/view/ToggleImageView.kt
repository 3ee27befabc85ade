package ai.fenribex.gptsummary.base_lib.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

/**
 * An icon with a checked state: a click toggles it and reports the new state to the listener set
 * with setOnStateChange. The checked state is exposed as android:state_checked to the drawable.
 */
class ToggleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private var checked = false
    private var onStateChange: ((Boolean) -> Unit)? = null

    init {
        setOnClickListener {
            toggle()
            onStateChange?.invoke(checked)
        }
    }

    fun setOnStateChange(listener: (Boolean) -> Unit) {
        onStateChange = listener
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        setChecked(!checked)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        return state
    }
}
