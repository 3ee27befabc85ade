package co.solvaza.library.views.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.formattedValue
import com.android.billingclient.api.BillingClient

/**
 * The product list of a direct store. Each row gets the product's price, billing period, name,
 * description, promoted flag and trial period; row clicks go to [onItemClick]. The default product
 * id lists are taken as the subclasses pass them; the rows come from [updateList].
 */
abstract class BaseDirectStoreAdapter<VH : BaseRecycleViewHolder>(
    defaultItems: List<String> = emptyList(),
    defaultSaleOff: List<String> = emptyList(),
    resourcesProvider: List<String> = emptyList(),
    defaultSkus: List<String> = emptyList(),
    defaultConfig: List<String> = emptyList(),
    storeDefaults: List<String> = emptyList(),
) : RecyclerView.Adapter<VH>() {
    @JvmField
    val listItem: MutableList<SkuInfo> = ArrayList()

    @JvmField
    var onItemClick: ((position: Int, item: SkuInfo) -> Unit)? = null

    fun setOnItemClick(listener: (position: Int, item: SkuInfo) -> Unit) {
        onItemClick = listener
    }

    open fun updateList(newList: List<SkuInfo>) {
        listItem.clear()
        listItem.addAll(newList)
        notifyDataSetChanged()
    }

    abstract fun getLayoutResourceId(): Int

    abstract fun onCreateViewHolder(view: View): VH

    /**
     * [isPromoted]: the item config marks it; [trialPeriod]: ISO-8601 free period or null;
     * [isTrial]: it has a free period; [isHighlighted]: shown as the featured item;
     * [isSelected], [isDisabled]: left to the store screen (false here).
     */
    abstract fun onBindView(
        holder: VH,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        isPromoted: Boolean,
        trialPeriod: String?,
        isTrial: Boolean,
        isHighlighted: Boolean,
        isSelected: Boolean,
        isDisabled: Boolean,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutResourceId(), parent, false)
        return onCreateViewHolder(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = listItem[position]
        val details = item.sku.skuDetails
        val period = if (details.productType == BillingClient.ProductType.SUBS) {
            details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                ?.lastOrNull()?.billingPeriod ?: ""
        } else ""
        holder.itemView.setOnClickListener { onItemClick?.invoke(position, item) }
        onBindView(
            holder,
            position,
            item,
            details.formattedValue(),
            period,
            item.displayName,
            details.description,
            item.isPromoted,
            item.trialPeriod.ifEmpty { null },
            item.isTrial,
            item.isPromoted,
            false,
            false
        )
    }

    override fun getItemCount(): Int = listItem.size
}
