/*
 * Binds the resume-incomplete-book layout by inflating it, finding seven required descendants
 * under a ConstraintLayout root, and exposing them as final fields, with the cover area wrapped in
 * its own ViewCoverBookBinding. Both inflate overloads end in bind, and bind is the only place an
 * instance is built, so a binding that exists holds every view. bind stops at the first id it
 * cannot resolve and throws a NullPointerException naming it.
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

public final class ViewResumeIncompleteBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included cover layout. It is built by ViewCoverBookBinding.bind from
   * the view found under container_img_book, not stored as the raw view.
   */
  @NonNull
  public final ViewCoverBookBinding containerImgBook;

  @NonNull
  public final LinearLayoutCompat containerProgressBar;

  @NonNull
  public final LinearLayoutCompat contentText;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatTextView tvCompletedPercent;

  @NonNull
  public final AppCompatTextView tvTimeRemain;

  @NonNull
  public final View viewProgressBar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ViewResumeIncompleteBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCoverBookBinding containerImgBook,
      @NonNull LinearLayoutCompat containerProgressBar, @NonNull LinearLayoutCompat contentText,
      @NonNull AppCompatImageView icPlay, @NonNull AppCompatTextView tvCompletedPercent,
      @NonNull AppCompatTextView tvTimeRemain, @NonNull View viewProgressBar) {
    this.rootView = rootView;
    this.containerImgBook = containerImgBook;
    this.containerProgressBar = containerProgressBar;
    this.contentText = contentText;
    this.icPlay = icPlay;
    this.tvCompletedPercent = tvCompletedPercent;
    this.tvTimeRemain = tvTimeRemain;
    this.viewProgressBar = viewProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeIncompleteBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the root take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeIncompleteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout params while attaching
    // is left to the explicit addView below. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.view_resume_incomplete_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeIncompleteBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_img_book;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and returns null when nothing matches.
      View containerImgBook = ViewBindings.findChildViewById(rootView, id);
      if (containerImgBook == null) {
        break missingId;
      }
      ViewCoverBookBinding binding_containerImgBook = ViewCoverBookBinding.bind(containerImgBook);

      id = R.id.container_progress_bar;
      LinearLayoutCompat containerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (containerProgressBar == null) {
        break missingId;
      }

      id = R.id.content_text;
      LinearLayoutCompat contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.tv_completed_percent;
      AppCompatTextView tvCompletedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedPercent == null) {
        break missingId;
      }

      id = R.id.tv_time_remain;
      AppCompatTextView tvTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemain == null) {
        break missingId;
      }

      id = R.id.view_progress_bar;
      View viewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException instead of a missing-id report.
      return new ViewResumeIncompleteBookBinding((ConstraintLayout) rootView, binding_containerImgBook,
          containerProgressBar, contentText, icPlay, tvCompletedPercent, tvTimeRemain,
          viewProgressBar);
    }
    // id still holds the last id tried, so only the first missing view is reported. For example,
    // when the play icon is absent the message names ai.fenribex.gptsummary:id/ic_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
