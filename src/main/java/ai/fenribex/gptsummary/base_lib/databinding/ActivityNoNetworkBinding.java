/*
 * Declares the binding type for activity_no_network and exposes its content container as a field.
 * Each inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. Those overloads call ViewDataBinding's
 * shared inflate or bind routine with R.layout.activity_no_network. That routine obtains the
 * concrete object through the registered mapper, which here is ActivityNoNetworkBindingImpl from
 * DataBinderMapperImpl.
 */
package ai.fenribex.gptsummary.base_lib.databinding;

import ai.fenribex.gptsummary.base_lib.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat content;

  /**
   * The content view is supplied by the subclass from its mapped views, and _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  public ActivityNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoNetworkBinding>inflateInternal(inflater, R.layout.activity_no_network, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the view is left
    // unattached.
    return ViewDataBinding.<ActivityNoNetworkBinding>inflateInternal(inflater, R.layout.activity_no_network, null, false, component);
  }

  public static ActivityNoNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the layout tag that DataBinderMapperImpl checks; a view with no tag or
    // another tag makes that check throw.
    return (ActivityNoNetworkBinding)bind(component, view, R.layout.activity_no_network);
  }
}
