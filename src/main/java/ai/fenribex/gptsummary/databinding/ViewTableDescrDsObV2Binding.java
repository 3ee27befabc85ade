/*
 * Binds the table-description layout, whose ConstraintLayout root also serves as layout_shimmer
 * and holds the title background, the column and table borders, the content area and the title
 * row. Every inflate path ends in bind, which resolves five descendants by id in a fixed order and
 * takes layout_shimmer directly from the root. The first id it cannot find is named in a
 * NullPointerException.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTableDescrDsObV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgTitle;

  @NonNull
  public final LinearLayoutCompat borderCol;

  @NonNull
  public final AppCompatImageView borderTable;

  @NonNull
  public final LinearLayoutCompat content;

  /**
   * Same instance as rootView, so getRoot and layoutShimmer return one object.
   */
  @NonNull
  public final ConstraintLayout layoutShimmer;

  @NonNull
  public final LinearLayoutCompat title;

  private ViewTableDescrDsObV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgTitle, @NonNull LinearLayoutCompat borderCol,
      @NonNull AppCompatImageView borderTable, @NonNull LinearLayoutCompat content,
      @NonNull ConstraintLayout layoutShimmer, @NonNull LinearLayoutCompat title) {
    this.rootView = rootView;
    this.bgTitle = bgTitle;
    this.borderCol = borderCol;
    this.borderTable = borderTable;
    this.content = content;
    this.layoutShimmer = layoutShimmer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTableDescrDsObV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTableDescrDsObV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.view_table_descr_ds_ob_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTableDescrDsObV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_title;
      AppCompatImageView bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.border_col;
      LinearLayoutCompat borderCol = ViewBindings.findChildViewById(rootView, id);
      if (borderCol == null) {
        break missingId;
      }

      id = R.id.border_table;
      AppCompatImageView borderTable = ViewBindings.findChildViewById(rootView, id);
      if (borderTable == null) {
        break missingId;
      }

      id = R.id.content;
      // Each lookup runs only if all earlier ones succeeded, so this order decides which id is
      // reported when several are missing.
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root view itself is the layout_shimmer view.
      ConstraintLayout layoutShimmer = (ConstraintLayout) rootView;

      id = R.id.title;
      LinearLayoutCompat title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and layoutShimmer are the same cast root. A root that is not a ConstraintLayout
      // fails with ClassCastException at the earlier cast, before the title lookup.
      return new ViewTableDescrDsObV2Binding((ConstraintLayout) rootView, bgTitle, borderCol,
          borderTable, content, layoutShimmer, title);
    }
    // getResourceName gives the package:type/entry form, for example
    // ai.fenribex.gptsummary:id/border_table when the table border is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
