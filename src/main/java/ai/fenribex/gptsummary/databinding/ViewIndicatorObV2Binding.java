/*
 * Gives typed handles to six views inside a ConstraintLayout root: four image views and two nested
 * ConstraintLayouts. The inflate overloads build the layout and pass its root to bind, and bind
 * can also be used alone on an existing tree. Every handle is looked up once in bind and held in a
 * final field, so the binding reflects the tree as it was when bind ran.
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

public final class ViewIndicatorObV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aura;

  @NonNull
  public final AppCompatImageView circleLeft;

  @NonNull
  public final AppCompatImageView circleRight;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout selected;

  @NonNull
  public final AppCompatImageView unSelected;

  private ViewIndicatorObV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aura, @NonNull AppCompatImageView circleLeft,
      @NonNull AppCompatImageView circleRight, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout selected, @NonNull AppCompatImageView unSelected) {
    this.rootView = rootView;
    this.aura = aura;
    this.circleLeft = circleLeft;
    this.circleRight = circleRight;
    this.content = content;
    this.selected = selected;
    this.unSelected = unSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicatorObV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicatorObV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching with the flag set would make inflate
    // return the parent instead of this layout's root, so the view is attached afterwards when
    // asked.
    View root = inflater.inflate(R.layout.view_indicator_ob_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicatorObV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves id
    // naming the view that was not found. For example, if aura and circle_left resolve but
    // circle_right does not, the message after the block reports circle_right and no binding is
    // built.
    missingId: {
      id = R.id.aura;
      AppCompatImageView aura = ViewBindings.findChildViewById(rootView, id);
      if (aura == null) {
        break missingId;
      }

      id = R.id.circle_left;
      AppCompatImageView circleLeft = ViewBindings.findChildViewById(rootView, id);
      if (circleLeft == null) {
        break missingId;
      }

      id = R.id.circle_right;
      AppCompatImageView circleRight = ViewBindings.findChildViewById(rootView, id);
      if (circleRight == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.selected;
      ConstraintLayout selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.un_selected;
      AppCompatImageView unSelected = ViewBindings.findChildViewById(rootView, id);
      if (unSelected == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new ViewIndicatorObV2Binding((ConstraintLayout) rootView, aura, circleLeft,
          circleRight, content, selected, unSelected);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
