/*
 * Wraps the view tree of the item_book_scroll_vertical layout in an object whose final fields give
 * typed access to its child views. Either inflate overload builds the tree and hands it to bind.
 * bind looks up each required child by id in a fixed order, wraps the cover_book and tag_length
 * subtrees in their own binding classes, and then calls the private constructor. Fields are
 * read-only after construction, and a layout that lacks any required id fails inside bind rather
 * than at first use.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookScrollVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bookAuthor;

  @NonNull
  public final AppCompatTextView bookDescr;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final CardView containerImgBook;

  /**
   * Nested binding for the cover_book subtree, so that subtree's children are reached through this
   * object and not through fields here.
   */
  @NonNull
  public final ViewCoverBookBinding coverBook;

  @NonNull
  public final ToggleImageView icBookmark;

  @NonNull
  public final AppCompatImageView icLock;

  @NonNull
  public final ToggleImageView icQueue;

  /**
   * Nested binding for the tag_length subtree, created the same way from the child view found
   * under that id.
   */
  @NonNull
  public final TagDurationReadBinding tagLength;

  private ItemBookScrollVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bookAuthor, @NonNull AppCompatTextView bookDescr,
      @NonNull AppCompatTextView bookName, @NonNull CardView containerImgBook,
      @NonNull ViewCoverBookBinding coverBook, @NonNull ToggleImageView icBookmark,
      @NonNull AppCompatImageView icLock, @NonNull ToggleImageView icQueue,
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
    this.tagLength = tagLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ItemBookScrollVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // parent-dependent layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookScrollVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own top-level view; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_book_scroll_vertical, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookScrollVerticalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each lookup breaks out of this labeled block on its first null, so only the first missing
    // view in lookup order is reported; for example, if both book_descr and ic_lock are absent,
    // the message names book_descr.
    missingId: {
      id = R.id.book_author;
      // findChildViewById searches rootView's descendants, so the root itself is never matched by
      // id.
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
      View coverBook = ViewBindings.findChildViewById(rootView, id);
      if (coverBook == null) {
        break missingId;
      }
      // The nested binding is built only after the child is confirmed non-null, because that child
      // becomes the nested binding's root.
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

      id = R.id.tag_length;
      View tagLength = ViewBindings.findChildViewById(rootView, id);
      if (tagLength == null) {
        break missingId;
      }
      TagDurationReadBinding binding_tagLength = TagDurationReadBinding.bind(tagLength);

      // The cast assumes the layout's top-level view is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemBookScrollVerticalBinding((ConstraintLayout) rootView, bookAuthor, bookDescr,
          bookName, containerImgBook, binding_coverBook, icBookmark, icLock, icQueue,
          binding_tagLength);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
