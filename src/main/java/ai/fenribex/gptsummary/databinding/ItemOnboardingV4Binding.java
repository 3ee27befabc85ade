/*
 * Gives typed access to the cover image and title views of the item_onboarding_v4 layout, and
 * inflates or attaches bindings for it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_onboarding_v4, either directly or through the
 * overload it calls. Each bind overload reaches ViewDataBinding.bind with that id. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding holder for one onboarding page (item_onboarding_v4).
 */
public abstract class ItemOnboardingV4Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The views are kept as passed. The subclass fills imgCover from slot 1 and title from slot 2 of
   * its mapped array, in this order.
   */
  public ItemOnboardingV4Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgCover, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.title = title;
  }

  @NonNull
  public static ItemOnboardingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflater a parent for layout params. attachToRoot controls whether the new
    // view joins root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingV4Binding>inflateInternal(inflater, R.layout.item_onboarding_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<ItemOnboardingV4Binding>inflateInternal(inflater, R.layout.item_onboarding_v4, null, false, component);
  }

  public static ItemOnboardingV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under item_onboarding_v4 and narrows it to this type.
    return (ItemOnboardingV4Binding)bind(component, view, R.layout.item_onboarding_v4);
  }
}
