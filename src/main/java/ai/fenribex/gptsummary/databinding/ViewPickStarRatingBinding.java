/*
 * Binds view_pick_star_rating. bind finds nine views by id: a nested ConstraintLayout, two
 * LinearLayoutCompats, three AppCompatTextViews, an AppCompatEditText, an AppCompatImageView and a
 * ScaleRatingBar. It wraps them with the ConstraintLayout root. Lookups run in a fixed order, and
 * the first missing one ends binding with a NullPointerException that gives its resource name.
 * Instances are created only by bind, so every field of a returned binding points to a found view.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;

public final class ViewPickStarRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate view from rootView even though both are ConstraintLayouts; bind finds it by id
   * among the root's children, and the root itself is not returned by that lookup.
   */
  @NonNull
  public final ConstraintLayout containerEtFeedback;

  @NonNull
  public final LinearLayoutCompat containerInputFeedback;

  @NonNull
  public final AppCompatTextView descrText;

  /**
   * Typed as AppCompatEditText, so a view of another class under et_feedback fails the assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final AppCompatImageView icRating;

  @NonNull
  public final LinearLayoutCompat linearLayoutTitle;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private ViewPickStarRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerEtFeedback,
      @NonNull LinearLayoutCompat containerInputFeedback, @NonNull AppCompatTextView descrText,
      @NonNull AppCompatEditText etFeedback, @NonNull AppCompatImageView icRating,
      @NonNull LinearLayoutCompat linearLayoutTitle, @NonNull ScaleRatingBar ratingBar,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.containerEtFeedback = containerEtFeedback;
    this.containerInputFeedback = containerInputFeedback;
    this.descrText = descrText;
    this.etFeedback = etFeedback;
    this.icRating = icRating;
    this.linearLayoutTitle = linearLayoutTitle;
    this.ratingBar = ratingBar;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params matched to that container while still
    // returning the layout root for bind. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_pick_star_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickStarRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The assignments inside run in declaration order. A missing container_et_feedback is reported
    // even when tv_submit is also missing.
    missingId: {
      id = R.id.container_et_feedback;
      ConstraintLayout containerEtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (containerEtFeedback == null) {
        break missingId;
      }

      id = R.id.container_input_feedback;
      LinearLayoutCompat containerInputFeedback = ViewBindings.findChildViewById(rootView, id);
      if (containerInputFeedback == null) {
        break missingId;
      }

      id = R.id.descr_text;
      AppCompatTextView descrText = ViewBindings.findChildViewById(rootView, id);
      if (descrText == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.ic_rating;
      AppCompatImageView icRating = ViewBindings.findChildViewById(rootView, id);
      if (icRating == null) {
        break missingId;
      }

      // This id and ratingBar are camelCase, unlike the snake_case ids around them; R.id keeps the
      // exact names from the layout.
      id = R.id.linearLayoutTitle;
      LinearLayoutCompat linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The fully qualified name refers to the same ScaleRatingBar class as the import; a view of
      // another class with this id fails with ClassCastException.
      com.willy.ratingbar.ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast is last, so a root that is not
      // a ConstraintLayout fails here with ClassCastException.
      return new ViewPickStarRatingBinding((ConstraintLayout) rootView, containerEtFeedback,
          containerInputFeedback, descrText, etFeedback, icRating, linearLayoutTitle, ratingBar,
          tvClose, tvSubmit);
    }
    // Reached only when a required view is missing. The message gives the readable resource name,
    // for example ai.fenribex.gptsummary:id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
