/*
 * Binds the view_toolbar_book_detail layout, a ConstraintLayout holding a back icon, bookmark and
 * queue ToggleImageViews, a three-dot icon and a title text. inflate creates the tree and passes
 * it to bind, which resolves five child IDs in a fixed order and builds a holder of final
 * references. The toolbar field is the root itself, not a looked-up child. A missing child stops
 * binding with a NullPointerException naming its ID, so an instance exists only when every view
 * was found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewToolbarBookDetailBinding implements ViewBinding {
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
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ViewToolbarBookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconBack, @NonNull ToggleImageView iconBookmark,
      @NonNull ToggleImageView iconQueue, @NonNull AppCompatImageView iconThreeDot,
      @NonNull AppCompatTextView titleToolbar, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.iconBookmark = iconBookmark;
    this.iconQueue = iconQueue;
    this.iconThreeDot = iconThreeDot;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBookDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing only the first in this
      // sequence is reported.
      id = R.id.icon_back;
      AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_bookmark;
      // The generic lookup is cast to ToggleImageView, so a child with this ID of another view
      // type throws a ClassCastException rather than being reported as missing.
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

      id = R.id.title_toolbar;
      AppCompatTextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // Not looked up: toolbar is the root cast to ConstraintLayout, the same object getRoot
      // returns.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new ViewToolbarBookDetailBinding((ConstraintLayout) rootView, iconBack, iconBookmark,
          iconQueue, iconThreeDot, titleToolbar, toolbar);
    }
    // Example: if icon_queue is absent, id was last set to R.id.icon_queue, so the message ends in
    // :id/icon_queue even if icon_three_dot and title_toolbar are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
