/*
 * Binds the collection detail layout, rooted at a ConstraintLayout, to twelve required children:
 * text views, image views, two RecyclerViews, a plain View and a toolbar container. inflate builds
 * the tree from the layout resource and passes it to bind, and bind can also be used on an
 * existing tree. Every id is looked up in the same order its field is declared, and the first one
 * not found ends the lookup with an exception naming it. No child uses a nested binding, so each
 * field is a direct view reference set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCollectionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView collectionNameOnCover;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView imgCover;

  /**
   * One of two RecyclerViews with separate ids, and both must exist for bind to succeed.
   */
  @NonNull
  public final RecyclerView rcvListBook;

  @NonNull
  public final RecyclerView rcvShimmer;

  /**
   * Held only as a plain View, so no subclass methods are available through this field.
   */
  @NonNull
  public final View shadowTopbar;

  @NonNull
  public final AppCompatTextView tagCollection;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvDescr;

  @NonNull
  public final AppCompatTextView tvName;

  private FragmentCollectionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView collectionNameOnCover, @NonNull AppCompatImageView iconLeft,
      @NonNull AppCompatImageView imgCover, @NonNull RecyclerView rcvListBook,
      @NonNull RecyclerView rcvShimmer, @NonNull View shadowTopbar,
      @NonNull AppCompatTextView tagCollection, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvDescr, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.collectionNameOnCover = collectionNameOnCover;
    this.iconLeft = iconLeft;
    this.imgCover = imgCover;
    this.rcvListBook = rcvListBook;
    this.rcvShimmer = rcvShimmer;
    this.shadowTopbar = shadowTopbar;
    this.tagCollection = tagCollection;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvDescr = tvDescr;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than the parent, which the later
    // ConstraintLayout cast depends on.
    View root = inflater.inflate(R.layout.fragment_collection_detail, parent, false);
    // Here the parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // First id checked, so it is the one named when several views are absent.
      id = R.id.collection_name_on_cover;
      // The lookup covers the root's children and their subtrees, not the root view itself.
      AppCompatTextView collectionNameOnCover = ViewBindings.findChildViewById(rootView, id);
      if (collectionNameOnCover == null) {
        break missingId;
      }

      id = R.id.icon_left;
      AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.rcv_list_book;
      // A view under this id that is not a RecyclerView fails with ClassCastException here, not
      // with the missing-view error.
      RecyclerView rcvListBook = ViewBindings.findChildViewById(rootView, id);
      if (rcvListBook == null) {
        break missingId;
      }

      id = R.id.rcv_shimmer;
      RecyclerView rcvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rcvShimmer == null) {
        break missingId;
      }

      id = R.id.shadow_topbar;
      View shadowTopbar = ViewBindings.findChildViewById(rootView, id);
      if (shadowTopbar == null) {
        break missingId;
      }

      id = R.id.tag_collection;
      AppCompatTextView tagCollection = ViewBindings.findChildViewById(rootView, id);
      if (tagCollection == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_descr;
      AppCompatTextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast throws ClassCastException for
      // a tree whose root is not a ConstraintLayout.
      return new FragmentCollectionDetailBinding((ConstraintLayout) rootView,
          collectionNameOnCover, iconLeft, imgCover, rcvListBook, rcvShimmer, shadowTopbar,
          tagCollection, title, toolbar, tvAuthor, tvDescr, tvName);
    }
    // getResourceName maps the failed int id back to a name of the form package:id/tv_name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
