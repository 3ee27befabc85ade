/*
 * Gives typed access to activity_ds_at_launch_v2: a bottom guideline, a close image, two plan
 * cards each held as an ItemDsAtLaunchV2Binding, a LinearLayoutCompat container, a product
 * RecyclerView and the included terms binding. The constructor sets every public final field once,
 * from the views the implementation looked up, in the order of its parameters. The inflate
 * overloads all end in inflateInternal with R.layout.activity_ds_at_launch_v2, and the bind
 * overloads end in ViewDataBinding's bind. The shorter forms use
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding holder for activity_ds_at_launch_v2: two plan cards, close button and terms.
 */
public abstract class ActivityDsAtLaunchV2Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineBottomScreen;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * Both cards share one binding type, so their inner views carry the same field names and the
   * same code can fill either card.
   */
  @NonNull
  public final ItemDsAtLaunchV2Binding itemFirst;

  @NonNull
  public final ItemDsAtLaunchV2Binding itemSecond;

  @NonNull
  public final LinearLayoutCompat listSub;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * A nested binding built on the included terms view, reached through this field rather than by
   * id.
   */
  @NonNull
  public final SubscriptionViewDsBinding subscriptionTermsView;

  /**
   * The parameter order is the one the implementation passes, from bindings[1] through
   * bindings[7].
   */
  public ActivityDsAtLaunchV2Binding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideLineBottomScreen, AppCompatImageView icClose, ItemDsAtLaunchV2Binding itemFirst, ItemDsAtLaunchV2Binding itemSecond, LinearLayoutCompat listSub, RecyclerView rvProduct, SubscriptionViewDsBinding subscriptionTermsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineBottomScreen = guideLineBottomScreen;
    this.icClose = icClose;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.listSub = listSub;
    this.rvProduct = rvProduct;
    this.subscriptionTermsView = subscriptionTermsView;
  }

  @NonNull
  public static ActivityDsAtLaunchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsAtLaunchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding for this layout.
    return ViewDataBinding.<ActivityDsAtLaunchV2Binding>inflateInternal(inflater, R.layout.activity_ds_at_launch_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDsAtLaunchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsAtLaunchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDsAtLaunchV2Binding>inflateInternal(inflater, R.layout.activity_ds_at_launch_v2, null, false, component);
  }

  public static ActivityDsAtLaunchV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDsAtLaunchV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_ds_at_launch_v2 view instead of inflating a new one.
    return (ActivityDsAtLaunchV2Binding)bind(component, view, R.layout.activity_ds_at_launch_v2);
  }
}
