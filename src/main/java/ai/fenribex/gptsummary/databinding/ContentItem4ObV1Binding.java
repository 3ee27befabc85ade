/*
 * Gives typed access to the content_item_4_ob_v1 layout, which holds a LottieAnimationView and a
 * ViewCategoryInOnBoarding custom view. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal with this layout id, and the forms without a component argument
 * first fill in DataBindingUtil's default component. The bind overloads attach a binding to a tree
 * that is already inflated.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;
import ai.fenribex.gptsummary.utils.view.viewCategoryInOnBoarding.ViewCategoryInOnBoarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ContentItem4ObV1Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ViewCategoryInOnBoarding viewCategory;

  /**
   * A subclass supplies both views after it has mapped the inflated tree, and this instance keeps
   * them as final references.
   */
  public ContentItem4ObV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimationView, ViewCategoryInOnBoarding viewCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
    this.viewCategory = viewCategory;
  }

  @NonNull
  public static ContentItem4ObV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentItem4ObV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentItem4ObV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation is detached: the parent is null and attach is false, so the caller adds the root.
    return ViewDataBinding.<ContentItem4ObV1Binding>inflateInternal(inflater, R.layout.content_item_4_ob_v1, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ContentItem4ObV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attach flag go straight to inflateInternal, together with the
    // component.
    return ViewDataBinding.<ContentItem4ObV1Binding>inflateInternal(inflater, R.layout.content_item_4_ob_v1, root, attachToRoot, component);
  }

  public static ContentItem4ObV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentItem4ObV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on content_item_4_ob_v1, and the returned base binding is cast to this
    // type.
    return (ContentItem4ObV1Binding)bind(component, view, R.layout.content_item_4_ob_v1);
  }
}
