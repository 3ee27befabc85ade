/*
 * Wraps one inflated onboarding item layout in an object that holds typed references to its views,
 * so callers reach them without repeated id lookups. Both inflate overloads build the view tree
 * from the layout resource, attach it to a parent only when asked, and pass the root to bind. bind
 * looks up each required child by id, reuses the root itself as the container field, and throws
 * with the resource name of the first id it cannot find. All fields are final and are set once in
 * the private constructor, so a binding can only be obtained through inflate or bind.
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

public final class ItemDsOnboardingV4TrialBeforeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind also stores in container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView borderSelected;

  /**
   * Not found by id: bind casts the root view and stores it here, so container == getRoot() for
   * every instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final View offset;

  @NonNull
  public final AppCompatTextView txtFormat;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final ConstraintLayout viewTagPomote;

  private ItemDsOnboardingV4TrialBeforeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatImageView borderSelected,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat llInfo,
      @NonNull View offset, @NonNull AppCompatTextView txtFormat,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtPrice,
      @NonNull ConstraintLayout viewTagPomote) {
    this.rootView = rootView;
    this.background = background;
    this.borderSelected = borderSelected;
    this.container = container;
    this.llInfo = llInfo;
    this.offset = offset;
    this.txtFormat = txtFormat;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.viewTagPomote = viewTagPomote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsOnboardingV4TrialBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsOnboardingV4TrialBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params here;
    // attaching happens through the explicit addView below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ds_onboarding_v4_trial_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsOnboardingV4TrialBeforeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means every required child was found.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.border_selected;
      AppCompatImageView borderSelected = ViewBindings.findChildViewById(rootView, id);
      if (borderSelected == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before the later lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.llInfo;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.offset;
      View offset = ViewBindings.findChildViewById(rootView, id);
      if (offset == null) {
        break missingId;
      }

      id = R.id.txtFormat;
      AppCompatTextView txtFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtFormat == null) {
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

      id = R.id.view_tag_pomote;
      ConstraintLayout viewTagPomote = ViewBindings.findChildViewById(rootView, id);
      if (viewTagPomote == null) {
        break missingId;
      }

      return new ItemDsOnboardingV4TrialBeforeBinding((ConstraintLayout) rootView, background,
          borderSelected, container, llInfo, offset, txtFormat, txtName, txtPrice, viewTagPomote);
    }
    // id still holds the value assigned just before the failed lookup; for example, if txtFormat
    // is missing, id equals R.id.txtFormat and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
