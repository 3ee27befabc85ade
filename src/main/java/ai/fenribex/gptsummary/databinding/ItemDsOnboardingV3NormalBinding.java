/*
 * Binds the normal card of an onboarding item; ItemDsOnboardingV3Binding.bind passes its
 * view_normal child here. bind looks up seven child views in a fixed order, background first and
 * view_tag_pomote last. It returns a binding only when each one is found, and otherwise turns the
 * first missing id into its resource name and throws a NullPointerException. Both inflate
 * overloads lead to the same bind, so freshly inflated and existing views are checked the same
 * way.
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

public final class ItemDsOnboardingV3NormalBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; getRoot hands back this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final ConstraintLayout content;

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

  private ItemDsOnboardingV3NormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView tvDescr, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtSaleOff,
      @NonNull ConstraintLayout viewTagPomote) {
    this.rootView = rootView;
    this.background = background;
    this.content = content;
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
  public static ItemDsOnboardingV3NormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsOnboardingV3NormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ds_onboarding_v3_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsOnboardingV3NormalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.background;
      // Lookups run only below the view passed in. Ids shared with the trial card, such as
      // txtName, are therefore searched only within this card's subtree.
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      // Example: with content missing, background is found, the second lookup breaks with id =
      // R.id.content, and the remaining five ids are never checked.
      return new ItemDsOnboardingV3NormalBinding((ConstraintLayout) rootView, background, content,
          tvDescr, txtName, txtPrice, txtSaleOff, viewTagPomote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
