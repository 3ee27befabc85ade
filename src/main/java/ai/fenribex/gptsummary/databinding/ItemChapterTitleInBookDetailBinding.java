/*
 * Binds the item_chapter_title_in_book_detail layout, a ConstraintLayout root with five required
 * descendants. inflate creates the tree without attaching it, adds it to the given parent only
 * when asked, and passes it to bind. bind resolves border_bottom, ic_arrow, ic_lock,
 * tv_number_of_chapter and tv_title_chapter in that order and builds the binding only when all
 * five exist. Its fields and lookup order match ItemChapterTitleInListChapterBinding, but it
 * inflates a different layout resource.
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

public final class ItemChapterTitleInBookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under border_bottom.
   */
  @NonNull
  public final View borderBottom;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView icLock;

  @NonNull
  public final AppCompatTextView tvNumberOfChapter;

  @NonNull
  public final AppCompatTextView tvTitleChapter;

  private ItemChapterTitleInBookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderBottom, @NonNull AppCompatImageView icArrow,
      @NonNull AppCompatImageView icLock, @NonNull AppCompatTextView tvNumberOfChapter,
      @NonNull AppCompatTextView tvTitleChapter) {
    this.rootView = rootView;
    this.borderBottom = borderBottom;
    this.icArrow = icArrow;
    this.icLock = icLock;
    this.tvNumberOfChapter = tvNumberOfChapter;
    this.tvTitleChapter = tvTitleChapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterTitleInBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterTitleInBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot false keeps root as the layout's own
    // top-level view.
    View root = inflater.inflate(R.layout.item_chapter_title_in_book_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterTitleInBookDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // A null at any step breaks out before the constructor runs; for example, if only
    // tv_title_chapter is missing, the first four lookups succeed and the exception names
    // tv_title_chapter.
    missingId: {
      id = R.id.border_bottom;
      View borderBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      AppCompatImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.tv_number_of_chapter;
      AppCompatTextView tvNumberOfChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfChapter == null) {
        break missingId;
      }

      id = R.id.tv_title_chapter;
      AppCompatTextView tvTitleChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChapter == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout top-level view and throws ClassCastException
      // otherwise.
      return new ItemChapterTitleInBookDetailBinding((ConstraintLayout) rootView, borderBottom,
          icArrow, icLock, tvNumberOfChapter, tvTitleChapter);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows a name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
