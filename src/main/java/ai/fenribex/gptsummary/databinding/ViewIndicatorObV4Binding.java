/*
 * Exposes the selected and unSelected image views of a layout whose root is a FrameLayout.
 * Creation goes through inflate, which builds the tree and calls bind, or through bind directly on
 * an existing tree. In both cases bind checks the children one by one and stops at the first one
 * it cannot find.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewIndicatorObV4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView selected;

  @NonNull
  public final AppCompatImageView unSelected;

  private ViewIndicatorObV4Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView selected, @NonNull AppCompatImageView unSelected) {
    this.rootView = rootView;
    this.selected = selected;
    this.unSelected = unSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicatorObV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicatorObV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_indicator_ob_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicatorObV4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.selected;
      AppCompatImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.un_selected;
      AppCompatImageView unSelected = ViewBindings.findChildViewById(rootView, id);
      if (unSelected == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked, so a different root type fails with ClassCastException
      // even when both children exist.
      return new ViewIndicatorObV4Binding((FrameLayout) rootView, selected, unSelected);
    }
    // The message is built from whichever id was assigned last before the break. For example, it
    // names un_selected when selected resolved but un_selected did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
