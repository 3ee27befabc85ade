/*
 * Gives typed access to the placeholder views of the item_collection_scroll_horizontally_shimmer
 * layout, whose root is a ShimmerFrameLayout. It can be inflated on its own, and
 * ItemCollectionScrollHorizontallyBinding also calls its bind on the included layout_shimmer view.
 * bind finds six children in a fixed order and throws a NullPointerException naming the first one
 * that is absent.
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

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemCollectionScrollHorizontallyShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Unlike the content layout, this placeholder has an extra text view under the id
   * appCompatTextView and no tag or item count views.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView collectionAuthor;

  @NonNull
  public final AppCompatTextView collectionDescr;

  @NonNull
  public final AppCompatTextView collectionName;

  @NonNull
  public final AppCompatImageView imgCollection;

  @NonNull
  public final ConstraintLayout layoutContent;

  private ItemCollectionScrollHorizontallyShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView collectionAuthor,
      @NonNull AppCompatTextView collectionDescr, @NonNull AppCompatTextView collectionName,
      @NonNull AppCompatImageView imgCollection, @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.collectionAuthor = collectionAuthor;
    this.collectionDescr = collectionDescr;
    this.collectionName = collectionName;
    this.imgCollection = imgCollection;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionScrollHorizontallyShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionScrollHorizontallyShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_collection_scroll_horizontally_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionScrollHorizontallyShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out leaves id on the failed lookup; for example, if only layout_content is absent,
    // the first five checks pass and the message names layout_content.
    missingId: {
      id = R.id.appCompatTextView;
      // findChildViewById looks among rootView's children, so the root itself is never matched.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.collection_author;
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

      id = R.id.img_collection;
      AppCompatImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // rootView must be a ShimmerFrameLayout or this cast throws ClassCastException; when bind is
      // reached from the outer binding, the included layout_shimmer view must be one.
      return new ItemCollectionScrollHorizontallyShimmerBinding((ShimmerFrameLayout) rootView,
          appCompatTextView, collectionAuthor, collectionDescr, collectionName, imgCollection,
          layoutContent);
    }
    // getResourceName converts the id into a readable package:type/name form for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
