/*
 * Gives typed access to a ConstraintLayout root and the LinearLayoutCompat inside it with the id
 * linear_content. Both inflate overloads inflate the layout and route the root to bind, which
 * finds the one child. If the child is absent, bind throws NullPointerException with the id's
 * resource name; otherwise it wraps root and child in the binding.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewListVerticalMultiPreviewHorizontalBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearContent;

  private ViewListVerticalMultiPreviewHorizontalBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearContent) {
    this.rootView = rootView;
    this.linearContent = linearContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListVerticalMultiPreviewHorizontalBookBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListVerticalMultiPreviewHorizontalBookBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the return value as the inflated root rather than the parent.
    // parent.addView then attaches it when asked.
    View root = inflater.inflate(R.layout.view_list_vertical_multi_preview_horizontal_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListVerticalMultiPreviewHorizontalBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.linear_content;
      LinearLayoutCompat linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      // Reached only when linear_content was found. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewListVerticalMultiPreviewHorizontalBookBinding((ConstraintLayout) rootView,
          linearContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
