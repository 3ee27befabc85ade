/*
 * Binds the item_chapter_title_in_list_chapter layout to typed fields for its ConstraintLayout
 * root and five descendants. Both inflate overloads funnel into bind, which finds each child by id
 * in declaration order and throws NullPointerException naming the first one it cannot find. Apart
 * from the layout resource it inflates, it has the same fields, order and failure rule as
 * ItemChapterTitleInBookDetailBinding, so a change to one layout's ids needs the matching change
 * here.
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

public final class ItemChapterTitleInListChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so no particular view subclass is required under border_bottom.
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

  private ItemChapterTitleInListChapterBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChapterTitleInListChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterTitleInListChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; root is always the layout's own top-level
    // view, never the parent.
    View root = inflater.inflate(R.layout.item_chapter_title_in_list_chapter, parent, false);
    if (attachToParent) {
      // Adding happens after inflation and only on request; a null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterTitleInListChapterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // The block exits at the first null lookup, so id names the earliest missing view; if
    // border_bottom is absent, no later id is checked.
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

      // Needs a ConstraintLayout at the top of the layout; any other root type throws
      // ClassCastException.
      return new ItemChapterTitleInListChapterBinding((ConstraintLayout) rootView, borderBottom,
          icArrow, icLock, tvNumberOfChapter, tvTitleChapter);
    }
    // Only reached via a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
