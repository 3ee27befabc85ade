/*
 * Holds typed references to the views of the item_ds_at_launch layout, so callers can reach them
 * without repeated lookups. An instance comes from inflate, which builds the layout and hands the
 * new root to bind, or from bind directly when a root is already inflated. bind finds all sixteen
 * child views by id in a fixed order. It throws a NullPointerException naming the first id it
 * cannot find, so an instance exists only when every child is present. The root must be a
 * ConstraintLayout, and that one object is stored both as the private root and as the public
 * container field.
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

public final class ItemDsAtLaunchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and as container, so the two always
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  /**
   * Several views come in plain and Select-suffixed pairs (ic/icSelect, tvName/tvNameSelect,
   * tvPrice/tvPriceSelect, tvDescr/tvDescrSelect). Each is bound independently, and deciding which
   * member of a pair to show is left to the caller.
   */
  @NonNull
  public final AppCompatImageView ic;

  @NonNull
  public final AppCompatImageView icSelect;

  @NonNull
  public final ConstraintLayout itemSelect;

  @NonNull
  public final ConstraintLayout itemUnSelect;

  @NonNull
  public final ConstraintLayout label;

  @NonNull
  public final ConstraintLayout priceSection;

  @NonNull
  public final ConstraintLayout trialSection;

  @NonNull
  public final AppCompatTextView tvDescr;

  @NonNull
  public final AppCompatTextView tvDescrSelect;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameSelect;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceSelect;

  @NonNull
  public final AppCompatTextView txtLabel;

  @NonNull
  public final AppCompatTextView txtTrial;

  private ItemDsAtLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull AppCompatImageView ic,
      @NonNull AppCompatImageView icSelect, @NonNull ConstraintLayout itemSelect,
      @NonNull ConstraintLayout itemUnSelect, @NonNull ConstraintLayout label,
      @NonNull ConstraintLayout priceSection, @NonNull ConstraintLayout trialSection,
      @NonNull AppCompatTextView tvDescr, @NonNull AppCompatTextView tvDescrSelect,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNameSelect,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceSelect,
      @NonNull AppCompatTextView txtLabel, @NonNull AppCompatTextView txtTrial) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.ic = ic;
    this.icSelect = icSelect;
    this.itemSelect = itemSelect;
    this.itemUnSelect = itemUnSelect;
    this.label = label;
    this.priceSection = priceSection;
    this.trialSection = trialSection;
    this.tvDescr = tvDescr;
    this.tvDescrSelect = tvDescrSelect;
    this.tvName = tvName;
    this.tvNameSelect = tvNameSelect;
    this.tvPrice = tvPrice;
    this.tvPriceSelect = tvPriceSelect;
    this.txtLabel = txtLabel;
    this.txtTrial = txtTrial;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsAtLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
    // attributes are not applied, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsAtLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams matching that container, but attaching is
    // held back here and done below only on request.
    View root = inflater.inflate(R.layout.item_ds_at_launch, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsAtLaunchBinding bind(@NonNull View rootView) {
    // The cast comes before any child lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than a missing-view error.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // id always holds the id looked up last, so after a break it identifies the missing view for
    // the message below.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and falls through to the
    // throw. Lookups run in this order, so only the first missing view is reported: if divider is
    // found but ic is not, id is R.id.ic and later views are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic;
      AppCompatImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.icSelect;
      AppCompatImageView icSelect = ViewBindings.findChildViewById(rootView, id);
      if (icSelect == null) {
        break missingId;
      }

      id = R.id.itemSelect;
      ConstraintLayout itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.itemUnSelect;
      ConstraintLayout itemUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemUnSelect == null) {
        break missingId;
      }

      id = R.id.label;
      ConstraintLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.priceSection;
      ConstraintLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.trialSection;
      ConstraintLayout trialSection = ViewBindings.findChildViewById(rootView, id);
      if (trialSection == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      AppCompatTextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvDescrSelect;
      AppCompatTextView tvDescrSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameSelect;
      AppCompatTextView tvNameSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSelect == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceSelect;
      AppCompatTextView tvPriceSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSelect == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      AppCompatTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtTrial;
      AppCompatTextView txtTrial = ViewBindings.findChildViewById(rootView, id);
      if (txtTrial == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, which keeps every @NonNull field
      // non-null.
      return new ItemDsAtLaunchBinding((ConstraintLayout) rootView, container, divider, ic,
          icSelect, itemSelect, itemUnSelect, label, priceSection, trialSection, tvDescr,
          tvDescrSelect, tvName, tvNameSelect, tvPrice, tvPriceSelect, txtLabel, txtTrial);
    }
    // getResourceName yields the full package:type/entry form, so a missing ic produces a message
    // ending in id/ic, prefixed by the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
