/*
 * Shows an in-app purchase store. setupView builds a StoreViewModelCommon from the subclass's
 * BillingClientManager and fills a PurchaseAdapter from the view model's sku list, ordered by a
 * store config string. It disables buying while any purchase matches the subscription key. When
 * useLoading is on and sku details are still empty, showLoadingDS shows a LoadingDSDialog kept in
 * maintainFragmentList, starts the billing connection and hides the dialog once details arrive.
 * The dismiss and failure paths end in onCloseWhenError, which closes the activity.
 */
package co.solvaza.library.views.store

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.solvaza.library.R
import co.solvaza.library.databinding.StoreFragmentBinding
import co.solvaza.library.extension.closeActivity
import co.solvaza.library.extension.connectBilling
import co.solvaza.library.extension.findActivity
import co.solvaza.library.extension.fromHtml
import co.solvaza.library.extension.handleFailure
import co.solvaza.library.extension.logE
import co.solvaza.library.extension.openWebView
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.library.views.base.CommonBaseFragment
import co.solvaza.library.views.customs.LoadingDSDialog
import com.andexert.library.RippleView
import unnamed.PreferenceKeys

open class CommonStoreFragment :
    CommonBaseFragment<StoreFragmentBinding>(StoreFragmentBinding::class.java) {
    /**
     * Parsed by StoreConfigItem.getStoreConfig on every sku list update, and its items set the row
     * order.
     */
    open fun getStoreConfiguration() = ""

    /**
     * Parsed by IAPItem.getConfigList. Every product listed in the store config needs an entry
     * here, or the sku observer's !! throws.
     */
    open fun getIapItemConfig() = ""

    /**
     * When false, showLoadingDS returns at once, so this fragment neither shows the loading dialog
     * nor connects billing.
     */
    open fun useLoading() = false

    open fun getDSItemLayoutId() = R.layout.item_purchase_store
    /**
     * Dismisses the maintained loading dialog and closes the activity. isDsLoaded is true when sku
     * details are null or empty, and only then is the child back stack popped.
     */
    open fun onCloseWhenError() {
        val vb = this@CommonStoreFragment.activity ?: return
        if (vb.isDestroyed || vb.isFinishing) return
        // A missing or removing fragment in the holder is first replaced by the holder's creator.
        val maintainFm =
            maintainFragmentList[LoadingDSDialog::class.java.simpleName]?.let { holder ->
                if (holder.fragment == null || holder.fragment?.isRemoving == true) {
                    holder.fragment = holder.creator()
                }
                holder.fragment
            }
        if (maintainFm is LoadingDSDialog) {
            maintainFm.dismiss()
        }
        vb.closeActivity()
        val isDsLoaded =
            BaseApplication.getInstance().billingManager.skuDetailsLiveData.value.isNullOrEmpty()
        if (isDsLoaded) {
            childFragmentManager.popBackStack()
        }
    }

    /**
     * Assigned in setupView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: StoreViewModelCommon

    /**
     * setupView applies !! to this result, so a subclass must return a manager or setup throws
     * NullPointerException.
     */
    open fun getBillClientManager(): BillingClientManager? {
        return null
    }

    /**
     * Hands the error to the activity's handleFailure, with onCloseWhenError as the follow-up.
     */
    open fun onFailed() {
        val vb = this@CommonStoreFragment.activity ?: return
        if (vb.isDestroyed || vb.isFinishing) return
        vb.handleFailure {
            onCloseWhenError()
        }
    }

    override fun onStart() {
        super.onStart()
        // setupView has already called this. Once sku details are non-empty, the repeat call
        // returns early.
        showLoadingDS()
    }

    private fun showLoadingDS() {
        if (!useLoading()) return
        // Continues only while sku details are null or empty.
        if (BaseApplication.getInstance().billingManager.skuDetailsLiveData.value.isNullOrEmpty()
                .not()
        ) return
        // Registered under the dialog class's simple name, the key every lookup in this class
        // uses.
        this@CommonStoreFragment.addMaintainFragment(LoadingDSDialog::class.java.simpleName, null) { LoadingDSDialog() }
        // Each call adds an observer tied to the view lifecycle. A non-empty list closes the
        // dialog, but only when the tag is found in childFragmentManager and the activity is
        // alive.
        BaseApplication.getInstance().billingManager.skuDetailsLiveData.observe(viewLifecycleOwner, {
            val vb = this@CommonStoreFragment.activity ?: return@observe
            if (!it.isNullOrEmpty() && this@CommonStoreFragment.childFragmentManager.findFragmentByTag(
                    LoadingDSDialog.getTag()
                ) != null && !vb.isDestroyed && !vb.isFinishing
            ) {
                val maintainFm =
                    maintainFragmentList[LoadingDSDialog::class.java.simpleName]?.let { holder ->
                        if (holder.fragment == null || holder.fragment?.isRemoving == true) {
                            holder.fragment = holder.creator()
                        }
                        holder.fragment
                    }
                if (maintainFm is LoadingDSDialog) {
                    // dismissAllowingStateLoss lets the dismiss go ahead even if the update lands
                    // after state is saved.
                    maintainFm.dismissAllowingStateLoss()
                }
            }
        })
        // Recreate the maintained dialog when it is missing or being removed
        val loadingDSDialog: LoadingDSDialog? =
            maintainFragmentList[LoadingDSDialog::class.java.simpleName]?.let { holder ->
                if (holder.fragment == null || holder.fragment?.isRemoving == true) {
                    holder.fragment = holder.creator()
                }
                holder.fragment
            } as? LoadingDSDialog
        // This is null when no holder is registered under the key or its fragment is not a
        // LoadingDSDialog.
        if (loadingDSDialog != null) {
            try {
                val vb = this@CommonStoreFragment.activity ?: return
                // A dialog already showing under the same tag is dismissed first, so at most one
                // copy is on screen.
                vb.supportFragmentManager.findFragmentByTag(LoadingDSDialog.getTag())
                    ?.let {
                        if (!vb.isDestroyed && !vb.isFinishing)
                            (it as LoadingDSDialog).dismiss()
                    }
                // The flag picks the path. true goes through the activity's failure handler via
                // onFailed, and false closes straight away.
                loadingDSDialog.setOnDismissPressed {
                    if (it) {
                        this.onFailed()
                    } else {
                        this.onCloseWhenError()
                    }
                }
                loadingDSDialog.show(
                    vb.supportFragmentManager,
                    LoadingDSDialog.getTag()
                )
                // Billing is connected after the dialog is shown, so the dialog covers the wait
                // for sku details.
                BaseApplication.getInstance().connectBilling(vb)
            } catch (ex: Exception) {
                // Errors from show or connect are only printed, and the store carries on without
                // the dialog.
                ex.printStackTrace()
            }
        }
    }

    /**
     * The layout must contain privacyPolicyTextView, termAndConditionsTextView and termTextView,
     * since their lookups use !! and throw otherwise.
     */
    open fun getSubscriptionTermsLayoutId() = R.layout.subcription_terms_view

    private fun setupSubscriptionTermsView(layoutId: Int) {
        viewbinding?.let {
            // With attachToRoot true, inflate returns the parent subscriptionTermsView itself. The
            // lookups below therefore search the container that now holds the inflated layout.
            val itemView: View =
                LayoutInflater.from(context).inflate(layoutId, it.subscriptionTermsView, true)

            val privacyPolicyTextView: RippleView = itemView.findViewById<RippleView>(R.id.privacyPolicyTextView)!!
            val termAndConditionsTextView: RippleView =
                itemView.findViewById<RippleView>(R.id.termAndConditionsTextView)!!
            val termTextView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.termTextView)!!

            privacyPolicyTextView.setOnRippleCompleteListener {
                requireContext().openWebView(PreferenceKeys.getPrivacyPolicy(), "Open Privacy Policy")
            }
            termAndConditionsTextView.setOnRippleCompleteListener {
                requireContext().openWebView(PreferenceKeys.getTermAndCondition(), "Open Term And Conditions")
            }

            // fromHtml renders the markup held in the string resource.
            termTextView.text = getString(R.string.subscription_term).fromHtml()
        }
    }

    override fun setupView(bundle: Bundle?) {
        try {
            // Errors from showing the loading dialog are swallowed so the rest of setup still
            // runs.
            showLoadingDS()
        } catch (ex: Exception) {
            ex.fillInStackTrace()
        }
        viewbinding?.let {
            // The provider is scoped to this fragment, and the factory receives the application
            // plus the required billing manager.
            viewModel = ViewModelProvider(
                this, StoreVMFactory(
                    this@CommonStoreFragment.requireActivity().application,
                    getBillClientManager()!!
                )
            ).get(StoreViewModelCommon::class.java)
            it.listView.setNestedScrollingEnabled(false)
            // Starts empty, and rows arrive through the skuList observer below.
            val adapter = PurchaseAdapter(ArrayList(), getDSItemLayoutId())
            adapter.setRecycleView(it.listView)
            // An item counts as purchased when its sku has at least one acknowledged purchase.
            // Null purchases count as not purchased.
            adapter.setOnItemClick { _, item ->
                val isPurchased =
                    item.sku.purchases?.filter { purchase ->
                        purchase.isAcknowledged
                    }.isNullOrEmpty().not()
                if (!isPurchased) {
                    // Buying is ignored while isDisabled is set by the purchaseList observer.
                    if (adapter.isDisabled.not())
                        this@CommonStoreFragment.let {
                            viewModel.buy(
                                requireActivity().findActivity() as Activity,
                                item.sku
                            )
                        }
                } else {
                    // Owned items open the manager's subscription management intent for the
                    // product id, launched through the host's launcher. The host must be a
                    // CommonBaseActivity for the cast to succeed, and a null intent does nothing.
                    val intent =
                        getBillClientManager()?.buildSubscriptionManageIntent(item.sku.skuDetails.productId)
                    if (intent != null) {
                        (this@CommonStoreFragment.requireActivity().findActivity() as CommonBaseActivity).internalStartActivityResult.launch(
                            intent
                        )
                    }
                }
            }
            // Row order follows the store config. Each id maps to the first sku whose productId matches,
            // and ids without a sku are dropped. Config [a, b, c] with skus [c, a] gives [a, c].
            viewModel.skuList.observe(viewLifecycleOwner, Observer { list ->
                "Sku list ${list.size}".logE()
                val listConfig = StoreConfigItem.getStoreConfig(getStoreConfiguration())?.items
                val listIAPItem = IAPItem.getConfigList(getIapItemConfig())
                val listItem =
                    (listConfig ?: emptyList()).map {
                        list.firstOrNull { sk ->
                            sk.skuDetails.productId == it
                        }
                    }.filterNotNull()
                // Pairs each kept sku with the IAPItem whose item equals its product id. A product
                // missing from the IAP config throws on !!.
                adapter.updateList(listItem.map { sk ->
                    val item = listIAPItem.firstOrNull { ele ->
                        ele.item == sk.skuDetails.productId
                    }!!
                    SkuInfo(augmentedSkuDetails = sk, item = item)
                })
            })
            // isDisabled turns true when any product id of any purchase contains the subscription
            // key. It is a substring check, so a key "pro" matches "pro_monthly".
            viewModel.purchaseList.observe(viewLifecycleOwner, Observer { lPurchase ->
                adapter.isDisabled = lPurchase.any { purchase ->
                    purchase.products.any { sku ->
                        sku.contains(PreferenceKeys.getSub())
                    }
                }
                // The flag is adapter-wide, so all rows are rebound.
                adapter.notifyDataSetChanged()
            })

            // Inflated into subscriptionTermsView each time setupView runs with a binding.
            setupSubscriptionTermsView(getSubscriptionTermsLayoutId())
        }
    }
}
