/*
 * Binds the view_percent_time_read layout. bind finds eight views by id (six AppCompatTextViews, a
 * LinearLayoutCompat and a CircularProgressBar) and wraps them with the ConstraintLayout root. The
 * fields are public and final, so callers set text and progress on the views directly but cannot
 * swap the references. Lookup runs in a fixed order, and the first missing id stops binding with a
 * NullPointerException that names it.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ViewPercentTimeReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAdjust;

  /**
   * If the view with this id is some other class, the assignment in bind throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final LinearLayoutCompat contentText;

  @NonNull
  public final AppCompatTextView percentDescr;

  @NonNull
  public final AppCompatTextView percentText;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titlePercent;

  /**
   * Stores the views bind has already checked as non-null; it adds no checks, so it is only
   * reached through bind.
   */
  private ViewPercentTimeReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAdjust, @NonNull CircularProgressBar circularProgressBar,
      @NonNull LinearLayoutCompat contentText, @NonNull AppCompatTextView percentDescr,
      @NonNull AppCompatTextView percentText, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titlePercent) {
    this.rootView = rootView;
    this.btnAdjust = btnAdjust;
    this.circularProgressBar = circularProgressBar;
    this.contentText = contentText;
    this.percentDescr = percentDescr;
    this.percentText = percentText;
    this.subTitle = subTitle;
    this.title = title;
    this.titlePercent = titlePercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPercentTimeReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attach set to false; the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPercentTimeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the returned view is the layout root that bind expects. Attachment, when
    // asked for, is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_percent_time_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPercentTimeReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks to the code after this block with id still set to the failing
    // lookup; a full pass returns from inside the block.
    missingId: {
      id = R.id.btn_adjust;
      AppCompatTextView btnAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjust == null) {
        break missingId;
      }

      // Unlike most ids here, this one is camelCase; R.id uses the exact name from the layout.
      id = R.id.circularProgressBar;
      com.mikhaellopez.circularprogressbar.CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.content_text;
      LinearLayoutCompat contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.percent_descr;
      AppCompatTextView percentDescr = ViewBindings.findChildViewById(rootView, id);
      if (percentDescr == null) {
        break missingId;
      }

      id = R.id.percent_text;
      AppCompatTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_percent;
      AppCompatTextView titlePercent = ViewBindings.findChildViewById(rootView, id);
      if (titlePercent == null) {
        break missingId;
      }

      // The root cast comes last, after all eight children are found, so a wrong root type fails
      // with ClassCastException only when every child exists.
      return new ViewPercentTimeReadBinding((ConstraintLayout) rootView, btnAdjust,
          circularProgressBar, contentText, percentDescr, percentText, subTitle, title,
          titlePercent);
    }
    // Reached only through a break. It reports the resource name, for example
    // ai.fenribex.gptsummary:id/title_percent, of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
