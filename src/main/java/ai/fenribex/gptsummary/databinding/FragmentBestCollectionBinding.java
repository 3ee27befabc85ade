/*
 * Inflates or wraps the fragment_best_collection layout, exposing its ConstraintLayout root and
 * six required children as final fields. Four are plain widgets or views. banner_scroll and
 * scroll_best_collection are instead wrapped in their own binding objects by calling those
 * classes' bind on the found views. Either inflate overload ends in bind, which resolves the
 * children in a fixed order and calls the private constructor only after all six succeed. The
 * first missing child stops the process with a NullPointerException naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBestCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class may carry the animation_view ID; only its presence
   * is checked.
   */
  @NonNull
  public final View animationView;

  @NonNull
  public final ViewBannerInfiniteScrollBinding bannerScroll;

  @NonNull
  public final AppCompatTextView descrWelcome;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final ViewScrollHorizontallyCollectionBinding scrollBestCollection;

  @NonNull
  public final AppCompatTextView welcome;

  private FragmentBestCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View animationView, @NonNull ViewBannerInfiniteScrollBinding bannerScroll,
      @NonNull AppCompatTextView descrWelcome, @NonNull AppCompatImageView icClose,
      @NonNull ViewScrollHorizontallyCollectionBinding scrollBestCollection,
      @NonNull AppCompatTextView welcome) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bannerScroll = bannerScroll;
    this.descrWelcome = descrWelcome;
    this.icClose = icClose;
    this.scrollBestCollection = scrollBestCollection;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBestCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBestCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_best_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBestCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.animation_view;
      View animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.banner_scroll;
      View bannerScroll = ViewBindings.findChildViewById(rootView, id);
      if (bannerScroll == null) {
        break missingId;
      }
      // Wrapping happens before descr_welcome is looked up. An exception from this nested bind
      // therefore ends the method without reaching later checks or the missing-ID report.
      ViewBannerInfiniteScrollBinding binding_bannerScroll = ViewBannerInfiniteScrollBinding.bind(bannerScroll);

      id = R.id.descr_welcome;
      AppCompatTextView descrWelcome = ViewBindings.findChildViewById(rootView, id);
      if (descrWelcome == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.scroll_best_collection;
      View scrollBestCollection = ViewBindings.findChildViewById(rootView, id);
      if (scrollBestCollection == null) {
        break missingId;
      }
      ViewScrollHorizontallyCollectionBinding binding_scrollBestCollection = ViewScrollHorizontallyCollectionBinding.bind(scrollBestCollection);

      id = R.id.welcome;
      AppCompatTextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // A root other than ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentBestCollectionBinding((ConstraintLayout) rootView, animationView,
          binding_bannerScroll, descrWelcome, icClose, binding_scrollBestCollection, welcome);
    }
    // Example: if everything through ic_close is found but scroll_best_collection is missing, id
    // is R.id.scroll_best_collection. That name is reported, and welcome is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
