/*
 * Declares the binding type for activity_ds_on_boarding_v2 and the static ways to obtain one. The
 * inflate overloads build the view tree through ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads wrap a view that is already inflated. The forms without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that
 * take the component explicitly.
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
 * Data-binding holder for activity_ds_on_boarding_v2.
 */
public abstract class ActivityDsOnBoardingV2Binding extends ViewDataBinding {
  public ActivityDsOnBoardingV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count comes from the concrete subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDsOnBoardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root becomes the parent of the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsOnBoardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDsOnBoardingV2Binding>inflateInternal(inflater, R.layout.activity_ds_on_boarding_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDsOnBoardingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsOnBoardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a container are applied to the root.
    return ViewDataBinding.<ActivityDsOnBoardingV2Binding>inflateInternal(inflater, R.layout.activity_ds_on_boarding_v2, null, false, component);
  }

  public static ActivityDsOnBoardingV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDsOnBoardingV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the shared bind logic select the matching concrete binding for this view.
    return (ActivityDsOnBoardingV2Binding)bind(component, view, R.layout.activity_ds_on_boarding_v2);
  }
}
