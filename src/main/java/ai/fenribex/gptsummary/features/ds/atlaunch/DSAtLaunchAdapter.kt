/*
 * Shows store products as selectable cards, each with a selected and an unselected layout.
 * updateList reorders the incoming products, rebuilds the list and then selects index 1.
 * setSelected keeps a single selected index and redraws the previous and new rows. onBindView
 * works out the price text, and handleItemView styles both layouts from substrings of the product
 * id ("monthly", "weekly", "yearly", "lifetime") and the trial period.
 */
package ai.fenribex.gptsummary.features.ds.atlaunch

import ai.fenribex.gptsummary.App
import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.databinding.ItemDsAtLaunchBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getOfferToken
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder
import com.android.billingclient.api.ProductDetails
import unnamed.DurationFormatter
import unnamed.StoreDefaults
import unnamed.gone
import unnamed.getProductType
import unnamed.invisible
import unnamed.visible

@StabilityInferred(parameters = 0)
class DSAtLaunchAdapter :
    BaseDirectStoreAdapter<DSAtLaunchAdapter.StoreHolder>(defaultItems = StoreDefaults.defaultItems()) {

    /**
     * Index in listItem of the highlighted card; -1 matches no position until setSelected runs.
     */
    private var selectPosition = -1

    inner class StoreHolder(val binding: ItemDsAtLaunchBinding) :
        BaseRecycleViewHolder(binding.root)

    /**
     * Only the first purchase is inspected. An "inapp" product gives purchased; any other product
     * gives subscribed or cancelled, depending on auto-renewal. With no purchase the result is
     * null, and onBindView then falls back to another text.
     */
    private fun getPurchaseState(augmentedSkuDetails: AugmentedSkuDetails): String? {
        val purchaseItem = augmentedSkuDetails.purchases?.getOrNull(0)

        return if (purchaseItem != null) {
            if (augmentedSkuDetails.skuDetails.productType == "inapp") {
                App.instance.getString(R.string.purchased)
            } else {
                if (purchaseItem.isAutoRenewing) {
                    App.instance.getString(R.string.subscribed)
                } else {
                    App.instance.getString(R.string.cancelled)
                }
            }
        } else {
            null
        }
    }

    /**
     * A lifetime id always yields the best-saving text, whatever the trial. Other ids yield ""
     * without a trial, which later hides the trial section. With a trial they yield the formatted
     * trial description.
     */
    private fun getTrialDuration(
        productId: String,
        trialDuration: String?,
        context: Context
    ): String {
        return when {
            productId.contains("lifetime") -> {
                context.getString(R.string.text_best_saving)
            }

            else -> {
                if (trialDuration == null) {
                    ""
                } else {
                    String.format(
                        context.resources.getString(R.string.descr_trial_ds),
                        DurationFormatter
                            .formatDuration(trialDuration, context.resources, "-", false) ?: ""
                    )
                }
            }
        }
    }

    private fun handleItemView(
        holder: StoreHolder,
        price: String,
        isSelect: Boolean,
        isBestValue: Boolean = false,
        name: Int,
        details: ProductDetails,
        trialPeriod: String?
    ) {
        val context = holder.binding.root.context

        // The first matching substring wins, so an id containing both "monthly" and "yearly" takes
        // the monthly branch. Yearly reuses the monthly icon. An unmatched id sets no icon and
        // keeps whatever image the views already show.
        val descr = when {
            details.productId.contains("monthly") -> {
                holder.binding.ic.setImageResource(R.drawable.ic_monthly_sub_ds)
                holder.binding.icSelect.setImageResource(R.drawable.ic_monthly_sub_ds)
                context.getString(R.string.text_month_ds_atlaunch)
            }

            details.productId.contains("weekly") -> {
                holder.binding.ic.setImageResource(R.drawable.ic_weekly_book)
                holder.binding.icSelect.setImageResource(R.drawable.ic_weekly_book)
                context.getString(R.string.text_week_ds_atlaunch)
            }

            details.productId.contains("yearly") -> {
                holder.binding.ic.setImageResource(R.drawable.ic_monthly_sub_ds)
                holder.binding.icSelect.setImageResource(R.drawable.ic_monthly_sub_ds)
                context.getString(R.string.text_year_ds_atlaunch)
            }

            details.productId.contains("lifetime") -> {
                holder.binding.ic.setImageResource(R.drawable.ic_book)
                holder.binding.icSelect.setImageResource(R.drawable.ic_book)
                context.getString(R.string.text_lifetime_ds_atlaunch)
            }

            else -> {
                ""
            }
        }

        // Both layouts get the same texts, so changing the selection only has to switch their
        // visibility.
        holder.binding.tvPrice.text = price
        holder.binding.tvPriceSelect.text = price

        holder.binding.tvName.setText(name)
        holder.binding.tvNameSelect.setText(name)

        holder.binding.tvDescr.apply {
            text = descr
            this.visibility = if (descr.isNotEmpty()) View.VISIBLE else View.GONE
        }
        holder.binding.tvDescrSelect.apply {
            text = descr
            this.visibility = if (descr.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // Lifetime cards always show the label with the best-saving text. Other cards show the
        // trial text when a trial period exists. Without one, the label turns invisible (keeping
        // its space) and the trial section is removed.
        var labelText = ""
        if (details.productId.contains("lifetime")) {
            holder.binding.label.visible()
            holder.binding.label.setBackgroundResource(R.drawable.lifetime_label_ds_at_launch)
            labelText = holder.binding.root.context.getString(R.string.text_best_saving)
            holder.binding.txtLabel.visible()

            holder.binding.trialSection.visible()
        } else {
            holder.binding.label.setBackgroundResource(R.drawable.weekly_trial_ds_atlaunch)
            if (trialPeriod != null) {
                holder.binding.label.visible()
                holder.binding.trialSection.visible()
                labelText = String.format(
                    context.resources.getString(R.string.descr_trial_ds),
                    DurationFormatter
                        .formatDuration(trialPeriod, context.resources, "-", false) ?: ""
                )
                holder.binding.txtLabel.visible()
            } else {
                holder.binding.label.invisible()
                holder.binding.trialSection.gone()
                labelText = ""
                holder.binding.txtLabel.gone()
            }
        }
        holder.binding.txtLabel.text = labelText

        // The selected branch overrides the label and trial visibility set above. The trial
        // section visibility now follows getTrialDuration, so a lifetime card always keeps it,
        // assuming the best-saving string is non-empty.
        if (isSelect) {
            holder.binding.itemSelect.visible()
            holder.binding.itemUnSelect.gone()
            holder.binding.label.gone()

            // Trial Section
            val trialDurationText = getTrialDuration(
                productId = details.productId,
                trialDuration = trialPeriod,
                context = holder.binding.root.context
            )
            holder.binding.txtTrial.text = trialDurationText
            holder.binding.trialSection.visibility =
                if (trialDurationText.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            when {
                details.productId.contains("weekly") -> {
                    holder.binding.itemSelect.setBackgroundResource(R.drawable.bg_blue_weekly_trial_ds)
                    holder.binding.priceSection.setBackgroundResource(R.drawable.price_section_weekly)
                    holder.binding.trialSection.setBackgroundResource(R.drawable.trial_section)
                }
                details.productId.contains("monthly") -> {
                    holder.binding.itemSelect.setBackgroundResource(R.drawable.bg_select_blue_ds_at_launch)
                    holder.binding.priceSection.setBackgroundResource(R.drawable.price_section)
                    holder.binding.trialSection.setBackgroundColor(holder.binding.root.context.resources.getColor(R.color.color_01467E))
                }
                details.productId.contains("lifetime") -> {
                    holder.binding.itemSelect.setBackgroundResource(R.drawable.bg_select_lifetime_ds_atlaunch)
                    holder.binding.priceSection.setBackgroundResource(R.drawable.price_section_lifetime)
                    holder.binding.trialSection.setBackgroundResource(R.drawable.trial_section_lifetime)
                }
                else -> {
                    holder.binding.itemSelect.setBackgroundResource(R.drawable.bg_select_blue_ds_at_launch)
                    holder.binding.priceSection.setBackgroundResource(R.drawable.price_section)
                    holder.binding.trialSection.setBackgroundColor(holder.binding.root.context.resources.getColor(R.color.color_01467E))
                }
            }
        } else {
            // Invisible rather than gone, so the selected layout still takes up space. The label
            // becomes visible here for every unselected card, after the trial check, so a
            // trial-less card shows the label background with empty text.
            holder.binding.itemSelect.invisible()
            holder.binding.itemUnSelect.visible()
            holder.binding.label.visible()
        }
    }

    override fun onBindView(
        holder: StoreHolder,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        isBestValue: Boolean,
        trialPeriod: String?,
        showMonthlyPrice: Boolean,
        highlight: Boolean,
        applyClick: Boolean,
        isUpgradeMode: Boolean
    ) {
        val augmentedSkuDetails = item.sku

        // A purchase state takes priority. Otherwise the text comes from getOfferToken on the
        // product details, not from the price parameter.
        var priceText = getPurchaseState(augmentedSkuDetails)
        if (priceText == null) {
            priceText = augmentedSkuDetails.skuDetails.getOfferToken()
        }

        val isSelect = position == selectPosition
        // displayName is a string resource id, and 0 stands in when the product type is unknown.
        val itemName = item.getProductType()?.displayName ?: 0
        handleItemView(
            holder = holder,
            price = priceText,
            isSelect = isSelect,
            isBestValue = isBestValue,
            name = itemName,
            details = augmentedSkuDetails.skuDetails,
            trialPeriod = trialPeriod
        )
        // The listener captures the position at bind time and forwards clicks only while
        // applyClick is false.
        holder.itemView.setOnClickListener {
            if (!applyClick) {
                onItemClick?.invoke(position, item)
            }
        }
    }

    /**
     * Both the previous and the new rows are redrawn so that only one card shows the selected
     * layout. Passing the current index notifies the same row twice.
     */
    fun setSelected(selectPosition: Int) {
        val old = this.selectPosition
        this.selectPosition = selectPosition

        notifyItemChanged(old)
        notifyItemChanged(this.selectPosition)
    }

    /**
     * Worked example with newList [A, B(promoted), C, D]. find picks B. Reversing and filtering
     * gives [D, C, A], and inserting B at index 1 gives [D, B, C, A], so B ends up selected. With
     * one or no non-promoted items, the promoted item is dropped. Any promoted items after the
     * first are always dropped.
     */
    override fun updateList(newList: List<SkuInfo>) {
        listItem.clear()

        val promotedItem = newList.find { it.isPromoted }
        val selectedList = newList.reversed().filter { !it.isPromoted }.toMutableList()
        if (selectedList.size > 1 && promotedItem != null) {
            selectedList.add(1, promotedItem)
        }
        listItem.addAll(selectedList)
        // setSelected must follow the full refresh. It notifies the index kept from the previous
        // list and then index 1, which may not exist in a shorter list.
        notifyDataSetChanged()
        setSelected(1)
    }

    override fun getLayoutResourceId(): Int = R.layout.item_ds_store_v1

    /**
     * The given view serves only as the parent and the source of the context. The holder wraps a
     * freshly inflated root that is not attached here.
     */
    override fun onCreateViewHolder(view: View): StoreHolder {
        val binding = ItemDsAtLaunchBinding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup,
            false
        )
        return StoreHolder(binding)
    }
}
