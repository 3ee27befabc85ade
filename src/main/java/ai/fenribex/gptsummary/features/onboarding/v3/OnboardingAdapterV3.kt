/*
 * Shows onboarding pages in a RecyclerView, each page a title string resource and a cover drawable
 * bound into an inflated item layout. Callers fill the adapter through updateData, which swaps the
 * whole backing list and redraws everything. Each view holder binds one item by position from that
 * list. The constructor also takes a category configuration, an optional category-change callback
 * and an ISO3 language code.
 */
package ai.fenribex.gptsummary.features.onboarding.v3

import ai.fenribex.gptsummary.databinding.ItemOnboardingV3Binding
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OnboardingAdapterV3(
    private val categoryBookConfiguration: CategoryBookConfiguration,
    private val onChageCategory: ((categories: List<CategoryBookConfiguration.Category>) -> Unit)? = null,
    private val currentLangISO3: String
) :
    RecyclerView.Adapter<OnboardingAdapterV3.OnBoardingViewHolder>() {

    val items = mutableListOf<OnboardingAdapterV3.OnBoardingItem>()

    /**
     * Clearing first makes the adapter show exactly the given list rather than appending to it;
     * notifyDataSetChanged is required because nothing is diffed, e.g. passing three items after
     * five leaves getItemCount at 3 and all rows rebound.
     */
    fun updateData(list: List<OnboardingAdapterV3.OnBoardingItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    val listCategoryChecked = mutableListOf<CategoryBookConfiguration.Category>()

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    /**
     * attachToParent is false because RecyclerView attaches item views itself; attaching here
     * would add the view to the parent twice.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        val binding = ItemOnboardingV3Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OnBoardingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Both fields are Android resource ids, a string for title and a drawable for coverImg, as the
     * holder passes them to setText and setImageResource.
     */
    data class OnBoardingItem(
        val title: Int,
        val coverImg: Int
    )

    inner class OnBoardingViewHolder(private val binding: ItemOnboardingV3Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(
            item: OnboardingAdapterV3.OnBoardingItem
        ) {
            binding.title.setText(item.title)
            binding.imgCover.setImageResource(item.coverImg)
        }

    }
}
