/*
 * Declares the binding type for activity_ds_on_boarding_v4, holding bindings for three nested
 * layouts plus the static inflate and bind entry points. Both inflation and binding go through
 * ViewDataBinding with R.layout.activity_ds_on_boarding_v4. The overloads without a component
 * substitute DataBindingUtil.getDefaultComponent(). The concrete subclass builds the three nested
 * bindings and hands them to the constructor, which only stores them.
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
 * Data-binding holder for activity_ds_on_boarding_v4: the three paywall states.
 */
public abstract class ActivityDsOnBoardingV4Binding extends ViewDataBinding {
  /**
   * This is the binding of the included layout, and the subclass forwards invalidation, pending
   * checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final ViewAllPlanDsObV4Binding viewAllPlanDsObV4;

  /**
   * Built from the child view with id view_ds_ob_v4_trial by that type's static bind.
   */
  @NonNull
  public final ViewDsObV4TrialBinding viewDsObV4Trial;

  /**
   * Built from the child view with id view_ds_on_boarding_v4_trial_before by that type's static
   * bind.
   */
  @NonNull
  public final ViewDsOnBoardingV4TrialBeforeBinding viewDsOnBoardingV4TrialBefore;

  public ActivityDsOnBoardingV4Binding(Object _bindingComponent, View _root, int _localFieldCount, ViewAllPlanDsObV4Binding viewAllPlanDsObV4, ViewDsObV4TrialBinding viewDsObV4Trial, ViewDsOnBoardingV4TrialBeforeBinding viewDsOnBoardingV4TrialBefore) {
    // Fields are assigned after the superclass has set up the root, and the constructor never
    // reassigns them.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAllPlanDsObV4 = viewAllPlanDsObV4;
    this.viewDsObV4Trial = viewDsObV4Trial;
    this.viewDsOnBoardingV4TrialBefore = viewDsOnBoardingV4TrialBefore;
  }

  @NonNull
  public static ActivityDsOnBoardingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root becomes the parent of the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsOnBoardingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDsOnBoardingV4Binding>inflateInternal(inflater, R.layout.activity_ds_on_boarding_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDsOnBoardingV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsOnBoardingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDsOnBoardingV4Binding>inflateInternal(inflater, R.layout.activity_ds_on_boarding_v4, null, false, component);
  }

  public static ActivityDsOnBoardingV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDsOnBoardingV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding the shared bind logic creates for the view.
    return (ActivityDsOnBoardingV4Binding)bind(component, view, R.layout.activity_ds_on_boarding_v4);
  }
}
