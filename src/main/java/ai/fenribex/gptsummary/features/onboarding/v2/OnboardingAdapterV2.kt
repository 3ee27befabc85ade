/*
 * Supplies the onboarding pages to a RecyclerView-backed pager. Each OnBoardingItem carries three
 * resource ids: title text, subtitle text and cover image. The inner view holder writes these into
 * an inflated ItemOnboardingV2Binding. updateData swaps the whole items list and forces a full
 * rebind, and both the item count and binding read from that same list.
 */
package ai.fenribex.gptsummary.features.onboarding.v2

import ai.fenribex.gptsummary.databinding.ItemOnboardingV2Binding
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

class OnboardingAdapterV2(
    private val categoryBookConfiguration: CategoryBookConfiguration,
    private val onChageCategory: ((List<CategoryBookConfiguration.Category>) -> Unit)? = null,
    private val currentLangISO3: String
) : RecyclerView.Adapter<OnboardingAdapterV2.OnBoardingViewHolder>() {

    /**
     * The page list that getItemCount and onBindViewHolder index into; fill it through updateData
     * so the adapter is notified.
     */
    val items = mutableListOf<OnBoardingItem>()
    val listCategoryChecked = mutableListOf<CategoryBookConfiguration.Category>()
    /**
     * Clears and refills the list rather than diffing, so notifyDataSetChanged rebinds every
     * visible page.
     */
    fun updateData(list: List<OnBoardingItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(
        holder: OnBoardingViewHolder,
        position: Int,
    ) {
        holder.bindView(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OnBoardingViewHolder {
        return OnBoardingViewHolder(
            ItemOnboardingV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Declared inner so it can reach the adapter's members.
     */
    inner class OnBoardingViewHolder(
        private val binding: ItemOnboardingV2Binding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(item: OnBoardingItem) {
            binding.title.setText(item.title)
            binding.subTitle.setText(item.subtitle)
            binding.imgCover.setImageResource(item.coverImg)
        }
    }

    /**
     * Holds only resource ids, so text and image are resolved from resources at bind time.
     */
    data class OnBoardingItem(
        @StringRes val title: Int,
        @StringRes val subtitle: Int,
        @DrawableRes val coverImg: Int,
    )
}
