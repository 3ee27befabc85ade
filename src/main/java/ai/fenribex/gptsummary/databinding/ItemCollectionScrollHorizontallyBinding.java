/*
 * Gives typed access to the views of the item_collection_scroll_horizontally layout, which holds
 * both the visible content and a nested shimmer placeholder. inflate builds the layout detached,
 * optionally adds it to the parent, and passes the root to bind; bind can also be called on an
 * existing view. bind resolves ten fields in a fixed order, binding the layout_shimmer child
 * through ItemCollectionScrollHorizontallyShimmerBinding partway through, and throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemCollectionScrollHorizontallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView collectionAuthor;

  @NonNull
  public final AppCompatTextView collectionDescr;

  @NonNull
  public final AppCompatTextView collectionName;

  @NonNull
  public final AppCompatTextView collectionNameOnCover;

  @NonNull
  public final AppCompatImageView imgCollection;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, and a separate view from
   * layoutShimmer.
   */
  @NonNull
  public final ShimmerFrameLayout imgCollectionShimmer;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * A full nested binding, not a view; its root is reached through layoutShimmer.getRoot().
   */
  @NonNull
  public final ItemCollectionScrollHorizontallyShimmerBinding layoutShimmer;

  @NonNull
  public final AppCompatTextView tagCollection;

  @NonNull
  public final AppCompatTextView tvItemCount;

  private ItemCollectionScrollHorizontallyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView collectionAuthor, @NonNull AppCompatTextView collectionDescr,
      @NonNull AppCompatTextView collectionName,
      @NonNull AppCompatTextView collectionNameOnCover, @NonNull AppCompatImageView imgCollection,
      @NonNull ShimmerFrameLayout imgCollectionShimmer, @NonNull ConstraintLayout layoutContent,
      @NonNull ItemCollectionScrollHorizontallyShimmerBinding layoutShimmer,
      @NonNull AppCompatTextView tagCollection, @NonNull AppCompatTextView tvItemCount) {
    this.rootView = rootView;
    this.collectionAuthor = collectionAuthor;
    this.collectionDescr = collectionDescr;
    this.collectionName = collectionName;
    this.collectionNameOnCover = collectionNameOnCover;
    this.imgCollection = imgCollection;
    this.imgCollectionShimmer = imgCollectionShimmer;
    this.layoutContent = layoutContent;
    this.layoutShimmer = layoutShimmer;
    this.tagCollection = tagCollection;
    this.tvItemCount = tvItemCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionScrollHorizontallyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionScrollHorizontallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_collection_scroll_horizontally, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionScrollHorizontallyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup exits this block with id still set to the id just tried, so the message
    // names the first missing view; for example, collection_descr if the author view was found but
    // the description was not.
    missingId: {
      id = R.id.collection_author;
      // Lookups go through rootView's children in child order and return the first match, which
      // matters because ids such as collection_author and img_collection are also used inside the
      // shimmer layout.
      AppCompatTextView collectionAuthor = ViewBindings.findChildViewById(rootView, id);
      if (collectionAuthor == null) {
        break missingId;
      }

      id = R.id.collection_descr;
      AppCompatTextView collectionDescr = ViewBindings.findChildViewById(rootView, id);
      if (collectionDescr == null) {
        break missingId;
      }

      id = R.id.collection_name;
      AppCompatTextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.collection_name_on_cover;
      AppCompatTextView collectionNameOnCover = ViewBindings.findChildViewById(rootView, id);
      if (collectionNameOnCover == null) {
        break missingId;
      }

      id = R.id.img_collection;
      AppCompatImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.img_collection_shimmer;
      ShimmerFrameLayout imgCollectionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectionShimmer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // The nested bind runs before tag_collection and tv_item_count are checked, so a missing
      // child of the shimmer layout is reported first, through the nested class's own exception.
      ItemCollectionScrollHorizontallyShimmerBinding binding_layoutShimmer = ItemCollectionScrollHorizontallyShimmerBinding.bind(layoutShimmer);

      id = R.id.tag_collection;
      AppCompatTextView tagCollection = ViewBindings.findChildViewById(rootView, id);
      if (tagCollection == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      AppCompatTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new ItemCollectionScrollHorizontallyBinding((LinearLayoutCompat) rootView,
          collectionAuthor, collectionDescr, collectionName, collectionNameOnCover, imgCollection,
          imgCollectionShimmer, layoutContent, binding_layoutShimmer, tagCollection, tvItemCount);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
