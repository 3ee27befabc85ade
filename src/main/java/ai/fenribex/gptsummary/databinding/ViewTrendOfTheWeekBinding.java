/*
 * Binds view_trend_of_the_week, a ConstraintLayout root with a background image, a
 * ShapeableImageView thumbnail, title and subtitle texts, book name and author texts, a
 * tv_start_ds text and a bottom LinearLayoutCompat. inflate creates the tree and passes it to
 * bind, which resolves eight child IDs in declaration order and builds a holder of final
 * references. Unlike the toolbar bindings, the root has no public field of its own; callers reach
 * it only through getRoot. The first absent child ends binding with a NullPointerException naming
 * its ID.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ViewTrendOfTheWeekBinding implements ViewBinding {
  /**
   * Held privately and exposed only by getRoot, typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundView;

  /**
   * Resolved by a generic lookup, so a child with this ID that is not a ShapeableImageView throws
   * a ClassCastException in bind.
   */
  @NonNull
  public final ShapeableImageView imgMini;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvBookAuthor;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvStartDs;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  /**
   * Private, so instances come only from bind, and only after all eight children were found.
   */
  private ViewTrendOfTheWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundView, @NonNull ShapeableImageView imgMini,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvBookAuthor, @NonNull AppCompatTextView tvBookName,
      @NonNull AppCompatTextView tvStartDs, @NonNull LinearLayoutCompat viewBottom) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.imgMini = imgMini;
    this.subTitle = subTitle;
    this.title = title;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookName = tvBookName;
    this.tvStartDs = tvStartDs;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrendOfTheWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrendOfTheWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is a separate step that
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_trend_of_the_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrendOfTheWeekBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup sets id before searching, so at any break id holds the ID that was not found,
      // and later lookups are skipped.
      id = R.id.background_view;
      AppCompatImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.img_mini;
      ShapeableImageView imgMini = ViewBindings.findChildViewById(rootView, id);
      if (imgMini == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      AppCompatTextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_start_ds;
      AppCompatTextView tvStartDs = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDs == null) {
        break missingId;
      }

      // Last lookup: if only view_bottom is missing, the seven views already found are discarded
      // and the error names view_bottom.
      id = R.id.view_bottom;
      LinearLayoutCompat viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that has every child but is not a
      // ConstraintLayout fails with a ClassCastException instead.
      return new ViewTrendOfTheWeekBinding((ConstraintLayout) rootView, backgroundView, imgMini,
          subTitle, title, tvBookAuthor, tvBookName, tvStartDs, viewBottom);
    }
    // Example: with tv_book_name and view_bottom both absent, the break happens at tv_book_name,
    // so the message ends in :id/tv_book_name and view_bottom is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
