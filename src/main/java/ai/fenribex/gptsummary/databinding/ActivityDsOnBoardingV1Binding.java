/*
 * Gives typed access to activity_ds_on_boarding_v1, a layout with no view fields, so the holder
 * keeps only its root and base-class state. Each inflate overload ends in inflateInternal with
 * R.layout.activity_ds_on_boarding_v1, and each bind overload ends in ViewDataBinding's bind. The
 * shorter forms supply DataBindingUtil.getDefaultComponent().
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
 * Data-binding holder for activity_ds_on_boarding_v1.
 */
public abstract class ActivityDsOnBoardingV1Binding extends ViewDataBinding {
  /**
   * Receives the root and observed-field count from an implementation class and forwards both
   * unchanged.
   */
  public ActivityDsOnBoardingV1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDsOnBoardingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one last set through DataBindingUtil.setDefaultComponent, or
    // null if never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsOnBoardingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityDsOnBoardingV1Binding>inflateInternal(inflater, R.layout.activity_ds_on_boarding_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDsOnBoardingV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsOnBoardingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no container layout params.
    return ViewDataBinding.<ActivityDsOnBoardingV1Binding>inflateInternal(inflater, R.layout.activity_ds_on_boarding_v1, null, false, component);
  }

  public static ActivityDsOnBoardingV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDsOnBoardingV1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must have been inflated from activity_ds_on_boarding_v1.
    return (ActivityDsOnBoardingV1Binding)bind(component, view, R.layout.activity_ds_on_boarding_v1);
  }
}
