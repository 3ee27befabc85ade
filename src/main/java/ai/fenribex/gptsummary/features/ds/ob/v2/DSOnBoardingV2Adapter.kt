/*
 * Shows store SKUs as selectable onboarding rows, one of which is highlighted as the current
 * choice. updateList picks the initial selection and remembers a non-lifetime reference plan
 * before passing the list to the base class. Each bind goes from the base-class onBindView,
 * through the typed overload, into handleItemView, which sets the row's text, colours and lifetime
 * discount. setSelected changes the selection and redraws every row, and getSelectedItem reads the
 * selection back. selectPosition and notLifetimeSku are shared by all rows, so both are updated
 * before super.updateList is called.
 */
package ai.fenribex.gptsummary.features.ds.ob.v2

import ai.fenribex.gptsummary.App
import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.extension.SkuProductType
import ai.fenribex.gptsummary.databinding.ItemDsOnboardingV2Binding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getOfferToken
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder
import unnamed.DurationFormatter
import unnamed.StoreDefaults
import unnamed.formatPrice
import unnamed.getPriceAmount
import unnamed.getProductType

class DSOnBoardingV2Adapter : BaseDirectStoreAdapter<BaseRecycleViewHolder>(storeDefaults = StoreDefaults.defaults()) {
    /**
     * Index into listItem of the highlighted row; -1 means none, and then getSelectedItem returns
     * null.
     */
    private var selectPosition = -1
    /**
     * Reference plan used to price the lifetime discount; it is null when the list is empty or
     * holds only lifetime SKUs, and then no discount text is written.
     */
    private var notLifetimeSku: SkuInfo?=null

    override fun onBindView(
        holder: BaseRecycleViewHolder,
        position: Int, item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        isFeatured: Boolean,
        trialPeriod: String?,
        isEnabled: Boolean,
        isBadged: Boolean,
        isClickDisabled: Boolean,
        isDisabled: Boolean
    ) {
        // The cast holds because onCreateViewHolder only ever builds StoreHolder instances.
        onBindView(
            holder as StoreHolder,
            position,
            item,
            price,
            subscriptionPeriod,
            displayName,
            description,
            isFeatured,
            trialPeriod,
            isEnabled,
            isBadged,
            isClickDisabled,
            isDisabled
        )
    }

    /**
     * No bounds check is done: an out-of-range index highlights no row and makes getSelectedItem
     * return null. notifyDataSetChanged rebinds all rows so the old row loses its highlight.
     */
    fun setSelected(selectPosition: Int) {
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }

    override fun updateList(newList: List<SkuInfo>) {
        // The first SKU whose type is not LIFE_TIME wins; a SKU with a null product type also
        // counts as not lifetime.
        notLifetimeSku = newList.firstOrNull { it.getProductType() != SkuProductType.LIFE_TIME }
        // Preselects the first promoted SKU, or -1 when none is promoted.
        selectPosition = newList.indexOfFirst { it.isPromoted }
        super.updateList(newList)
    }

    fun onBindView(
        holder: StoreHolder,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        isFeatured: Boolean,
        trialPeriod: String?,
        isEnabled: Boolean,
        isBadged: Boolean,
        isClickDisabled: Boolean,
        isDisabled: Boolean
    ) {
        // A bought SKU shows its status label in place of a price; otherwise the text comes from
        // getOfferToken.
        val purchaseState = getPurchaseState(item.sku)
        val priceFormated = purchaseState ?: item.sku.skuDetails.getOfferToken()

        handleItemView(
            holder = holder,
            item = item,
            price = priceFormated,
            description = description,
            showTrialPeriod = item.isTrial,
            isEnabled = true,
            isHighlighted = isFeatured,
            unitPrice = item.getProductType()?.unitPrice ?: 0,
            trialPeriod = trialPeriod,
            isLifetime = item.getProductType() == SkuProductType.LIFE_TIME,
            displayNameRes = item.getProductType()?.displayName ?: 0,
            position = position,
            isSelected = position == selectPosition
        )

        // position and isClickDisabled are captured when the row is bound, so a rebind is needed
        // to refresh them.
        holder.itemView.setOnClickListener {
            if (isClickDisabled.not()) {
                onItemClick?.invoke(position, item)
            }
        }
    }

