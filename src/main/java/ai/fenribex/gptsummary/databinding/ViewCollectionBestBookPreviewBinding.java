/*
 * Binds the view_collection_best_book_preview layout, giving typed access to its background image,
 * cover, top description, title and an included banner section. inflate creates the tree
 * unattached, optionally adds it to the parent, and hands it to bind. bind looks up the children
 * in order, and for the banner it delegates to ViewBannerInfiniteScrollBinding.bind, so the nested
 * binding is built as part of this one. Any child missing by id stops the lookup and throws a
 * NullPointerException naming that id.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;
import ai.fenribex.gptsummary.utils.view.InterceptorClickView;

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

public final class ViewCollectionBestBookPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  /**
   * A nested binding for the included banner layout; its three scrolling lists are reached through
   * this field rather than through fields of this class.
   */
  @NonNull
  public final ViewBannerInfiniteScrollBinding bannerScroll;

  @NonNull
  public final InterceptorClickView cover;

  @NonNull
  public final AppCompatTextView descrTop;

  @NonNull
  public final AppCompatTextView title;

  private ViewCollectionBestBookPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background,
      @NonNull ViewBannerInfiniteScrollBinding bannerScroll, @NonNull InterceptorClickView cover,
      @NonNull AppCompatTextView descrTop, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.bannerScroll = bannerScroll;
    this.cover = cover;
    this.descrTop = descrTop;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectionBestBookPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectionBestBookPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_collection_best_book_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectionBestBookPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.banner_scroll;
      // This lookup uses a plain View because the id belongs to the root of an included layout
      // rather than to a single widget type.
      View bannerScroll = ViewBindings.findChildViewById(rootView, id);
      if (bannerScroll == null) {
        break missingId;
      }
      // If the banner is missing one of its lists, the nested bind throws its own
      // NullPointerException naming that list, so this method's error path never reports those
      // ids.
      ViewBannerInfiniteScrollBinding binding_bannerScroll = ViewBannerInfiniteScrollBinding.bind(bannerScroll);

      id = R.id.cover;
      // cover, descr_top and title are looked up only after the banner has bound successfully, so
      // a banner error surfaces before any of their own errors.
      InterceptorClickView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.descr_top;
      AppCompatTextView descrTop = ViewBindings.findChildViewById(rootView, id);
      if (descrTop == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This runs only when every lookup has succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ViewCollectionBestBookPreviewBinding((ConstraintLayout) rootView, background,
          binding_bannerScroll, cover, descrTop, title);
    }
    // id names the first missing view of this layout, for example descr_top when background,
    // banner_scroll and cover are all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
