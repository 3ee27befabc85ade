/*
 * Builds the search screen's category area from remote config data. Construction inflates the
 * container, then bindData turns each configured row into a horizontal LinearLayout of inflated
 * chips and adds it to linearContent. A chip tap reads onCategoryClick at the moment of the tap,
 * so the callback may be set before or after bindData.
 */
package ai.fenribex.gptsummary.utils.view.ViewCategoryInSearchBook

import ai.fenribex.gptsummary.databinding.ItemCategorySearchBookBinding
import ai.fenribex.gptsummary.databinding.ViewCategoryInSearchBookBinding
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import unnamed.setOnSingleClickListener

/**
 * The search screen's rows of category chips; a tap on a chip hands its category to
 * onCategoryClick. Sibling of ViewCategoryInOnBoarding, without the checked state.
 */
class ViewCategoryInSearchBook(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    lateinit var binding: ViewCategoryInSearchBookBinding
    var onCategoryClick: ((CategoryBookConfiguration.Category) -> Unit)? = null

    init {
        if (!isInEditMode) {
            binding = ViewCategoryInSearchBookBinding.inflate(LayoutInflater.from(context), this, true)
        } else {
            // In the layout editor no binding is inflated and binding stays unset; the minimum
            // height keeps the preview visible.
            minimumHeight = 150
        }
    }

    private fun generateRowView(rowWithCategory: CategoryBookConfiguration.RowWithCategory): LinearLayout {
        val llItemRow = LinearLayout(context)
        llItemRow.orientation = LinearLayout.HORIZONTAL
        // With three chips a row becomes chip, spacer, chip, spacer, chip, since a spacer follows
        // every chip except the last.
        rowWithCategory.listCategory.forEachIndexed { index, category ->
            val itemBinding = ItemCategorySearchBookBinding.inflate(LayoutInflater.from(context), llItemRow, true)
            itemBinding.content.text = category.displayName
            category.getDrawable()?.let {
                // The value is set as a left drawable resource, and the zeros leave the other
                // sides empty; a null keeps the chip text-only.
                itemBinding.content.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
            }
            itemBinding.root.setOnSingleClickListener { onCategoryClick?.invoke(category) }
            if (index < rowWithCategory.listCategory.lastIndex) {
                llItemRow.addView(View(context).apply { layoutParams = LinearLayout.LayoutParams(30, 1) })
            }
        }
        return llItemRow
    }

    /**
     * Rows are appended in index order to linearContent.
     */
    fun bindData(data: CategoryBookConfiguration.DataFromRemoteConfig) {
        // sortedBy keeps config order for rows with equal indexRow; rows already in linearContent
        // stay, so each call adds to them.
        data.listPerRow.sortedBy { it.indexRow }.forEach {
            binding.linearContent.addView(generateRowView(it))
        }
    }
}
