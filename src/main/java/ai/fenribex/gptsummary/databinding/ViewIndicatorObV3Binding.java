/*
 * Binds a FrameLayout-rooted layout that has two image views, selected and unSelected, and exposes
 * them as final fields. Both inflate overloads create the layout and hand its root to bind. bind
 * resolves the two children in order and throws NullPointerException naming the first id it cannot
 * find.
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

public final class ViewIndicatorObV3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView selected;

  @NonNull
  public final AppCompatImageView unSelected;

  private ViewIndicatorObV3Binding(@NonNull FrameLayout rootView,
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
  public static ViewIndicatorObV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicatorObV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Inflating with attach set would return the
    // parent instead of this layout's root, so the view is attached afterwards if asked.
    View root = inflater.inflate(R.layout.view_indicator_ob_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicatorObV3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.selected;
      AppCompatImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Reached only when selected was found. If un_selected is missing, id still names it when
      // the block is left.
      id = R.id.un_selected;
      AppCompatImageView unSelected = ViewBindings.findChildViewById(rootView, id);
      if (unSelected == null) {
        break missingId;
      }

      // The unchecked FrameLayout cast throws ClassCastException for any other root type.
      return new ViewIndicatorObV3Binding((FrameLayout) rootView, selected, unSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
