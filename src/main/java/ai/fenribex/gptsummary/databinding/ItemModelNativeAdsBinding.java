/*
 * Binds a native-ad item layout whose root is a TemplateView, with no child lookups. inflate
 * builds the layout and optionally adds it to a parent, and bind casts the root once and exposes
 * it both as getRoot() and as adsTemplateView.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;
import ai.fenribex.gptsummary.utils.custom.TemplateView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemModelNativeAdsBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  /**
   * Shares its object with rootView, since bind passes the same cast root into both constructor
   * parameters.
   */
  @NonNull
  public final TemplateView adsTemplateView;

  private ItemModelNativeAdsBinding(@NonNull TemplateView rootView,
      @NonNull TemplateView adsTemplateView) {
    this.rootView = rootView;
    this.adsTemplateView = adsTemplateView;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_model_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelNativeAdsBinding bind(@NonNull View rootView) {
    // Fails early with a message naming the argument rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TemplateView.
    TemplateView adsTemplateView = (TemplateView) rootView;

    return new ItemModelNativeAdsBinding((TemplateView) rootView, adsTemplateView);
  }
}
