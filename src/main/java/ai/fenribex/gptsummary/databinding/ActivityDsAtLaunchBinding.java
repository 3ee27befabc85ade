/*
 * Gives typed access to the activity_ds_at_launch layout: a close image, a product RecyclerView
 * and a nested binding for the subscription terms view. The constructor sets the public final
 * fields once; the layout-variant implementations shown here call it with views they looked up by
 * id. Every inflate overload ends in inflateInternal with R.layout.activity_ds_at_launch, and
 * every bind overload ends in ViewDataBinding's bind. The shorter forms use
 * DataBindingUtil.getDefaultComponent().
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding holder for activity_ds_at_launch: product list, close button and terms.
 */
public abstract class ActivityDsAtLaunchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Not a plain view but a binding of its own, built on the included view, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final SubscriptionViewDsBinding subscriptionTermsView;

  /**
   * Implementations pass the views in this order, already cast or wrapped; the base class receives
   * only the root and the field count.
   */
  public ActivityDsAtLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icClose, RecyclerView rvProduct, SubscriptionViewDsBinding subscriptionTermsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.rvProduct = rvProduct;
    this.subscriptionTermsView = subscriptionTermsView;
  }

  @NonNull
  public static ActivityDsAtLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsAtLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDsAtLaunchBinding>inflateInternal(inflater, R.layout.activity_ds_at_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDsAtLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsAtLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root comes back detached, with no layout params from a container.
    return ViewDataBinding.<ActivityDsAtLaunchBinding>inflateInternal(inflater, R.layout.activity_ds_at_launch, null, false, component);
  }

  public static ActivityDsAtLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDsAtLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_ds_at_launch instead of inflating a new one.
    return (ActivityDsAtLaunchBinding)bind(component, view, R.layout.activity_ds_at_launch);
  }
}
