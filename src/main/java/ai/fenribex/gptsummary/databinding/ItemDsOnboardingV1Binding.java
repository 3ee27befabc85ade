/*
 * Binds the item_ds_onboarding_v1 layout, a row with a radio button and name, price and trial
 * text, to typed fields. inflate builds the layout and forwards its root to bind. bind casts the
 * root to ConstraintLayout and reuses it as container, then resolves six children by id, throwing
 * a NullPointerException with the first missing id.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDsOnboardingV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout img;

  @NonNull
  public final ConstraintLayout itemNormal;

  /**
   * rbCheck is bound like any other child; its checked state and grouping with other rows are not
   * managed here.
   */
  @NonNull
  public final AppCompatRadioButton rbCheck;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtTrial;

  private ItemDsOnboardingV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout img,
      @NonNull ConstraintLayout itemNormal, @NonNull AppCompatRadioButton rbCheck,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtTrial) {
    this.rootView = rootView;
    this.container = container;
    this.img = img;
    this.itemNormal = itemNormal;
    this.rbCheck = rbCheck;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtTrial = txtTrial;
  }

  /**
   * Covariant return, so callers get the root as a ConstraintLayout directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsOnboardingV1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsOnboardingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens only below, and only with
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_ds_onboarding_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsOnboardingV1Binding bind(@NonNull View rootView) {
    // Casting first makes a wrong root type throw ClassCastException before any lookup.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Each failed check breaks to the throw with id still set to that view's id. If img and
    // itemNormal exist but rbCheck does not, the message names id/rbCheck and the remaining views
    // go unchecked.
    missingId: {
      id = R.id.img;
      ConstraintLayout img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.itemNormal;
      ConstraintLayout itemNormal = ViewBindings.findChildViewById(rootView, id);
      if (itemNormal == null) {
        break missingId;
      }

      id = R.id.rbCheck;
      AppCompatRadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTrial;
      AppCompatTextView txtTrial = ViewBindings.findChildViewById(rootView, id);
      if (txtTrial == null) {
        break missingId;
      }

      // The root is passed twice, as root and as container.
      return new ItemDsOnboardingV1Binding((ConstraintLayout) rootView, container, img, itemNormal,
          rbCheck, txtName, txtPrice, txtTrial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
