/*
 * Inflates or wraps the dialog_lock_premium_time_reading layout and exposes its ConstraintLayout
 * root and five required children as final typed fields. The children are an image, a
 * LinearLayoutCompat and three text views. Control runs from either inflate overload into bind,
 * which is also the entry point for a view inflated elsewhere. bind checks the children in a fixed
 * order and builds the binding through the private constructor only when every one is present.
 * Otherwise it throws a NullPointerException naming the first missing child's resource.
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

public final class DialogLockPremiumTimeReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView descrText;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  @NonNull
  public final AppCompatTextView tvBackToHome;

  @NonNull
  public final AppCompatTextView tvToDs;

  private DialogLockPremiumTimeReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatTextView descrText,
      @NonNull LinearLayoutCompat linearLayoutCompat4, @NonNull AppCompatTextView tvBackToHome,
      @NonNull AppCompatTextView tvToDs) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.descrText = descrText;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.tvBackToHome = tvBackToHome;
    this.tvToDs = tvToDs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockPremiumTimeReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockPremiumTimeReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate, so the returned view is the layout root itself. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lock_premium_time_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockPremiumTimeReadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      // Order matters for reporting: if several children are missing, only the earliest in this
      // sequence is named, starting with appCompatImageView3.
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.descr_text;
      AppCompatTextView descrText = ViewBindings.findChildViewById(rootView, id);
      if (descrText == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat4;
      LinearLayoutCompat linearLayoutCompat4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat4 == null) {
        break missingId;
      }

      id = R.id.tv_back_to_home;
      AppCompatTextView tvBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToHome == null) {
        break missingId;
      }

      id = R.id.tv_to_ds;
      AppCompatTextView tvToDs = ViewBindings.findChildViewById(rootView, id);
      if (tvToDs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogLockPremiumTimeReadingBinding((ConstraintLayout) rootView, appCompatImageView3,
          descrText, linearLayoutCompat4, tvBackToHome, tvToDs);
    }
    // Example: with the first four children present and tv_to_ds absent, id is R.id.tv_to_ds.
    // getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
