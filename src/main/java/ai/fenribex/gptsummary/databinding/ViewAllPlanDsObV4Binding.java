/*
 * Abstract data-binding type for the view_all_plan_ds_ob_v4 layout, holding twelve final view
 * references. Three of them are nested bindings for sub-layouts: a subscription header, the store
 * terms view and a description view. Every static inflate and bind overload passes the layout id
 * and a binding component to ViewDataBinding, which builds the concrete instance and hands back
 * this type. ViewAllPlanDsObV4BindingImpl, the subclass in this document, fills the constructor
 * from the views it maps. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewAllPlanDsObV4Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgContentBottomSheet;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final Guideline guideBottomScreen;

  @NonNull
  public final AppCompatImageView headerBottomSheet;

  /**
   * A nested binding whose fields reach the children of the included header view, built by the
   * subclass from the view it maps for header_term_view.
   */
  @NonNull
  public final SubscriptionHeaderViewBinding headerTermView;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView ivBgHeader;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * A nested SubscriptionViewStoreBinding, so the privacy and terms views are reached through this
   * field rather than directly from this class.
   */
  @NonNull
  public final SubscriptionViewStoreBinding subscriptionTermsView;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final ViewDescrDsObV4Binding viewDescr;

  /**
   * _localFieldCount tells the superclass how many observable fields it tracks. The subclass
   * passes 0, so no field observation is set up.
   */
  public ViewAllPlanDsObV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgContentBottomSheet, AppCompatButton btnContinue,
      Guideline guideBottomScreen, AppCompatImageView headerBottomSheet,
      SubscriptionHeaderViewBinding headerTermView, AppCompatImageView icClose,
      AppCompatImageView ivBgHeader, AppCompatImageView ivHeader, RecyclerView rvProduct,
      SubscriptionViewStoreBinding subscriptionTermsView, AppCompatTextView tvHeader,
      ViewDescrDsObV4Binding viewDescr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContentBottomSheet = bgContentBottomSheet;
    this.btnContinue = btnContinue;
    this.guideBottomScreen = guideBottomScreen;
    this.headerBottomSheet = headerBottomSheet;
    this.headerTermView = headerTermView;
    this.icClose = icClose;
    this.ivBgHeader = ivBgHeader;
    this.ivHeader = ivHeader;
    this.rvProduct = rvProduct;
    this.subscriptionTermsView = subscriptionTermsView;
    this.tvHeader = tvHeader;
    this.viewDescr = viewDescr;
  }

  @NonNull
  public static ViewAllPlanDsObV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then follows the same inflateInternal path as the
    // component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAllPlanDsObV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so all the non-deprecated entry points meet in the
    // deprecated overloads below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllPlanDsObV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for it. The explicit type
    // argument gives the result this class's type without a cast at the call site.
    return ViewDataBinding.<ViewAllPlanDsObV4Binding>inflateInternal(inflater, R.layout.view_all_plan_ds_ob_v4, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewAllPlanDsObV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ViewAllPlanDsObV4Binding>inflateInternal(inflater, R.layout.view_all_plan_ds_ob_v4, null, false, component);
  }

  public static ViewAllPlanDsObV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllPlanDsObV4Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id, so the result is cast back
    // to this type.
    return (ViewAllPlanDsObV4Binding)bind(component, view, R.layout.view_all_plan_ds_ob_v4);
  }
}
