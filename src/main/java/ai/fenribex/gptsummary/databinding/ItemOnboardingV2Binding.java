/*
 * Gives typed access to the cover image, subtitle and title views of the item_onboarding_v2
 * layout, and creates or attaches a binding for that layout. Each inflate overload either inflates
 * through ViewDataBinding.inflateInternal or passes its arguments on to one that does. Both bind
 * overloads end in ViewDataBinding.bind with the same layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so only the overloads marked deprecated
 * take a caller-chosen component.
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
 * Data-binding holder for one onboarding page (item_onboarding_v2).
 */
public abstract class ItemOnboardingV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The views are stored as given. The subclass constructor casts them out of its mapped array in
   * the order imgCover, subTitle, title, so that order must match this parameter list.
   */
  public ItemOnboardingV2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgCover, AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemOnboardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater use the parent's layout params. attachToRoot decides whether
    // the inflated view is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingV2Binding>inflateInternal(inflater, R.layout.item_onboarding_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned binding's
    // root into a hierarchy itself.
    return ViewDataBinding.<ItemOnboardingV2Binding>inflateInternal(inflater, R.layout.item_onboarding_v2, null, false, component);
  }

  public static ItemOnboardingV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the item_onboarding_v2 layout id and narrows the result
    // to this type, whose fields are the typed handles callers use.
    return (ItemOnboardingV2Binding)bind(component, view, R.layout.item_onboarding_v2);
  }
}
