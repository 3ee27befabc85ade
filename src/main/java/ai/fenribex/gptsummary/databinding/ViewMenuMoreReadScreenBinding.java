/*
 * Binds the view_menu_more_read_screen layout. bind finds two ToggleImageView children and three
 * LinearLayoutCompat children by id and wraps them with the root. The layoutShimmer field is not
 * looked up: it is the root view itself, so layoutShimmer and getRoot() return the same object. As
 * in the other bindings, a missing id ends binding with a NullPointerException that names it.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;
import ai.fenribex.gptsummary.base_lib.view.ToggleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMenuMoreReadScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToggleImageView icBookmark;

  @NonNull
  public final ToggleImageView icQueue;

  /**
   * Same object as rootView, so changing its visibility or drawing affects the whole menu and not
   * a nested section.
   */
  @NonNull
  public final LinearLayoutCompat layoutShimmer;

  @NonNull
  public final LinearLayoutCompat viewAddToQueue;

  @NonNull
  public final LinearLayoutCompat viewSaveToLib;

  @NonNull
  public final LinearLayoutCompat viewShare;

  private ViewMenuMoreReadScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToggleImageView icBookmark, @NonNull ToggleImageView icQueue,
      @NonNull LinearLayoutCompat layoutShimmer, @NonNull LinearLayoutCompat viewAddToQueue,
      @NonNull LinearLayoutCompat viewSaveToLib, @NonNull LinearLayoutCompat viewShare) {
    this.rootView = rootView;
    this.icBookmark = icBookmark;
    this.icQueue = icQueue;
    this.layoutShimmer = layoutShimmer;
    this.viewAddToQueue = viewAddToQueue;
    this.viewSaveToLib = viewSaveToLib;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuMoreReadScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuMoreReadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the layout root rather than the parent. Attachment, when
    // asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_menu_more_read_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuMoreReadScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ic_bookmark;
      ToggleImageView icBookmark = ViewBindings.findChildViewById(rootView, id);
      if (icBookmark == null) {
        break missingId;
      }

      id = R.id.ic_queue;
      ToggleImageView icQueue = ViewBindings.findChildViewById(rootView, id);
      if (icQueue == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a
      // LinearLayoutCompat throws ClassCastException even when view_add_to_queue or later views
      // are also missing.
      LinearLayoutCompat layoutShimmer = (LinearLayoutCompat) rootView;

      id = R.id.view_add_to_queue;
      LinearLayoutCompat viewAddToQueue = ViewBindings.findChildViewById(rootView, id);
      if (viewAddToQueue == null) {
        break missingId;
      }

      id = R.id.view_save_to_lib;
      LinearLayoutCompat viewSaveToLib = ViewBindings.findChildViewById(rootView, id);
      if (viewSaveToLib == null) {
        break missingId;
      }

      id = R.id.view_share;
      LinearLayoutCompat viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      return new ViewMenuMoreReadScreenBinding((LinearLayoutCompat) rootView, icBookmark, icQueue,
          layoutShimmer, viewAddToQueue, viewSaveToLib, viewShare);
    }
    // id holds the last id tried, which is the missing one, because every lookup that succeeds
    // moves on to a new id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
