/*
 * Shows a list of store products as onboarding rows, each drawn as either a trial card or a normal
 * card. updateList picks the starting selection, setSelected moves it and redraws every row, and
 * selectedItem reads the selected product from the base adapter's listItem. onBindView works out
 * the price or purchase status, name, unit label and lifetime flag, then handleItemView styles
 * both cards and shows only one of them. A selected row gets white text and the promote
 * background.
 */
package ai.fenribex.gptsummary.features.ds.ob.v3

import ai.fenribex.gptsummary.App
import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.extension.SkuProductType
import ai.fenribex.gptsummary.databinding.ItemDsOnboardingV3Binding
import ai.fenribex.gptsummary.utils.extension.toHtmlSpan

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder

import com.android.billingclient.api.BillingClient

import unnamed.DirectStoreDefaults
import unnamed.FormatUtils
import unnamed.PriceFormatter
import unnamed.ProductTypes

@StabilityInferred(parameters = 0)
class DSOnBoardingV3Adapter :
    BaseDirectStoreAdapter<DSOnBoardingV3Adapter.StoreHolder>(defaultConfig = DirectStoreDefaults.defaultList()) {

    private var notLifetimeSku: SkuInfo? = null

    /**
     * Looks only at the first purchase and returns null when there is none, so onBindView shows
     * the formatted price instead. An in-app product reads as purchased. A subscription reads as
     * subscribed while auto-renewing and as cancelled otherwise.
     */
    private fun getPurchaseState(details: AugmentedSkuDetails): String? {
        return details.purchases?.getOrNull(0)?.let {
            if (details.skuDetails.productType == BillingClient.SkuType.INAPP) {
                App.instance.getString(R.string.purchased)
            } else if (it.isAutoRenewing) {
                App.instance.getString(R.string.subscribed)
            } else {
                App.instance.getString(R.string.cancelled)
            }
        }
    }

    /**
     * -1 means no row is selected, and selectedItem then returns null through getOrNull.
     */
    private var selectPosition = -1

    val selectedItem: SkuInfo?
        get() {
            return listItem.getOrNull(selectPosition)
        }

    inner class StoreHolder(val binding: ItemDsOnboardingV3Binding) :
        BaseRecycleViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    private fun handleItemView(
        info: SkuInfo,
        holder: StoreHolder,
        price: String?,
        description: String?,
        isTrial: Boolean,
        isSelected: Boolean,
        showPromote: Boolean = false,
        @StringRes nameRes: Int,
        position: Int,
        @StringRes unitPriceRes: Int,
        rawPrice: String?,
        isLifetime: Boolean
    ) {
        val bindind = holder.binding
        val context = bindind.root.context
        /**
         * Selected rows use white for all text. Unselected rows use one color for the description
         * and another for the price and name.
         */
        val (textColorId, priceColorId) = if (isSelected)
            R.color.white to R.color.white
        else
            R.color.color_5E5E62 to R.color.color_1B1B1F

        bindind.viewNormal.apply {
            tvDescr.apply {
                // A lifetime product gets fixed text. Other products fill the subscription
                // template with their unit-price label in lower case.
                if (isLifetime) {
                    setText(R.string.lifetime_descr)
                } else {
                    text = String.format(
                        context.getString(R.string.ds_ob_v3_descr_subs),
                        context.getString(unitPriceRes).lowercase()
                    )
                }
                setTextColor(ContextCompat.getColor(context, textColorId))
            }
            viewTagPomote.isVisible = showPromote
            txtPrice.apply {
                text = price
                setTextColor(ContextCompat.getColor(context, priceColorId))
            }
            background.setImageResource(
                if (isSelected) R.drawable.bg_ds_ob_v3_promote else R.drawable.bg_ds_ob_v3_normal
            )
            txtName.apply {
                text = context.getString(nameRes)
                setTextColor(ContextCompat.getColor(context, priceColorId))
            }
        }
        /**
         * The trial text combines the formatted intro price (empty when there is none), the price
         * or status text and the lower-cased unit label, and is then parsed as HTML.
         */
        bindind.viewTrial.apply {
            this.txtTrial.apply {
                text =
                    context.getString(
                        R.string.ds_ob_v3_descr_trial,
                        rawPrice?.let {
                            FormatUtils.format(it, context.resources)
                        }.orEmpty(),
                        price,
                        context.getString(unitPriceRes).lowercase()
                    ).toHtmlSpan()
            }
            this.txtName.apply {
                setTextColor(ContextCompat.getColor(context, priceColorId))
            }
            background.setImageResource(
                if (isSelected) R.drawable.bg_ds_ob_v3_promote else R.drawable.bg_ds_ob_v3_normal
            )
        }
        /**
         * Both cards are rebound on every call and only their visibility changes, so a recycled
         * holder never keeps the other card's look.
         */
        bindind.viewTrial.root.isVisible = isTrial
        bindind.viewNormal.root.isVisible = !isTrial
    }

    override fun updateList(newList: List<SkuInfo>) {
        val trialPos = newList.indexOfFirst { it.isTrial }
        val promotePos = newList.indexOfFirst { it.isPromoted }
        // The first trial product wins, and otherwise the first promoted one. For example, trial
        // at index 2 and promoted at 0 gives 2, and neither gives -1. The selection is set before
        // super.updateList so the rebind already sees it.
        selectPosition = if (trialPos > -1) trialPos else promotePos
        super.updateList(newList)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(selectPosition: Int) {
        this.selectPosition = selectPosition
        // The whole list is redrawn because both the old and the new selected rows change their
        // background and colors.
        notifyDataSetChanged()
    }

    override fun onBindView(
        holder: StoreHolder,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        showPromote: Boolean,
        introPrice: String?,
        isPurchased: Boolean,
        isActive: Boolean,
        isSubscription: Boolean,
        isTrial: Boolean
    ) {
        val purchasedState = getPurchaseState(item.sku)
        // A purchase status label takes the place of the price text.
        val priceState = purchasedState ?: PriceFormatter.format(item.sku.skuDetails)
        val isSelected = position == selectPosition
        val isTrial = item.isTrial
        // The name, unit label and lifetime flag all come from ProductTypes.productType(item).
        // When no type is found, both resource ids fall back to 0.
        handleItemView(
            info = item,
            holder = holder,
            price = priceState,
            description = description,
            isTrial = isTrial,
            isSelected = isSelected,
            showPromote = showPromote,
            nameRes = ProductTypes.productType(item)?.displayName ?: 0,
            position = position,
            unitPriceRes = ProductTypes.productType(item)?.unitPrice ?: 0,
            rawPrice = introPrice,
            isLifetime = ProductTypes.productType(item) == SkuProductType.LIFE_TIME
        )
        holder.itemView.setOnClickListener {
            // Clicks are passed to onItemClick only when the base class reports a non-subscription
            // item. The selection itself is not changed here.
            if (!isSubscription) onItemClick?.invoke(position, item)
        }
    }

    override fun onCreateViewHolder(view: View): StoreHolder {
        // The binding is inflated against the parent with attachToRoot false, leaving the
        // attaching to the RecyclerView.
        val binding = ItemDsOnboardingV3Binding.inflate(
            LayoutInflater.from(view.context), view as ViewGroup?, false
        )
        return StoreHolder(binding)
    }

    override fun getLayoutResourceId() = R.layout.item_ds_onboarding_v3
}
