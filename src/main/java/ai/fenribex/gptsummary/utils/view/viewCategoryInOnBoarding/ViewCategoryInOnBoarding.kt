/*
 * Builds a grid of selectable categories from remote-config data. bindData turns each row into a
 * horizontal LinearLayout of inflated category items and adds it to the bound content container.
 * Clicking an item adds or removes that category in the shared listCategoryChecked, recolours the
 * item through switchState, then passes the list to onChageCategory. binding is inflated only
 * outside the layout editor, so bindData must not be called there.
 */
package ai.fenribex.gptsummary.utils.view.viewCategoryInOnBoarding

import ai.fenribex.gptsummary.databinding.ItemCategoryOnBoardingBinding
import ai.fenribex.gptsummary.databinding.ViewCategoryInOboardingBinding
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration
import ai.fenribex.gptsummary.R

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import unnamed.setOnSingleClickListener

class ViewCategoryInOnBoarding(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    lateinit var binding: ViewCategoryInOboardingBinding
    /**
     * Receives the listCategoryChecked instance itself after each toggle, so the listener sees
     * later changes too.
     */
    var onChageCategory: ((List<CategoryBookConfiguration.Category>) -> Unit)? = null
    var listCategoryChecked: MutableList<CategoryBookConfiguration.Category> = mutableListOf()

    init {
        // In the layout editor nothing is inflated and binding stays uninitialised; the 150-pixel
        // minimum height keeps the preview visible.
        if (!isInEditMode) {
            binding = ViewCategoryInOboardingBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        } else {
            minimumHeight = 150
        }
    }

    private fun generateRowView(rowWithCategory: CategoryBookConfiguration.RowWithCategory): LinearLayout {
        val llItemRow = LinearLayout(context)
        llItemRow.orientation = LinearLayout.HORIZONTAL
        llItemRow.gravity = Gravity.CENTER_HORIZONTAL
        rowWithCategory.listCategory.forEachIndexed { index, ite ->
            val categoryViewBinding = ItemCategoryOnBoardingBinding.inflate(
                LayoutInflater.from(llItemRow.context),
                llItemRow, true
            )
            categoryViewBinding.content.text = ite.displayName
            ite.getDrawable()?.let {
                categoryViewBinding.content.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
            }
            // Toggles the category in the checked list, matched by display name
            categoryViewBinding.root.setOnSingleClickListener {
                val categoryCheck =
                    listCategoryChecked.firstOrNull { it.displayName == ite.displayName }
                if (categoryCheck != null) {
                    listCategoryChecked.remove(categoryCheck)
                    categoryViewBinding.switchState(false)
                } else {
                    listCategoryChecked.add(ite)
                    categoryViewBinding.switchState(true)
                }
                // Runs after every click, with the list already updated.
                onChageCategory?.invoke(listCategoryChecked)
            }
            // Spacer between items, not after the last one
            if (index < rowWithCategory.listCategory.lastIndex) {
                val iteEmty = View(context)
                iteEmty.layoutParams = LinearLayout.LayoutParams(30, 1)
                llItemRow.addView(iteEmty)
            }
        }
        return llItemRow
    }

    fun bindData(data: CategoryBookConfiguration.DataFromRemoteConfig) {
        // Rows are only appended, never cleared, so a second call adds the rows again below the
        // existing ones.
        data.listPerRow.forEach {
            val llItemRow = generateRowView(it)
            binding.linearContent.addView(llItemRow)
        }
    }
}

/**
 * Sets the checked (true) or unchecked (false) look: one colour for the text and the icon, another
 * for the background tint.
 */
fun ItemCategoryOnBoardingBinding.switchState(boolean: Boolean) {
    val context = root.context
    val colorText = if (boolean) {
        ContextCompat.getColor(context, R.color.color_11573E)
    } else {
        ContextCompat.getColor(context, R.color.color_10100E)
    }
    val colorBackground = if (boolean) {
        ContextCompat.getColor(context, R.color.color_ECFFF8)
    } else {
        ContextCompat.getColor(context, R.color.white)
    }
    root.backgroundTintList = ColorStateList.valueOf(colorBackground)
    // Index 0 is the left compound drawable; the ?. skips tinting when that slot is empty.
    root.compoundDrawables[0]?.setTint(colorText)
    root.setTextColor(colorText)
}
