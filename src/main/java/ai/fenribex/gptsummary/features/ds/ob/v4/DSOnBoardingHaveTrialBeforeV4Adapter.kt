/*
 * Shows store products as selectable cards and keeps one card selected at a time. The selection
 * index is reset when a new list arrives and changed by taps. A row's price text is its purchase
 * status if it has been bought, otherwise the value from getOfferToken. The caption under the name
 * is chosen from words in the product's display name. Taps pass the product to onSkuClick and then
 * move the selection, so getSelectedItem always reads the latest choice.
 */
package ai.fenribex.gptsummary.features.ds.ob.v4

import ai.fenribex.gptsummary.App
import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.extension.SkuProductType
import ai.fenribex.gptsummary.databinding.ItemDsOnboardingV4TrialBeforeBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.view.isVisible

import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getOfferToken
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder

import unnamed.StoreDefaults
import unnamed.UnaryFunction
import unnamed.getProductType

internal class DSOnBoardingHaveTrialBeforeV4Adapter constructor (
    val onSkuClick: UnaryFunction<SkuInfo, Unit>? = null
) :
    BaseDirectStoreAdapter<DSOnBoardingHaveTrialBeforeV4Adapter.StoreHolder>(
        defaultSkus = StoreDefaults.defaultSkus
    ) {
    inner class StoreHolder(val binding: ItemDsOnboardingV4TrialBeforeBinding) :
        BaseRecycleViewHolder(binding.root)

    /**
     * -1 means nothing is selected until updateList runs; getSelectedItem returns null for it
     * because getOrNull is used.
     */
    private var selectPosition = -1

    override fun onCreateViewHolder(view: View): StoreHolder {
        val binding = ItemDsOnboardingV4TrialBeforeBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
        return StoreHolder(binding)
    }

    override fun onBindView(
        holder: StoreHolder,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        isHighlight: Boolean,
        productTrialPeriod: String?,
        isShowCrossOutPrice: Boolean,
        isShowBestValueTag: Boolean,
        isDisableItem: Boolean,
        isShowDiscount: Boolean
    ) {
        // A product with a purchase shows its status word instead of a price.
        val priceText =
            (getPurchaseState(item.sku)) ?: (getOfferToken(item.sku.skuDetails))
        handleItemView(
            info = item,
            holder = holder,
            priceText = priceText,
            description = description,
            isTrial = item.isTrial,
            isSelected = position == selectPosition,
            isPromoted = isHighlight,
            productNameResId = getProductType(item)?.displayName ?: 0,
            position = position,
            unitPrice = getProductType(item)?.unitPrice ?: 0,
            productTrialPeriod = productTrialPeriod,
            isLifeTime = getProductType(item) == SkuProductType.LIFE_TIME
        )
    }

    /**
     * Called from a card's click listener after onSkuClick has run.
     */
    fun setSelected(selectPosition: Int) {
        this.selectPosition = selectPosition
        // Rebinds every row, so the card that was selected before loses its border as well as the
        // new one gaining it.
        notifyDataSetChanged()
    }

    override fun updateList(newList: List<SkuInfo>) {
        // indexOfFirst gives -1 when no item is promoted, and maxOf turns that into 0. For [A,
        // B(promoted), C] the result is 1; with none promoted it is 0. An empty list also gives 0,
        // so getSelectedItem returns null.
        selectPosition = maxOf(0, newList.indexOfFirst { it.isPromoted })
        super.updateList(newList)
    }

    override fun getLayoutResourceId(): Int = R.layout.item_ds_onboarding_v4

    private fun getPurchaseState(augmentedSkuDetails: AugmentedSkuDetails): String? {
        // Only the first purchase is looked at. Null or empty purchases give null, and the caller
        // falls back to getOfferToken.
        return augmentedSkuDetails.purchases?.getOrNull(0)?.let {
            // One-time "inapp" products always read as purchased. Subscriptions read as subscribed
            // while auto-renewing and as cancelled otherwise.
            if (augmentedSkuDetails.skuDetails.productType == "inapp")
                App.instance.getString(R.string.purchased)
            else if (it.isAutoRenewing)
                App.instance.getString(R.string.subscribed)
            else
                App.instance.getString(R.string.cancelled)
        }
    }

    private fun handleItemView(
        info: SkuInfo,
        holder: StoreHolder,
        priceText: String,
        description: String,
        isTrial: Boolean,
        isSelected: Boolean,
        isPromoted: Boolean = false,
        @StringRes productNameResId: Int,
        position: Int,
        unitPrice: Int,
        productTrialPeriod: String?,
        isLifeTime: Boolean,
    ) {
        with(holder.binding) {
            val ctx = root.context

            // The checks run in order and a later match overwrites an earlier one. For example, a
            // name containing both "Monthly" and "Lifetime" gets the lifetime caption. A name with
            // none of the three words gets an empty caption. The matching is case-sensitive.
            var formatWhenTrial = ""
            if (info.displayName.contains("Weekly"))
                formatWhenTrial =
                    if (isTrial) ctx.getString(R.string.weekly_format) else ctx.getString(R.string.weekly_format_none_trial)
            if (info.displayName.contains("Monthly"))
                formatWhenTrial = ctx.getString(R.string.monthly_format)

            if (info.displayName.contains("Lifetime"))
                formatWhenTrial = ctx.getString(R.string.lifetime_format)

            txtPrice.text = priceText
            txtName.text = ctx.getString(productNameResId)
            txtFormat.text = formatWhenTrial
            borderSelected.isVisible = isSelected
            viewTagPomote.isVisible = isPromoted
            offset.isVisible = isPromoted

            // The listener captures this row's position and product, and is replaced on every
            // bind.
            container.setOnClickListener {
                onSkuClick?.invoke(info)
                setSelected(position)
            }
        }
    }

    fun getSelectedItem(): SkuInfo? {
        return listItem.getOrNull(selectPosition)
    }
}
