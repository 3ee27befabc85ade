/*
 * Holds typed references to the views of the item_book_scroll_vertical_shimmer layout, whose
 * top-level view is a ShimmerFrameLayout. The inflate overloads build the tree and pass it to
 * bind. bind looks up six required descendants by id and stops at the first one missing. The root
 * itself is stored twice, as rootView and as layoutShimmer, and nothing here starts or stops the
 * shimmer effect.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemBookScrollVerticalShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatTextView bookAuthor;

  @NonNull
  public final AppCompatTextView bookDescr;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final CardView containerImgBook;

  @NonNull
  public final AppCompatImageView icBookmark;

  @NonNull
  public final AppCompatImageView imgBook;

  /**
   * Refers to the same object as rootView, so either field reaches the shimmer layout.
   */
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  private ItemBookScrollVerticalShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatTextView bookAuthor, @NonNull AppCompatTextView bookDescr,
      @NonNull AppCompatTextView bookName, @NonNull CardView containerImgBook,
      @NonNull AppCompatImageView icBookmark, @NonNull AppCompatImageView imgBook,
      @NonNull ShimmerFrameLayout layoutShimmer) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookDescr = bookDescr;
    this.bookName = bookName;
    this.containerImgBook = containerImgBook;
    this.icBookmark = icBookmark;
    this.imgBook = imgBook;
    this.layoutShimmer = layoutShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookScrollVerticalShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookScrollVerticalShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false and attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.item_book_scroll_vertical_shimmer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookScrollVerticalShimmerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the exception with
    // id still holding the missing view's id.
    missingId: {
      id = R.id.book_author;
      AppCompatTextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_descr;
      AppCompatTextView bookDescr = ViewBindings.findChildViewById(rootView, id);
      if (bookDescr == null) {
        break missingId;
      }

      id = R.id.book_name;
      AppCompatTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.container_img_book;
      CardView containerImgBook = ViewBindings.findChildViewById(rootView, id);
      if (containerImgBook == null) {
        break missingId;
      }

      id = R.id.ic_bookmark;
      AppCompatImageView icBookmark = ViewBindings.findChildViewById(rootView, id);
      if (icBookmark == null) {
        break missingId;
      }

      id = R.id.img_book;
      AppCompatImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      // The root is not searched by id but cast directly, which throws ClassCastException if the
      // top-level view is not a ShimmerFrameLayout.
      ShimmerFrameLayout layoutShimmer = (ShimmerFrameLayout) rootView;

      return new ItemBookScrollVerticalShimmerBinding((ShimmerFrameLayout) rootView, bookAuthor,
          bookDescr, bookName, containerImgBook, icBookmark, imgBook, layoutShimmer);
    }
    // Runs only after a break; for example, a missing img_book yields a message with that id's
    // resource name, since every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
