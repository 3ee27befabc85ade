/*
 * Inflates or wraps the countdown and premium-lock layout and exposes its root and eight child
 * views as final fields. Both inflate overloads end in bind, which looks up each child by id under
 * the given root. It either returns an instance with every field filled or throws, so a caller
 * never gets a binding with a null field. An instance holds nothing but these view references and
 * cannot change after construction.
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

public final class ViewCountdownTimeReadPremiumBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayoutCompat, so the layout's
   * top element must be of that type.
   */
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final AppCompatTextView numberCountdown;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleLock;

  @NonNull
  public final ConstraintLayout viewCountTime;

  @NonNull
  public final ConstraintLayout viewLockPremium;

  @NonNull
  public final LinearLayoutCompat viewTextShowDs;

  @NonNull
  public final LinearLayoutCompat viewTextShowDsWhenLock;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ViewCountdownTimeReadPremiumBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull AppCompatTextView numberCountdown,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleLock,
      @NonNull ConstraintLayout viewCountTime, @NonNull ConstraintLayout viewLockPremium,
      @NonNull LinearLayoutCompat viewTextShowDs,
      @NonNull LinearLayoutCompat viewTextShowDsWhenLock) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.numberCountdown = numberCountdown;
    this.title = title;
    this.titleLock = titleLock;
    this.viewCountTime = viewCountTime;
    this.viewLockPremium = viewLockPremium;
    this.viewTextShowDs = viewTextShowDs;
    this.viewTextShowDsWhenLock = viewTextShowDsWhenLock;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownTimeReadPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownTimeReadPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // done by the next step. When attachToParent is true, parent must be non-null or the addView
    // call below fails.
    View root = inflater.inflate(R.layout.view_countdown_time_read_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownTimeReadPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // id that was not found, and later ids are never searched. For example, if title is absent,
    // circularProgressBar and numberCountdown are found, id becomes R.id.title, and control jumps
    // to the throw below.
    missingId: {
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.number_countdown;
      AppCompatTextView numberCountdown = ViewBindings.findChildViewById(rootView, id);
      if (numberCountdown == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_lock;
      AppCompatTextView titleLock = ViewBindings.findChildViewById(rootView, id);
      if (titleLock == null) {
        break missingId;
      }

      id = R.id.view_count_time;
      ConstraintLayout viewCountTime = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTime == null) {
        break missingId;
      }

      id = R.id.view_lock_premium;
      ConstraintLayout viewLockPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewLockPremium == null) {
        break missingId;
      }

      id = R.id.view_text_show_ds;
      LinearLayoutCompat viewTextShowDs = ViewBindings.findChildViewById(rootView, id);
      if (viewTextShowDs == null) {
        break missingId;
      }

      id = R.id.view_text_show_ds_when_lock;
      LinearLayoutCompat viewTextShowDsWhenLock = ViewBindings.findChildViewById(rootView, id);
      if (viewTextShowDsWhenLock == null) {
        break missingId;
      }

      return new ViewCountdownTimeReadPremiumBinding((LinearLayoutCompat) rootView,
          circularProgressBar, numberCountdown, title, titleLock, viewCountTime, viewLockPremium,
          viewTextShowDs, viewTextShowDsWhenLock);
    }
    // Reached only through a break. getResourceName turns the numeric id into a "package:id/name"
    // string, so the message reads "Missing required view with ID: " followed by a name such as
    // one ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
