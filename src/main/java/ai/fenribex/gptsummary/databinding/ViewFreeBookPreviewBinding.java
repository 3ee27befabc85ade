/*
 * Binds the view_free_book_preview layout: a ConstraintLayout root holding book name, author and
 * description texts, a get-it-now container, a card for the book image, an inner content layout
 * and an included cover sub-layout. inflate creates the views unattached, adds them to the parent
 * if asked, and calls bind. bind resolves ten children in a fixed order and uses the root itself
 * for the container field. It returns the binding only when every lookup succeeds, and otherwise
 * throws, naming the first missing id.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewFreeBookPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bookAuthor;

  @NonNull
  public final AppCompatTextView bookDescr;

  @NonNull
  public final AppCompatTextView bookName;

  /**
   * The get-it-now control is a LinearLayoutCompat, not a button view. Any click handling must be
   * set on this container.
   */
  @NonNull
  public final LinearLayoutCompat btnGetItNow;

  /**
   * The same object as rootView, so getRoot() and container always refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView containerImgBook;

  /**
   * A separate inner ConstraintLayout found under the root, distinct from container.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayoutCompat contentBook;

  /**
   * Nested binding for the included cover layout. Its inner views come through this object.
   */
  @NonNull
  public final ViewCoverBookBinding coverBook;

  @NonNull
  public final AppCompatTextView descrTop;

  @NonNull
  public final AppCompatTextView title;

  private ViewFreeBookPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bookAuthor, @NonNull AppCompatTextView bookDescr,
      @NonNull AppCompatTextView bookName, @NonNull LinearLayoutCompat btnGetItNow,
      @NonNull ConstraintLayout container, @NonNull CardView containerImgBook,
      @NonNull ConstraintLayout content, @NonNull LinearLayoutCompat contentBook,
      @NonNull ViewCoverBookBinding coverBook, @NonNull AppCompatTextView descrTop,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookDescr = bookDescr;
    this.bookName = bookName;
    this.btnGetItNow = btnGetItNow;
    this.container = container;
    this.containerImgBook = containerImgBook;
    this.content = content;
    this.contentBook = contentBook;
    this.coverBook = coverBook;
    this.descrTop = descrTop;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreeBookPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreeBookPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only shapes the root's layout params before the
    // optional manual attach below.
    View root = inflater.inflate(R.layout.view_free_book_preview, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFreeBookPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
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

      id = R.id.btn_get_it_now;
      LinearLayoutCompat btnGetItNow = ViewBindings.findChildViewById(rootView, id);
      if (btnGetItNow == null) {
        break missingId;
      }

      // Not looked up: the root fills this field directly, so this step can't cause a missing-id
      // break. A root that is not a ConstraintLayout fails here with ClassCastException, while id
      // still holds R.id.btn_get_it_now.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_img_book;
      CardView containerImgBook = ViewBindings.findChildViewById(rootView, id);
      if (containerImgBook == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_book;
      LinearLayoutCompat contentBook = ViewBindings.findChildViewById(rootView, id);
      if (contentBook == null) {
        break missingId;
      }

      id = R.id.cover_book;
      View coverBook = ViewBindings.findChildViewById(rootView, id);
      if (coverBook == null) {
        break missingId;
      }
      // The nested bind runs before descr_top and title are checked. Anything it throws ends this
      // method first.
      ViewCoverBookBinding binding_coverBook = ViewCoverBookBinding.bind(coverBook);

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

      // rootView is cast again here and is the same object already passed as container.
      return new ViewFreeBookPreviewBinding((ConstraintLayout) rootView, bookAuthor, bookDescr,
          bookName, btnGetItNow, container, containerImgBook, content, contentBook,
          binding_coverBook, descrTop, title);
    }
    // Example: if only cover_book is missing, the earlier lookups and the container step pass, id
    // holds R.id.cover_book, and the message ends with id/cover_book.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