    private fun handleItemView(
        item: SkuInfo,
        holder: StoreHolder,
        price: String,
        description: String,
        showTrialPeriod: Boolean,
        isEnabled: Boolean,
        isHighlighted: Boolean = false,
        displayNameRes: Int,
        position: Int,
        unitPrice: Int,
        trialPeriod: String?,
        isLifetime: Boolean,
        isSelected: Boolean = false,
    ) {
        val binding = holder.binding
        val context = holder.binding.root.context

        // Every property set here is set again on each bind, so recycled views do not keep another
        // row's state.
        binding.rbCheck.isChecked = isSelected
        binding.txtPrice.text = price
        binding.txtName.setText(displayNameRes)

        binding.containerPriceWithMiddleLine.isVisible = isLifetime
        binding.imgSaleOff.isVisible = isLifetime

        // Both branches set the same eight views, one with the selected palette and one with the
        // unselected palette.
        if (isSelected) {
            binding.txtName.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.txtPrice.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.txtSaleOff.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tvTrialPeriod.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tvPriceMiddleLine.setTextColor(ContextCompat.getColor(context, R.color.color_0A0002))
            binding.middleLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_0A0002))
            binding.itemNormal.setBackgroundResource(R.drawable.bg_item_select)
            binding.imgSaleOff.setBackgroundResource(R.drawable.tag_trial_without_text_selected)
        } else {
            binding.txtName.setTextColor(context.resources.getColor(R.color.black))
            binding.txtPrice.setTextColor(context.resources.getColor(R.color.black))
            binding.tvTrialPeriod.setTextColor(ContextCompat.getColor(context, R.color.color_717171))
            binding.txtSaleOff.setTextColor(context.resources.getColor(R.color.color_CC0C3A))
            binding.tvPriceMiddleLine.setTextColor(ContextCompat.getColor(context, R.color.color_DB3159))
            binding.middleLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_DB3159))
            binding.itemNormal.setBackgroundResource(R.drawable.bg_item_unselect)
            binding.imgSaleOff.setBackgroundResource(R.drawable.tag_trial_without_text_unselected)
        }

        binding.tvTrialPeriod.isVisible = showTrialPeriod

        // The text is filled even while hidden; a null trialPeriod fills the format with an empty
        // string.
        binding.tvTrialPeriod.text = String.format(
            context.resources.getString(R.string.descr_trial_ds_ob_v2),
            trialPeriod?.let {
                DurationFormatter.format(
                    it,
                    context.resources,
                    "-",
                    false
                )
            } ?: ""
        )

        val notLifetimeSku = this.notLifetimeSku
        // Only lifetime rows with a reference plan get discount text; non-lifetime rows hide the
        // struck-through price container and the sale image.
        if (isLifetime && notLifetimeSku != null) {
            // Compare the lifetime price with one year of the other plan
            val priceAmount = notLifetimeSku.sku.skuDetails.getPriceAmount()
            val productType = notLifetimeSku.getProductType()
            // Scales the reference price to one year, for example 5 times a multipleToYear of 12
            // gives 60; without a product type the price is used unscaled.
            val notLifetimePriceAmount = if (productType != null) {
                priceAmount * productType.multipleToYear
            } else {
                priceAmount
            }
            val priceDifference = notLifetimePriceAmount - item.sku.skuDetails.getPriceAmount()
            
            binding.tvPriceMiddleLine.text = String.format(
                context.resources.getString(R.string.cash_dash_year),
                item.sku.skuDetails.formatPrice(notLifetimePriceAmount)
            )
            
            // The percentage is the saving divided by the yearly reference price, times 100, with
            // toInt dropping the fraction; it is negative when the lifetime price is higher.
            binding.txtSaleOff.text = String.format(
                context.resources.getString(R.string.off_percent),
                (priceDifference / notLifetimePriceAmount * 100).toInt()
            )
        }
    }

    /**
     * Only the first purchase is read. "inapp" products show purchased; subscriptions show
     * subscribed while auto-renewing and cancelled otherwise. No purchase returns null, so the
     * caller shows the offer text.
     */
    private fun getPurchaseState(info: AugmentedSkuDetails): String? {
        val purchase = info.purchases?.getOrNull(0) ?: return null

        return if (info.skuDetails.productType == "inapp") {
            App.instance.getString(R.string.purchased)
        } else {
            if (purchase.isAutoRenewing)
                App.instance.getString(R.string.subscribed)
            else
                App.instance.getString(R.string.cancelled)
        }
    }

    override fun onCreateViewHolder(view: View): StoreHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = ItemDsOnboardingV2Binding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
        return StoreHolder(binding)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.item_ds_onboarding_v2
    }

    inner class StoreHolder(val binding: ItemDsOnboardingV2Binding) : BaseRecycleViewHolder(binding.root)

    fun getSelectedItem(): SkuInfo? {
        /**
         * getOrNull returns null both for -1 and for an index left stale after the list shrank.
         */
        return listItem.getOrNull(selectPosition)
    }
}
