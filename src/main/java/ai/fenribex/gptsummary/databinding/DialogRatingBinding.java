/*
 * Inflates or wraps the dialog_rating layout, exposing its RelativeLayout root, a close icon and
 * two included sub-layouts held as their own binding objects. bind finds each child by ID. For the
 * two included views, it passes the found view to that sub-layout's bind and stores the result
 * instead of the raw view. The binding is constructed only when all three are resolved, and a
 * missing child raises a NullPointerException naming its resource.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final ViewDoneRatingBinding viewDoneRating;

  @NonNull
  public final ViewPickStarRatingBinding viewPickStar;

  private DialogRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icClose, @NonNull ViewDoneRatingBinding viewDoneRating,
      @NonNull ViewPickStarRatingBinding viewPickStar) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.viewDoneRating = viewDoneRating;
    this.viewPickStar = viewPickStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.view_done_rating;
      View viewDoneRating = ViewBindings.findChildViewById(rootView, id);
      if (viewDoneRating == null) {
        break missingId;
      }
      // This nested bind runs before view_pick_star is looked up. Any exception it throws leaves
      // this method at once, skipping both the remaining check and the missing-ID message below.
      ViewDoneRatingBinding binding_viewDoneRating = ViewDoneRatingBinding.bind(viewDoneRating);

      id = R.id.view_pick_star;
      View viewPickStar = ViewBindings.findChildViewById(rootView, id);
      if (viewPickStar == null) {
        break missingId;
      }
      ViewPickStarRatingBinding binding_viewPickStar = ViewPickStarRatingBinding.bind(viewPickStar);

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogRatingBinding((RelativeLayout) rootView, icClose, binding_viewDoneRating,
          binding_viewPickStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
