/*
 * Gives typed access to the content_item_3_ob_v1 layout's header image and LottieAnimationView.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the
 * overloads without a component use DataBindingUtil's default one. Each bind overload maps an
 * existing view to its binding through the same layout id.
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

import com.airbnb.lottie.LottieAnimationView;

public abstract class ContentItem3ObV1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * The header and the animation view are handed over by a subclass after mapping and are kept as
   * final references.
   */
  public ContentItem3ObV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView header, LottieAnimationView lottieAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.lottieAnimationView = lottieAnimationView;
  }

  @NonNull
  public static ContentItem3ObV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentItem3ObV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentItem3ObV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the inflated root comes back detached.
    return ViewDataBinding.<ContentItem3ObV1Binding>inflateInternal(inflater, R.layout.content_item_3_ob_v1, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ContentItem3ObV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any component given here is forwarded to inflateInternal; the shorter overloads always pass
    // the default component.
    return ViewDataBinding.<ContentItem3ObV1Binding>inflateInternal(inflater, R.layout.content_item_3_ob_v1, root, attachToRoot, component);
  }

  public static ContentItem3ObV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentItem3ObV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The resource id selects the binding for content_item_3_ob_v1, and the cast narrows the base
    // result.
    return (ContentItem3ObV1Binding)bind(component, view, R.layout.content_item_3_ob_v1);
  }
}
