/*
 * Binds the store's product list into RecyclerView rows, and shows each row as either a
 * highlighted selected card or a plain unselected card. The base adapter calls onBindView for each
 * row, which picks the text for the price slot and passes it to handleItemView. That method sets
 * icons, titles, descriptions, trial labels and backgrounds by matching substrings such as
 * "weekly" or "lifetime" in the product id. Selection is held only in selectPosition and changed
 * through setSelected; a row counts as selected when its position equals it. updateList passes the
 * first two products to the optional onReceiveItem callback before the base adapter takes the
 * list.
 */
package ai.fenribex.gptsummary.features.ds.atlaunch.v2

import ai.fenribex.gptsummary.App
import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.databinding.ItemDsAtLaunchBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getOfferToken
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder

import com.android.billingclient.api.ProductDetails

import unnamed.DurationFormatter
import unnamed.StoreDefaults
import unnamed.gone
import unnamed.invisible
import unnamed.visible

class DSAtLaunchV2Adapter(
    val onReceiveItem: ((List<SkuInfo>) -> Unit)? = null,
) : BaseDirectStoreAdapter<DSAtLaunchV2Adapter.StoreHolder>(
        defaultSaleOff = StoreDefaults.defaults(),
    ) {
    /**
     * -1 means no row is selected, so every row binds in the unselected state until setSelected is
     * called.
     */
    private var selectPosition = -1

    private fun getNameSub(
        productId: String,
        context: Context,
    ): String {
        // Checks run in a fixed order, so an id containing both "weekly" and "monthly" gets the
        // weekly name, and an id matching none gets an empty title.
        val name: String =
            if (productId.contains("weekly")) {
                context.getString(R.string.text_weekly)
            } else if (productId.contains("monthly")) {
                context.getString(R.string.text_monthly)
            } else if (productId.contains("lifetime")) {
                context.getString(R.string.text_lifetime)
            } else if (productId.contains("yearly")) {
                context.getString(R.string.text_yearly)
            } else {
                ""
            }
        return name
    }

    private fun getPurchaseState(augmentedSkuDetails: AugmentedSkuDetails): String? {
        // Only the first purchase is checked; a null or empty purchase list returns null, and
        // onBindView then falls back to the offer value.
        val purchases = augmentedSkuDetails.purchases?.getOrNull(0) ?: return null
        // One-time products ("inapp") always read as purchased, while subscriptions read as
        // subscribed while auto-renewing and as cancelled once renewal is off.
        return when {
            augmentedSkuDetails.skuDetails.productType == "inapp" -> {
                App.instance.getString(R.string.purchased)
            }

            purchases.isAutoRenewing -> {
                App.instance.getString(R.string.subscribed)
            }

            else -> {
                App.instance.getString(R.string.cancelled)
            }
        }
    }

    private fun getTrialDuration(
        productId: String,
        trialDuration: String?,
        context: Context,
    ): String {
        // Lifetime products show the best-saving text instead of a trial, and for other products a
        // null trial period gives an empty string, which handleItemView uses to hide the trial
        // section. The period is formatted by DurationFormatter, falling back to an empty string
        // if it returns null, and inserted into the descr_trial_ds template.
        val name: String =
            if (productId.contains("lifetime")) {
                context.getString(R.string.text_best_saving)
            } else {
                trialDuration?.let {
                    String.format(
                        context.resources.getString(R.string.descr_trial_ds),
                        DurationFormatter.format(it, context.resources, "-", false) ?: "",
                    )
                } ?: ""
            }
        return name
    }

    private fun handleItemView(
        holder: StoreHolder,
        price: String,
        isSelected: Boolean,
        extra: Boolean = false,
        displayName: String,
        sku: ProductDetails,
        trialPeriod: String?,
    ) {
        val context = holder.binding.root.context
        val priceSub = price
        var descrSub = ""
        // The first matching case wins, checked in the order monthly, weekly, yearly, lifetime;
        // yearly reuses the monthly icon. With no match, the icons keep whatever the recycled view
        // last showed, and descrSub stays empty, which hides both descriptions below.
        when {
            sku.productId.contains("monthly") -> {
                holder.binding.ic.setImageResource(R.drawable.ic_monthly_sub_ds)
                holder.binding.icSelect.setImageResource(R.drawable.ic_monthly_sub_ds)
                descrSub = context.getString(R.string.text_month_ds_atlaunch)
            }

            sku.productId.contains("weekly") -> {
                holder.binding.ic.setImageResource(R.drawable.ic_weekly_book)
                holder.binding.icSelect.setImageResource(R.drawable.ic_weekly_book)
                descrSub = context.getString(R.string.text_week_ds_atlaunch)
            }

            sku.productId.contains("yearly") -> {
                holder.binding.ic.setImageResource(R.drawable.ic_monthly_sub_ds)
                holder.binding.icSelect.setImageResource(R.drawable.ic_monthly_sub_ds)
                descrSub = context.getString(R.string.text_year_ds_atlaunch)
            }

            sku.productId.contains("lifetime") -> {
                holder.binding.ic.setImageResource(R.drawable.ic_book)
                holder.binding.icSelect.setImageResource(R.drawable.ic_book)
                descrSub = context.getString(R.string.text_lifetime_ds_atlaunch)
            }
        }

        holder.binding.apply {
            tvPrice.text = priceSub
            tvPriceSelect.text = priceSub
            tvName.text = getNameSub(sku.productId, holder.binding.root.context)
            tvNameSelect.text = getNameSub(sku.productId, holder.binding.root.context)
            tvDescr.apply {
                text = descrSub
                visibility = if (descrSub.isNotEmpty()) View.VISIBLE else View.GONE
            }
            tvDescrSelect.apply {
                text = descrSub
                visibility = if (descrSub.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // Sets the badge for unselected cards: lifetime always gets the best-saving badge,
            // other products get the trial text only when a trial period exists, and otherwise the
            // badge is made invisible, keeping its layout space.
            var labelText = ""
            when {
                sku.productId.contains("lifetime") -> {
                    labelText = root.context.getString(R.string.text_best_saving)
                    label.setBackgroundResource(R.drawable.lifetime_label_ds_at_launch)
                    trialSection.visible()
                    label.visible()
                    txtLabel.visible()
                }

                else -> {
                    label.setBackgroundResource(R.drawable.weekly_trial_ds_atlaunch)
                    if (trialPeriod != null) {
                        label.visible()
                        trialSection.visible()
                        txtLabel.visible()
                        labelText =
                            String.format(
                                context.resources.getString(R.string.descr_trial_ds),
                                DurationFormatter.format(trialPeriod, context.resources, "-", false) ?: "",
                            )
                    } else {
                        label.invisible()
                        trialSection.gone()
                        txtLabel.gone()
                    }
                }
            }

            txtLabel.text = labelText

            // The selected card hides the badge and shows the trial section only when
            // getTrialDuration returns text; for example, a weekly product with a null trial
            // period hides it.
            if (isSelected) {
                itemSelect.visible()
                itemUnSelect.gone()
                holder.binding.label.gone()
                val trial = getTrialDuration(sku.productId, trialPeriod, holder.binding.root.context)
                txtTrial.text = trial
                trialSection.apply {
                    visibility =
                        if (trial.isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }

                when {
                    sku.productId.contains("weekly") -> {
                        itemSelect.setBackgroundResource(R.drawable.bg_blue_weekly_trial_ds)
                        priceSection.setBackgroundResource(R.drawable.price_section_weekly)
                        trialSection.setBackgroundResource(R.drawable.trial_section)
                    }

                    sku.productId.contains("monthly") -> {
                        itemSelect.setBackgroundResource(R.drawable.bg_select_blue_ds_at_launch)
                        priceSection.setBackgroundResource(R.drawable.price_section)
                        trialSection.setBackgroundColor(
                            root.context.resources.getColor(R.color.color_01467E),
                        )
                    }

                    sku.productId.contains("lifetime") -> {
                        itemSelect.setBackgroundResource(R.drawable.bg_select_lifetime_ds_atlaunch)
                        priceSection.setBackgroundResource(R.drawable.price_section_lifetime)
                        trialSection.setBackgroundResource(R.drawable.trial_section_lifetime)
                    }

                    else -> {
                        itemSelect.setBackgroundResource(R.drawable.bg_select_blue_ds_at_launch)
                        priceSection.setBackgroundResource(R.drawable.price_section)
                        trialSection.setBackgroundColor(
                            root.context.resources.getColor(R.color.color_01467E),
                        )
                    }
                }
            } else {
                // The selected card is made invisible rather than gone, so it still takes part in
                // layout under the unselected card.
                itemSelect.invisible()
                itemUnSelect.visible()
                holder.binding.label.visible()
            }
        }
    }

    override fun updateList(newList: List<SkuInfo>) {
        // Passes at most the first two products; a shorter list is passed as it is.
        onReceiveItem?.let { it(newList.take(2)) }
        super.updateList(newList)
    }

    /**
     * Rebinds only the old and new rows; onBindView works out each row's selected state from
     * selectPosition, so both rows update together.
     */
    fun setSelected(position: Int) {
        val currentPosition = selectPosition
        selectPosition = position
        notifyItemChanged(currentPosition)
        notifyItemChanged(selectPosition)
    }

    override fun onBindView(
        holder: StoreHolder,
        itemPosition: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        showingSaveTagInfo: Boolean,
        tagInfo: String?,
        showingIntroTagInfo: Boolean,
        showingBestValueDetailInfo: Boolean,
        selected: Boolean,
        showingRestrictedTagInfo: Boolean,
    ) {
        // The price slot gets the purchase state when the product has a purchase, and otherwise
        // the result of getOfferToken on its details; tagInfo is used as the trial period.
        handleItemView(
            holder,
            getPurchaseState(item.sku) ?: item.sku.skuDetails.getOfferToken(),
            itemPosition == selectPosition,
            showingSaveTagInfo,
            displayName,
            item.sku.skuDetails,
            tagInfo,
        )

        // The click is passed on only when the base adapter's selected flag is false, and that
        // flag is separate from the selectPosition used for the highlight.
        holder.itemView.setOnClickListener {
            if (!selected) {
                onItemClick?.invoke(itemPosition, item)
            }
        }
    }

    /**
     * The given view is cast to ViewGroup and used as the inflation parent without attaching; any
     * other View type throws ClassCastException.
     */
    override fun onCreateViewHolder(view: View): StoreHolder {
        return StoreHolder(
            ItemDsAtLaunchBinding.inflate(
                LayoutInflater.from(view.context),
                view as ViewGroup,
                false,
            ),
        )
    }

    override fun getLayoutResourceId(): Int = R.layout.item_ds_store_v1

    inner class StoreHolder(
        val binding: ItemDsAtLaunchBinding,
    ) : BaseRecycleViewHolder(binding.root)
}
