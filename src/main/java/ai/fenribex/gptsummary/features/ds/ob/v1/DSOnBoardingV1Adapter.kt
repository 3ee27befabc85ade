/*
 * A RecyclerView adapter that draws one selectable row per store product for an onboarding
 * purchase screen, built on BaseDirectStoreAdapter, which calls onCreateViewHolder and onBindView.
 * Each bind derives the row's texts from the product id and the purchase data, then styles the row
 * by whether its position equals selectPosition. Selection lives only in this adapter and changes
 * only through setSelected. A tap is passed to onItemClick unless discardEnabled is set.
 */
package ai.fenribex.gptsummary.features.ds.ob.v1

import ai.fenribex.gptsummary.App
import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.databinding.ItemDsOnboardingV1Binding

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
import unnamed.visible

class DSOnBoardingV1Adapter : BaseDirectStoreAdapter<DSOnBoardingV1Adapter.StoreHolder>(
    resourcesProvider = StoreDefaults.v1()
) {

    /**
     * Holds the view binding so binds reach the row's views without lookups.
     */
    inner class StoreHolder(
        val binding: ItemDsOnboardingV1Binding
    ) : BaseRecycleViewHolder(binding.root)

    /**
     * Matches substrings of the product id in a fixed order, so "pro_monthly_v2" gives
     * text_monthly, and an id containing none of the four keys gives an empty label.
     */
    private fun getNameSub(productID: String, context: Context): String {
        return when {
            productID.contains("weekly") -> context.getString(R.string.text_weekly)
            productID.contains("monthly") -> context.getString(R.string.text_monthly)
            productID.contains("lifetime") -> context.getString(R.string.text_lifetime)
            productID.contains("yearly") -> context.getString(R.string.text_yearly)
            else -> ""
        }
    }

    /**
     * Only the first purchase is read. Returns null when purchases is null or empty, which lets
     * the caller fall back to its own text. An "inapp" product reads as purchased whatever its
     * renewal flag; a subscription reads as subscribed while auto-renewing, else cancelled.
     */
    private fun getPurchaseState(skuInfo: AugmentedSkuDetails): String? {
        val purchase = skuInfo.purchases?.getOrNull(0) ?: return null
        return if (skuInfo.skuDetails.productType == "inapp") {
            App.getInstance().getString(R.string.purchased)
        } else if (purchase.isAutoRenewing) {
            App.getInstance().getString(R.string.subscribed)
        } else {
            App.getInstance().getString(R.string.cancelled)
        }
    }

    /**
     * Lifetime wins even when a trial duration is present, so such a row shows the upper-cased
     * best-saving text instead of a trial line.
     */
    private fun getTrialDuration(productID: String, trialDuration: String?, context: Context): String {
        return when {
            productID.contains("lifetime") -> {
                context.getString(R.string.text_best_saving).uppercase()
            }

            trialDuration != null -> {
                // If DurationFormatter returns null, the template is filled with an empty string
                // instead of failing.
                String.format(
                    context.resources.getString(R.string.descr_trial_ds),
                    DurationFormatter.formatDuration(trialDuration, context.resources, "-", false) ?: ""
                )
            }

            else -> ""
        }
    }


    /**
     * Writes texts, colours, backgrounds and the tag image for one row; every view is set in both
     * branches, so a recycled row keeps no styling from its previous item.
     */
    private fun handleItemView(
        holder: StoreHolder,
        price: String,
        isActive: Boolean,
        displayTagFreeTrial: Boolean = false,
        displayName: String,
        skuDetail: ProductDetails,
        trialDuration: String?
    ) {
        val context = holder.binding.root.context
        holder.binding.apply {
            rbCheck.isChecked = isActive
            txtPrice.text = price
            txtName.text = getNameSub(skuDetail.productId, holder.binding.root.context)
            txtTrial.text = getTrialDuration(skuDetail.productId, trialDuration, context)

            // The active row gets white text and the selected background; other rows use black
            // text with the trial line in color_CC0C3A.
            if (isActive) {
                txtName.setTextColor(context.resources.getColor(R.color.white))
                txtPrice.setTextColor(context.resources.getColor(R.color.white))
                txtTrial.setTextColor(context.resources.getColor(R.color.white))
                itemNormal.setBackgroundResource(R.drawable.bg_item_select)
                img.setBackgroundResource(R.drawable.tag_trial_without_text_selected)
                // The tag is shown for lifetime plans and for subscriptions that offer a trial
                when {
                    skuDetail.productId.contains("lifetime") -> {
                        img.visible()
                    }

                    // A subscription id with no trial duration hides the tag, and so does an id
                    // that matches none of the keys.
                    skuDetail.productId.contains("weekly") ||
                            skuDetail.productId.contains("monthly") ||
                            skuDetail.productId.contains("yearly") -> {
                        if (trialDuration != null) {
                            img.visible()
                        } else {
                            img.gone()
                        }
                    }

                    else -> {
                        img.gone()
                    }
                }
            } else {
                txtName.setTextColor(context.resources.getColor(R.color.black))
                txtPrice.setTextColor(context.resources.getColor(R.color.black))
                txtTrial.setTextColor(context.resources.getColor(R.color.color_CC0C3A))
                itemNormal.setBackgroundResource(R.drawable.bg_item_unselect)
                img.setBackgroundResource(R.drawable.tag_trial_without_text_unselected)

                // The tag is shown for lifetime plans and for subscriptions that offer a trial
                when {
                    skuDetail.productId.contains("lifetime") -> {
                        img.visible()
                    }

                    skuDetail.productId.contains("weekly") ||
                            skuDetail.productId.contains("monthly") ||
                            skuDetail.productId.contains("yearly") -> {
                        if (trialDuration != null) {
                            img.visible()
                        } else {
                            img.gone()
                        }
                    }

                    else -> {
                        img.gone()
                    }
                }
            }
        }
    }

    /**
     * -1 means no row is selected yet, so each row binds as inactive until setSelected is called.
     */
    private var selectPosition = -1

    /**
     * Rebinds both the old and the new position so that only one row is drawn as active; this
     * class does not call it itself, so selection has to be driven from outside, for example from
     * the onItemClick handler.
     */
    fun setSelected(selectPosition: Int) {
        val oldPosition = this.selectPosition
        this.selectPosition = selectPosition
        notifyItemChanged(oldPosition)
        notifyItemChanged(this.selectPosition)
    }

    override fun onBindView(
        holder: StoreHolder,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        displayTagFreeTrial: Boolean,
        trialDuration: String?,
        discountPrice: Boolean,
        discountDuration: Boolean,
        discardEnabled: Boolean,
        isReleaseBuild: Boolean
    ) {
        // The row's price text is the purchase state when a purchase exists, otherwise the value
        // of getOfferToken() on the product details.
        val state = getPurchaseState(item.sku) ?: item.sku.skuDetails.getOfferToken()
        handleItemView(
            holder = holder,
            price = state,
            isActive = position == selectPosition,
            displayTagFreeTrial = displayTagFreeTrial,
            displayName = displayName,
            skuDetail = item.sku.skuDetails,
            trialDuration = trialDuration
        )

        // The listener captures position and item at bind time, so it reports the row as it was
        // last bound.
        holder.itemView.setOnClickListener {
            if (!discardEnabled) {
                onItemClick?.invoke(position, item)
            }
        }
    }

    /**
     * The base class passes the parent as a View; it is cast to ViewGroup so the binding inflates
     * with the parent's layout params without being attached to it.
     */
    override fun onCreateViewHolder(view: View): StoreHolder {
        val binding = ItemDsOnboardingV1Binding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup,
            false
        )
        return StoreHolder(binding)
    }

    override fun getLayoutResourceId(): Int = R.layout.item_ds_store_v1

}
