/*
 * Binds the horizontally scrolling book item layout, whose root must be a LinearLayoutCompat, to
 * typed fields. inflate creates the root unattached, optionally adds it to the parent, and passes
 * it to bind. bind finds eight plain views and three included sub-layouts by id, wrapping each
 * include in its own binding class. The constructor runs only after every lookup succeeds, so all
 * eleven fields are set.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;
import ai.fenribex.gptsummary.base_lib.view.ToggleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookScrollHorizontallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bookAuthor;

  @NonNull
  public final AppCompatTextView bookDescr;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final CardView containerImgBook;

  /**
   * Stores a binding for the included cover layout, built from the view found under cover_book,
   * rather than the view itself.
   */
  @NonNull
  public final ViewCoverBookBinding coverBook;

  @NonNull
  public final ToggleImageView icBookmark;

  @NonNull
  public final AppCompatImageView icLock;

  @NonNull
  public final ToggleImageView icQueue;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ItemBookScrollHorizontallyShimmerBinding layoutShimmer;

  @NonNull
  public final TagDurationReadBinding tagLength;

  private ItemBookScrollHorizontallyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bookAuthor, @NonNull AppCompatTextView bookDescr,
      @NonNull AppCompatTextView bookName, @NonNull CardView containerImgBook,
      @NonNull ViewCoverBookBinding coverBook, @NonNull ToggleImageView icBookmark,
      @NonNull AppCompatImageView icLock, @NonNull ToggleImageView icQueue,
      @NonNull ConstraintLayout layoutContent,
      @NonNull ItemBookScrollHorizontallyShimmerBinding layoutShimmer,
      @NonNull TagDurationReadBinding tagLength) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookDescr = bookDescr;
    this.bookName = bookName;
    this.containerImgBook = containerImgBook;
    this.coverBook = coverBook;
    this.icBookmark = icBookmark;
    this.icLock = icLock;
    this.icQueue = icQueue;
    this.layoutContent = layoutContent;
    this.layoutShimmer = layoutShimmer;
    this.tagLength = tagLength;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no parent to produce layout params, and the
   * caller must add the returned view itself.
   */
  @NonNull
  public static ItemBookScrollHorizontallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookScrollHorizontallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent generate layout params from the root's
    // attributes. The add is left to the explicit step below, so the same returned root is bound
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.item_book_scroll_horizontally, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookScrollHorizontallyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      // book_author, book_descr, book_name, container_img_book, ic_bookmark and layout_content are
      // also looked up inside layout_shimmer. findChildViewById walks direct children in order, so
      // each search here returns the first match along that order. ic_bookmark differs in class
      // between the two bindings.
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

      id = R.id.cover_book;
      // Only the include's root is located here; its inner views are resolved by
      // ViewCoverBookBinding.bind.
      View coverBook = ViewBindings.findChildViewById(rootView, id);
      if (coverBook == null) {
        break missingId;
      }
      ViewCoverBookBinding binding_coverBook = ViewCoverBookBinding.bind(coverBook);

      id = R.id.ic_bookmark;
      ToggleImageView icBookmark = ViewBindings.findChildViewById(rootView, id);
      if (icBookmark == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      AppCompatImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.ic_queue;
      ToggleImageView icQueue = ViewBindings.findChildViewById(rootView, id);
      if (icQueue == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      // ItemBookScrollHorizontallyShimmerBinding.bind casts this view to ShimmerFrameLayout and
      // throws its own missing-view error. That error names an id inside the shimmer layout, not
      // layout_shimmer.
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      ItemBookScrollHorizontallyShimmerBinding binding_layoutShimmer = ItemBookScrollHorizontallyShimmerBinding.bind(layoutShimmer);

      id = R.id.tag_length;
      View tagLength = ViewBindings.findChildViewById(rootView, id);
      if (tagLength == null) {
        break missingId;
      }
      TagDurationReadBinding binding_tagLength = TagDurationReadBinding.bind(tagLength);

      // The cast requires the inflated root to be a LinearLayoutCompat. It happens after all
      // lookups, so a wrong root type with every id present fails with ClassCastException here.
      return new ItemBookScrollHorizontallyBinding((LinearLayoutCompat) rootView, bookAuthor,
          bookDescr, bookName, containerImgBook, binding_coverBook, icBookmark, icLock, icQueue,
          layoutContent, binding_layoutShimmer, binding_tagLength);
    }
    // Reached only by break. For example, if only tag_length is absent, id holds R.id.tag_length
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
