/*
 * Binds the placeholder form of the book item, rooted in a ShimmerFrameLayout, to seven typed
 * views. inflate builds the root detached, optionally adds it to the parent, and calls bind.
 * ItemBookScrollHorizontallyBinding.bind also calls bind directly on its layout_shimmer child. All
 * seven lookups must succeed before the private constructor runs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemBookScrollHorizontallyShimmerBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout layoutContent;

  private ItemBookScrollHorizontallyShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatTextView bookAuthor, @NonNull AppCompatTextView bookDescr,
      @NonNull AppCompatTextView bookName, @NonNull CardView containerImgBook,
      @NonNull AppCompatImageView icBookmark, @NonNull AppCompatImageView imgBook,
      @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookDescr = bookDescr;
    this.bookName = bookName;
    this.containerImgBook = containerImgBook;
    this.icBookmark = icBookmark;
    this.imgBook = imgBook;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root with no parent and no parent-derived layout params, leaving placement to the
   * caller.
   */
  @NonNull
  public static ItemBookScrollHorizontallyShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookScrollHorizontallyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the add happens below under attachToParent, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_book_scroll_horizontally_shimmer, parent, false);
    // attachToParent true is valid only with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing id fails first with NullPointerException. The ShimmerFrameLayout cast is reached
   * only after all seven views are found.
   */
  @NonNull
  public static ItemBookScrollHorizontallyShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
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

      // Example: if img_book is absent, id equals R.id.img_book at the break, and layout_content
      // is never searched.
      id = R.id.img_book;
      AppCompatImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new ItemBookScrollHorizontallyShimmerBinding((ShimmerFrameLayout) rootView, bookAuthor,
          bookDescr, bookName, containerImgBook, icBookmark, imgBook, layoutContent);
    }
    // Turns the recorded id into its resource name so the message names the missing placeholder
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
