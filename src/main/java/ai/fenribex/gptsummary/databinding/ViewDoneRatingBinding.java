/*
 * Gives typed access to the view_done_rating layout: a ConstraintLayout root holding a description
 * text, a rating image, a title container and a done text. inflate creates the views unattached,
 * adds them to the parent if asked, and then calls bind. bind resolves the four children in a
 * fixed order and either returns the binding or throws, naming the first child that is missing.
 * Instances hold only references into the inflated tree.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDoneRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descrText;

  @NonNull
  public final AppCompatImageView icRating;

  @NonNull
  public final LinearLayoutCompat linearLayoutTitle;

  @NonNull
  public final AppCompatTextView tvDone;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private ViewDoneRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descrText, @NonNull AppCompatImageView icRating,
      @NonNull LinearLayoutCompat linearLayoutTitle, @NonNull AppCompatTextView tvDone) {
    this.rootView = rootView;
    this.descrText = descrText;
    this.icRating = icRating;
    this.linearLayoutTitle = linearLayoutTitle;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoneRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoneRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching is done explicitly below. The parent
    // still lets the inflater give the root matching layout params.
    View root = inflater.inflate(R.layout.view_done_rating, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoneRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.descr_text;
      AppCompatTextView descrText = ViewBindings.findChildViewById(rootView, id);
      if (descrText == null) {
        break missingId;
      }

      id = R.id.ic_rating;
      // The result type is taken from the variable. A view with this id that is not an
      // AppCompatImageView therefore fails with ClassCastException on assignment rather than
      // returning null.
      AppCompatImageView icRating = ViewBindings.findChildViewById(rootView, id);
      if (icRating == null) {
        break missingId;
      }

      id = R.id.linearLayoutTitle;
      LinearLayoutCompat linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ViewDoneRatingBinding((ConstraintLayout) rootView, descrText, icRating,
          linearLayoutTitle, tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_done is the only missing child, the first three checks pass, id holds
    // R.id.tv_done, and the message ends with id/tv_done.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
