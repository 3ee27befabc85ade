/*
 * Gives typed access to the cover image and title views of the item_onboarding_v3 layout, and
 * creates or attaches a binding for that layout. The four inflate overloads collapse into two
 * calls to ViewDataBinding.inflateInternal, one honouring a parent and attach flag and one with
 * neither. The two bind overloads end in ViewDataBinding.bind with the same layout id. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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
 * Data-binding holder for one onboarding page (item_onboarding_v3).
 */
public abstract class ItemOnboardingV3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the two views in parameter order. The subclass casts array slots 1 and 2 into exactly
   * these positions, so reordering either side swaps the fields.
   */
  public ItemOnboardingV3Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgCover, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.title = title;
  }

  @NonNull
  public static ItemOnboardingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. attachToRoot set to true adds the new view to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingV3Binding>inflateInternal(inflater, R.layout.item_onboarding_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned root is detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<ItemOnboardingV3Binding>inflateInternal(inflater, R.layout.item_onboarding_v3, null, false, component);
  }

  public static ItemOnboardingV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the item_onboarding_v3 layout id and narrows it to this
    // abstract type.
    return (ItemOnboardingV3Binding)bind(component, view, R.layout.item_onboarding_v3);
  }
}
