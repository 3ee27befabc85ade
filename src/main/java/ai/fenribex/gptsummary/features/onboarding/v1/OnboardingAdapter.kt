/*
 * Feeds onboarding pages to a RecyclerView, where every page uses one layout and item.index
 * chooses which content block is visible. updateData replaces the whole list and redraws all rows.
 * On the page with index 3, the category view is filled from the configuration for
 * currentLangISO3. Its change callback is wired to pass selections to the caller and to copy them
 * into listCategoryChecked.
 */
package ai.fenribex.gptsummary.features.onboarding.v1

import ai.fenribex.gptsummary.databinding.ItemOnboardingV1Binding
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class OnboardingAdapter(
    private val categoryBookConfiguration: CategoryBookConfiguration,
    private val onChageCategory: ((List<CategoryBookConfiguration.Category>) -> Unit)? = null,
    private val currentLangISO3: String
) : RecyclerView.Adapter<OnboardingAdapter.OnBoardingViewHolder>() {
    val items: MutableList<OnBoardingItem> = mutableListOf()

    fun updateData(list: List<OnBoardingItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Latest selection reported by the category view; it is empty until the first change and is
     * replaced wholesale on each one.
     */
    val listCategoryChecked: MutableList<CategoryBookConfiguration.Category> = mutableListOf()

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        val binding = ItemOnboardingV1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OnBoardingViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class OnBoardingViewHolder(private val binding: ItemOnboardingV1Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(item: OnBoardingItem) {
            binding.apply {
                // Index 0 shows the welcome text and block 1, any other index the other-page text,
                // and indexes 1 to 3 each show their own block; an index above 3 shows no content
                // block.
                this.contentItem1ObV1.root.isVisible = item.index == 0
                containerTextWelcome.isVisible = item.index == 0
                containerTextAnotherPage.isVisible = item.index != 0
                title.setText(item.title)
                subTitle.setText(item.subtitle)
                contentItem2ObV1.root.isVisible = item.index == 1
                contentItem3ObV1.root.isVisible = item.index == 2
                contentItem4ObV1.root.isVisible = item.index == 3

                if (item.index == 3) {
                    this.contentItem4ObV1.viewCategory.apply {
                        // With no categories for this language, bindData is skipped but the change
                        // callback below is still set.
                        categoryBookConfiguration.getCategoryForDSOB(currentLangISO3)?.let {
                            bindData(it)
                        }
                        // This assigns the view's own callback; the qualified references reach the
                        // adapter's, which may be null. The caller is invoked before
                        // listCategoryChecked is refilled, so during the call it still holds the
                        // previous selection.
                        onChageCategory = {
                            this@OnboardingAdapter.onChageCategory?.invoke(it)
                            this@OnboardingAdapter.listCategoryChecked.clear()
                            this@OnboardingAdapter.listCategoryChecked.addAll(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * title and subtitle are string resource ids; index picks the layout variant in bindView.
     */
    data class OnBoardingItem(
        val index: Int,
        @StringRes val title: Int,
        @StringRes val subtitle: Int
    )
}
