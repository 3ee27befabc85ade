/*
 * Binds a layout whose root is itself a TemplateView, so no child lookups are needed. inflate
 * builds the layout and optionally adds it to a parent, and bind casts the root and exposes that
 * single object both as getRoot() and as adsTemplateView.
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

public final class ItemModelMediumNativeAdsBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final TemplateView adsTemplateView;

  private ItemModelMediumNativeAdsBinding(@NonNull TemplateView rootView,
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
  public static ItemModelMediumNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelMediumNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a true attachToParent relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_model__medium_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelMediumNativeAdsBinding bind(@NonNull View rootView) {
    // Gives an explicit NullPointerException that names the argument, instead of a failure at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TemplateView adsTemplateView = (TemplateView) rootView;

    return new ItemModelMediumNativeAdsBinding((TemplateView) rootView, adsTemplateView);
  }
}
