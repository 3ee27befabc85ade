/*
 * Gives typed access to the item_chapter_shimmer layout: a ConstraintLayout root and one required
 * descendant, tv_number_of_chapter, which this layout declares as an AppCompatImageView. bind
 * looks that child up by id and throws NullPointerException naming it if it is absent; otherwise
 * it returns the binding.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChapterShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an image view here, while the chapter title bindings use the same id for an
   * AppCompatTextView, so code shared between them must not assume one type.
   */
  @NonNull
  public final AppCompatImageView tvNumberOfChapter;

  private ItemChapterShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tvNumberOfChapter) {
    this.rootView = rootView;
    this.tvNumberOfChapter = tvNumberOfChapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than the parent; attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.item_chapter_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterShimmerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // With a single lookup, reaching the code after this block always means tv_number_of_chapter
    // was not found.
    missingId: {
      id = R.id.tv_number_of_chapter;
      AppCompatImageView tvNumberOfChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfChapter == null) {
        break missingId;
      }

      // Fails with ClassCastException if the top-level view is not a ConstraintLayout.
      return new ItemChapterShimmerBinding((ConstraintLayout) rootView, tvNumberOfChapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
