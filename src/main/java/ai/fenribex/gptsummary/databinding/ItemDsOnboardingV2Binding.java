/*
 * Binds one onboarding item layout to typed view fields in a single pass. Either inflate overload
 * inflates the item layout and hands its root to bind; callers can also call bind directly on a
 * view that is already inflated. bind looks up eleven child views by id in a fixed order. It
 * builds the object only when every lookup succeeds, and on the first miss it throws with that
 * view's resource name. All fields are final, so the object keeps the views found when it was
 * bound.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDsOnboardingV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerPriceWithMiddleLine;

  @NonNull
  public final ConstraintLayout imgSaleOff;

  @NonNull
  public final ConstraintLayout itemNormal;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  @NonNull
  public final View middleLine;

  @NonNull
  public final AppCompatRadioButton rbCheck;

  @NonNull
  public final AppCompatTextView tvPriceMiddleLine;

  @NonNull
  public final AppCompatTextView tvTrialPeriod;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtSaleOff;

  private ItemDsOnboardingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerPriceWithMiddleLine,
      @NonNull ConstraintLayout imgSaleOff, @NonNull ConstraintLayout itemNormal,
      @NonNull LinearLayoutCompat linearLayoutCompat5, @NonNull View middleLine,
      @NonNull AppCompatRadioButton rbCheck, @NonNull AppCompatTextView tvPriceMiddleLine,
      @NonNull AppCompatTextView tvTrialPeriod, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtSaleOff) {
    this.rootView = rootView;
    this.container = container;
    this.containerPriceWithMiddleLine = containerPriceWithMiddleLine;
    this.imgSaleOff = imgSaleOff;
    this.itemNormal = itemNormal;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.middleLine = middleLine;
    this.rbCheck = rbCheck;
    this.tvPriceMiddleLine = tvPriceMiddleLine;
    this.tvTrialPeriod = tvTrialPeriod;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtSaleOff = txtSaleOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsOnboardingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsOnboardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so it returns the item's own root
    // rather than parent, and that root is what bind needs. A non-null parent is still used to
    // build layout params for the root.
    View root = inflater.inflate(R.layout.item_ds_onboarding_v2, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsOnboardingV2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than the missing-view error below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each lookup stores its id first, then breaks out on null. Example: with txtPrice missing,
      // nine lookups succeed, the tenth breaks with id set to R.id.txtPrice, and txtSaleOff is
      // never checked.
      id = R.id.container_price_with_middle_line;
      ConstraintLayout containerPriceWithMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (containerPriceWithMiddleLine == null) {
        break missingId;
      }

      id = R.id.imgSaleOff;
      ConstraintLayout imgSaleOff = ViewBindings.findChildViewById(rootView, id);
      if (imgSaleOff == null) {
        break missingId;
      }

      id = R.id.itemNormal;
      ConstraintLayout itemNormal = ViewBindings.findChildViewById(rootView, id);
      if (itemNormal == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat5;
      LinearLayoutCompat linearLayoutCompat5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat5 == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.rbCheck;
      AppCompatRadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tv_price_middle_line;
      AppCompatTextView tvPriceMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMiddleLine == null) {
        break missingId;
      }

      id = R.id.tvTrialPeriod;
      AppCompatTextView tvTrialPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialPeriod == null) {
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

      id = R.id.txtSaleOff;
      AppCompatTextView txtSaleOff = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleOff == null) {
        break missingId;
      }

      // This is reached only once all eleven lookups have returned non-null views, so every
      // @NonNull field is filled.
      return new ItemDsOnboardingV2Binding((ConstraintLayout) rootView, container,
          containerPriceWithMiddleLine, imgSaleOff, itemNormal, linearLayoutCompat5, middleLine,
          rbCheck, tvPriceMiddleLine, tvTrialPeriod, txtName, txtPrice, txtSaleOff);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
