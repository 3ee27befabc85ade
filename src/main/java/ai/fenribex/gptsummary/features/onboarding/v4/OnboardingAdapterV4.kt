/*
 * Shows onboarding pages in a RecyclerView that the activity attaches to a ViewPager2. Each
 * OnBoardingItem carries a string resource id and a drawable resource id, and the inner view
 * holder binds them into an inflated item layout. Callers fill the list through updateData. The
 * items and listCategoryChecked properties expose read-only views of the internal mutable lists.
 */
package ai.fenribex.gptsummary.features.onboarding.v4

import ai.fenribex.gptsummary.databinding.ItemOnboardingV4Binding
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration.Category
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OnboardingAdapterV4(private val categoryBookConfiguration: CategoryBookConfiguration,  private val onChageCategory:((listCategoryChecked: List<Category>) -> Unit)? = null, private val currentLangISO3: String) :
    RecyclerView.Adapter<OnboardingAdapterV4.OnBoardingViewHolder>() {
    private val _items: MutableList<OnBoardingItem> = mutableListOf()

    val items: List<OnBoardingItem>
        get() = _items

    private val _listCategoryChecked: MutableList<Category> = mutableListOf()

    val listCategoryChecked: List<Category>
        get() = _listCategoryChecked

    /**
     * Clears the list before adding, so the new list replaces the old one rather than extending
     * it; notifyDataSetChanged redraws every page because no per-item diff is computed.
     */
    fun updateData(list: List<OnBoardingItem>) {
        _items.clear()
        _items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        holder.bindView(_items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        return OnBoardingViewHolder(
            ItemOnboardingV4Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return _items.size
    }

    /**
     * Both fields are Android resource ids: title goes to setText and coverImg to
     * setImageResource, so they must point at a string and a drawable.
     */
    data class OnBoardingItem(
        val title: Int,
        val coverImg: Int
    )

    inner class OnBoardingViewHolder(private val binding: ItemOnboardingV4Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(item: OnBoardingItem) {
            binding.apply {
                title.setText(item.title)
                imgCover.setImageResource(item.coverImg)
            }
        }

    }
}
