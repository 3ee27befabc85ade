/*
 * Shows store products as radio-style cards whose font, text colour, background tint and radio
 * icon follow the selected index. A short line under trial items gives the trial length. When a
 * new list arrives, onListSKUReceived gets the raw list first, then the default selection is
 * chosen: the first promoted item, else the first trial item, else index 0. Row taps go to the
 * inherited onItemClick unless the item is disabled. They do not change selectPosition here; only
 * updateList or setSelected do.
 */
package ai.fenribex.gptsummary.features.ds.ob.v4

import ai.fenribex.gptsummary.App
import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.extension.SkuProductType
import ai.fenribex.gptsummary.databinding.ItemDsOnboardingV4Binding

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getOfferToken
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder

import unnamed.DurationFormatter
import unnamed.StoreDefaults
import unnamed.UnaryFunction
import unnamed.getProductType

internal class DSOnBoardingV4Adapter constructor(
    val onListSKUReceived: UnaryFunction<List<SkuInfo>, Unit>? = null,
) : BaseDirectStoreAdapter<DSOnBoardingV4Adapter.StoreHolder>(
    defaultSkus = StoreDefaults.defaultSkus
) {
    inner class StoreHolder(val binding: ItemDsOnboardingV4Binding) :
        BaseRecycleViewHolder(binding.root)

    /**
     * -1 means nothing is selected until updateList runs; getSelectedItem returns null for it.
     */
    private var selectPosition = -1

    override fun onCreateViewHolder(view: View): StoreHolder {
        val binding = ItemDsOnboardingV4Binding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup,
            false,
        )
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
        isShowDiscount: Boolean,
    ) {
        // Purchase status, when present, takes precedence over the value from getOfferToken.
        val priceText =
            getPurchaseState(item.sku) ?: getOfferToken(item.sku.skuDetails)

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
            isLifeTime = getProductType(item) == SkuProductType.LIFE_TIME,
        )
        // The listener is set again on each bind so it captures this row's position and item.
        // Disabled items ignore taps.
        holder.itemView.setOnClickListener {
            if (isDisableItem.not())
                onItemClick?.invoke(position, item)
        }
    }

    @Suppress("unused")
    fun setSelected(selectPosition: Int) {
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }

    override fun updateList(newList: List<SkuInfo>) {
        // The listener is called before the selection is recomputed and before the list is passed
        // to the base adapter.
        onListSKUReceived?.invoke(newList)
        val indexOfTrial = newList.indexOfFirst { it.isTrial }
        val indexPromote = newList.indexOfFirst { it.isPromoted }
        // Promotion beats trial. For [A(trial), B(promoted)] the index is 1, and for [A, B(trial)]
        // it is also 1. With neither, it is -1, which the next line turns into 0.
        val selectedIndex = if (indexPromote > -1) indexPromote else indexOfTrial
        selectPosition = maxOf(0, selectedIndex)
        super.updateList(newList)
    }

    override fun getLayoutResourceId(): Int = R.layout.item_ds_onboarding_v4

    private fun getPurchaseState(augmentedSkuDetails: AugmentedSkuDetails): String? {
        // Only the first purchase counts. Null or empty purchases give null, so the caller falls
        // back to the offer value.
        return augmentedSkuDetails.purchases?.getOrNull(0)?.let {
            // One-time products read as purchased. Subscriptions read as subscribed or cancelled
            // depending on auto-renewal.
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
            // Selected rows use the semibold font and the darker text colour, and the next lines
            // apply the same choice to the background tint and radio icon.
            val localFont = if (isSelected) R.font.poppins_semibold else R.font.poppins_medium
            val font = ResourcesCompat.getFont(ctx, localFont)
            val textColor =
                ContextCompat.getColor(ctx, if (isSelected) R.color.color_141416 else R.color.color_23262F)

            val bgDrawable =
                ResourcesCompat.getColor(ctx.resources, if (isSelected) R.color.color_3EB489 else R.color.color_E6E8EC, null)

            tvDescr.isVisible = isTrial
            // The trial period is formatted with DurationFormatter. A null period leaves an empty
            // slot in the sentence. The text is set even when the line is hidden.
            tvDescr.text = String.format(
                ctx.resources.getString(R.string.descr_trial_ds_ob_v2),
                productTrialPeriod?.let { DurationFormatter.format(it, ctx.resources, " ", true) } ?: "",
            )
            viewTagPomote.isVisible = isPromoted

            txtPrice.text = priceText
            txtPrice.typeface = font
            txtPrice.setTextColor(textColor)
            txtName.text = ctx.getString(productNameResId)
            txtName.typeface = font
            txtName.setTextColor(textColor)

            background.imageTintList = ColorStateList.valueOf(bgDrawable)
            icRadio.setImageResource(
                if (isSelected) R.drawable.ic_radio_checked_item_ds_ob_v4 else R.drawable.ic_radio_uncheck_item_ds_ob_v4,
            )
        }
    }

    /**
     * Returns null when the list is empty or nothing is selected.
     */
    fun getSelectedItem(): SkuInfo? {
        return listItem.getOrNull(selectPosition)
    }
}
