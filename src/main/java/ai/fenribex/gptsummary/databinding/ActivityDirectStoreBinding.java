/*
 * Gives typed access to the activity_direct_store layout. The layout exposes no view fields, so
 * the holder carries only its root and the state the base class keeps. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding's bind. The shorter forms fill in DataBindingUtil.getDefaultComponent().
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

/**
 * Data-binding holder for activity_direct_store.
 */
public abstract class ActivityDirectStoreBinding extends ViewDataBinding {
  /**
   * Called by the implementation class with the root it mapped and a count of observed fields;
   * both go straight to ViewDataBinding.
   */
  public ActivityDirectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDirectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectStoreBinding>inflateInternal(inflater, R.layout.activity_direct_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and gets no layout params from a container.
    return ViewDataBinding.<ActivityDirectStoreBinding>inflateInternal(inflater, R.layout.activity_direct_store, null, false, component);
  }

  public static ActivityDirectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view rather than inflating one, so the view must have come from
    // activity_direct_store.
    return (ActivityDirectStoreBinding)bind(component, view, R.layout.activity_direct_store);
  }
}
