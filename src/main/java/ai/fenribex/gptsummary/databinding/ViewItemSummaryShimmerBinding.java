/*
 * Declares the data-binding type for the summary shimmer item layout. Concrete instances come from
 * ViewDataBinding, which inflates or binds the layout and returns the matching implementation
 * class. Each overload without a component argument fills in DataBindingUtil's default component
 * and delegates to the deprecated overload that takes one. Both paths therefore end in
 * inflateInternal or bind with the same layout id.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemSummaryShimmerBinding extends ViewDataBinding {
  public ViewItemSummaryShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewItemSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_summary_shimmer, null, false, component);
  }

  @NonNull
  public static ViewItemSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewItemSummaryShimmerBinding>inflateInternal(inflater, R.layout.view_item_summary_shimmer, parent, attachToParent, component);
  }

  public static ViewItemSummaryShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSummaryShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the view against the given layout id, and the cast assumes the view was
    // inflated from that layout.
    return (ViewItemSummaryShimmerBinding)bind(component, view, R.layout.view_item_summary_shimmer);
  }
}
