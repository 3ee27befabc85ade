/*
 * Binds view_ads_banner_with_holder, a ConstraintLayout root that holds an AdView and a loading
 * placeholder view, to two final fields. inflate creates the tree unattached, adds it to parent on
 * request, and passes it to bind. bind finds adView first and holder_loading second, and it
 * returns a binding only if both are present.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

public final class ViewAdsBannerWithHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ad view found under id adView; the binding only keeps this reference and does not load any
   * ad.
   */
  @NonNull
  public final AdView adView;

  /**
   * Typed as plain View, so holder_loading can be any widget in the layout without a cast failing.
   */
  @NonNull
  public final View holderLoading;

  private ViewAdsBannerWithHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull View holderLoading) {
    this.rootView = rootView;
    this.adView = adView;
    this.holderLoading = holderLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdsBannerWithHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdsBannerWithHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ads_banner_with_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdsBannerWithHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the exception names the first absent view. If both are
    // missing, the error reports adView, because it is checked first.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.holder_loading;
      View holderLoading = ViewBindings.findChildViewById(rootView, id);
      if (holderLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewAdsBannerWithHolderBinding((ConstraintLayout) rootView, adView,
          holderLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
