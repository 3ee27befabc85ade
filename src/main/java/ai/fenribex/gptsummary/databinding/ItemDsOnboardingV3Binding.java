/*
 * Binds a two-part onboarding item whose root holds a normal card and a trial card. Each card is
 * exposed as its own nested binding rather than as raw views. bind finds each card's root by id
 * and hands it to the matching nested bind, so the whole tree is checked in one call. Any missing
 * view, at this level or inside a card, ends in a NullPointerException naming that view.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDsOnboardingV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ItemDsOnboardingV3NormalBinding viewNormal;

  @NonNull
  public final ItemDsOnboardingV3TrialBinding viewTrial;

  private ItemDsOnboardingV3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemDsOnboardingV3NormalBinding viewNormal,
      @NonNull ItemDsOnboardingV3TrialBinding viewTrial) {
    this.rootView = rootView;
    this.viewNormal = viewNormal;
    this.viewTrial = viewTrial;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsOnboardingV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsOnboardingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this item's root, which bind requires; any
    // requested attachment is done afterwards by addView.
    View root = inflater.inflate(R.layout.item_ds_onboarding_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsOnboardingV3Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // Nested ifs take the place of labelled breaks here. Falling out of either if reaches the
      // throw with id still set to the lookup that failed.
      id = R.id.view_normal;
      View viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal != null) {
        // The normal card is bound before view_trial is looked up. A view missing inside that card
        // therefore throws from the nested bind first, naming the inner id, and view_trial is
        // never checked.
        ItemDsOnboardingV3NormalBinding binding_viewNormal = ItemDsOnboardingV3NormalBinding.bind(viewNormal);

        id = R.id.view_trial;
        View viewTrial = ViewBindings.findChildViewById(rootView, id);
        if (viewTrial != null) {
          ItemDsOnboardingV3TrialBinding binding_viewTrial = ItemDsOnboardingV3TrialBinding.bind(viewTrial);

          // Only the nested bindings are kept; the individual card views are reached through
          // viewNormal and viewTrial.
          return new ItemDsOnboardingV3Binding((LinearLayoutCompat) rootView, binding_viewNormal,
              binding_viewTrial);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
