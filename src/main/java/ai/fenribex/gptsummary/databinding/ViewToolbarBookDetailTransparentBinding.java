/*
 * Binds view_toolbar_book_detail_transparent, a ConstraintLayout with back, bookmark, queue and
 * three-dot icons. It has the same fields as ViewToolbarBookDetailBinding except titleToolbar.
 * inflate builds the tree and hands it to bind, which resolves four child IDs in order, reuses the
 * root as the toolbar field and returns a holder of final references. Binding stops at the first
 * missing child with a NullPointerException that carries that ID's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewToolbarBookDetailTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final ToggleImageView iconBookmark;

  @NonNull
  public final ToggleImageView iconQueue;

  @NonNull
  public final AppCompatImageView iconThreeDot;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so bind is the only way to create an instance, and only once all four children have
   * been found.
   */
  private ViewToolbarBookDetailTransparentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconBack, @NonNull ToggleImageView iconBookmark,
      @NonNull ToggleImageView iconQueue, @NonNull AppCompatImageView iconThreeDot,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.iconBookmark = iconBookmark;
    this.iconQueue = iconQueue;
    this.iconThreeDot = iconThreeDot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBookDetailTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBookDetailTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_book_detail_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBookDetailTransparentBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters for reporting: with several children absent, the message names whichever
      // comes first here.
      id = R.id.icon_back;
      AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_bookmark;
      // A view with this ID that is not a ToggleImageView causes a ClassCastException at this
      // assignment, not the missing-view error.
      ToggleImageView iconBookmark = ViewBindings.findChildViewById(rootView, id);
      if (iconBookmark == null) {
        break missingId;
      }

      id = R.id.icon_queue;
      ToggleImageView iconQueue = ViewBindings.findChildViewById(rootView, id);
      if (iconQueue == null) {
        break missingId;
      }

      id = R.id.icon_three_dot;
      AppCompatImageView iconThreeDot = ViewBindings.findChildViewById(rootView, id);
      if (iconThreeDot == null) {
        break missingId;
      }

      // The root doubles as the toolbar field, so toolbar and getRoot() refer to the same view.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new ViewToolbarBookDetailTransparentBinding((ConstraintLayout) rootView, iconBack,
          iconBookmark, iconQueue, iconThreeDot, toolbar);
    }
    // Example: if only icon_three_dot is absent, the three earlier lookups succeed, id is
    // R.id.icon_three_dot at the break, and the message ends in :id/icon_three_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
