/*
 * Binds the trial card of an onboarding item: its background image, name text and trial text. bind
 * is the only path to an instance. Both inflate overloads feed it the freshly inflated root, and
 * ItemDsOnboardingV3Binding calls it with its view_trial child. The three lookups run in a fixed
 * order, and the first null stops the rest and throws a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDsOnboardingV3TrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtTrial;

  private ItemDsOnboardingV3TrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtTrial) {
    this.rootView = rootView;
    this.background = background;
    this.txtName = txtName;
    this.txtTrial = txtTrial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsOnboardingV3TrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsOnboardingV3TrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the card's own root. A
    // non-null parent only contributes layout params before the optional addView.
    View root = inflater.inflate(R.layout.item_ds_onboarding_v3_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsOnboardingV3TrialBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.background;
      // Each id is stored before its lookup so the throw after the block can report it. For
      // example, a missing txtName leaves id = R.id.txtName, and txtTrial is never checked.
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTrial;
      AppCompatTextView txtTrial = ViewBindings.findChildViewById(rootView, id);
      if (txtTrial == null) {
        break missingId;
      }

      // The root is cast without a check, only after all three children were found, so a root that
      // is not a ConstraintLayout throws ClassCastException here.
      return new ItemDsOnboardingV3TrialBinding((ConstraintLayout) rootView, background, txtName,
          txtTrial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
