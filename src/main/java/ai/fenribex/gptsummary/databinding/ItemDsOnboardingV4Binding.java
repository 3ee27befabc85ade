/*
 * Binds a single onboarding card to seven typed child views: two images, four text views and a tag
 * container. inflate creates the item layout and always routes it through bind. bind checks the
 * seven ids in order and wraps the found views in final fields, or throws a NullPointerException
 * naming the first id it could not find. The child set matches ItemDsOnboardingV3NormalBinding,
 * except that icRadio takes the place of the content container.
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

public final class ItemDsOnboardingV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  /**
   * Unlike rbCheck in ItemDsOnboardingV2Binding, this is a plain image view with no checked state
   * of its own.
   */
  @NonNull
  public final AppCompatImageView icRadio;

  @NonNull
  public final AppCompatTextView tvDescr;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtSaleOff;

  @NonNull
  public final ConstraintLayout viewTagPomote;

  private ItemDsOnboardingV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatImageView icRadio,
      @NonNull AppCompatTextView tvDescr, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtSaleOff,
      @NonNull ConstraintLayout viewTagPomote) {
    this.rootView = rootView;
    this.background = background;
    this.icRadio = icRadio;
    this.tvDescr = tvDescr;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtSaleOff = txtSaleOff;
    this.viewTagPomote = viewTagPomote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsOnboardingV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsOnboardingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater's return value as the card's root for bind. Attaching, when asked
    // for, is done separately by addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_ds_onboarding_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsOnboardingV4Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Example: if ic_radio is absent, background is found, this lookup breaks with id =
      // R.id.ic_radio, and the thrown message ends with that id's full resource name.
      id = R.id.ic_radio;
      AppCompatImageView icRadio = ViewBindings.findChildViewById(rootView, id);
      if (icRadio == null) {
        break missingId;
      }

      id = R.id.tv_descr;
      AppCompatTextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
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

      id = R.id.view_tag_pomote;
      ConstraintLayout viewTagPomote = ViewBindings.findChildViewById(rootView, id);
      if (viewTagPomote == null) {
        break missingId;
      }

      // The cast of the root happens only here, after all seven lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ItemDsOnboardingV4Binding((ConstraintLayout) rootView, background, icRadio, tvDescr,
          txtName, txtPrice, txtSaleOff, viewTagPomote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
