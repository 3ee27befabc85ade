/*
 * Binds the view_ds_ob_v4_trial layout: a ConstraintLayout root with a start-trial button, a close
 * icon, a guideline, texts, a border image and five included sub-layouts, each wrapped in its own
 * binding class. bind checks eleven ids in a fixed order. For each include it first finds the
 * included root view and then hands it to that layout's own bind, so every nested binding is built
 * before this one. The first missing id stops the walk and is named in the thrown exception. Only
 * when all eleven succeed is the private constructor called.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDsObV4TrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatButton btnStartTrial;

  @NonNull
  public final AppCompatImageView dashBorder;

  /**
   * Holds the nested binding rather than a view. The included root is reachable through that
   * binding's getRoot.
   */
  @NonNull
  public final ViewDescrObV4TrialBinding descrView;

  @NonNull
  public final Guideline guideBottomScreen;

  @NonNull
  public final SubscriptionHeaderViewBinding headerTermView;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final SubscriptionViewStoreBinding subscriptionTermsView;

  /**
   * The price block's three texts are reached through this field, for example
   * textDescrPrice.weekPrice.
   */
  @NonNull
  public final ViewDescrPriceTrialDsobV4Binding textDescrPrice;

  @NonNull
  public final AppCompatTextView textShowAllPlan;

  @NonNull
  public final BtnSecuredGgBinding viewSecureGg;

  private ViewDsObV4TrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatButton btnStartTrial,
      @NonNull AppCompatImageView dashBorder, @NonNull ViewDescrObV4TrialBinding descrView,
      @NonNull Guideline guideBottomScreen, @NonNull SubscriptionHeaderViewBinding headerTermView,
      @NonNull AppCompatImageView icClose,
      @NonNull SubscriptionViewStoreBinding subscriptionTermsView,
      @NonNull ViewDescrPriceTrialDsobV4Binding textDescrPrice,
      @NonNull AppCompatTextView textShowAllPlan, @NonNull BtnSecuredGgBinding viewSecureGg) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnStartTrial = btnStartTrial;
    this.dashBorder = dashBorder;
    this.descrView = descrView;
    this.guideBottomScreen = guideBottomScreen;
    this.headerTermView = headerTermView;
    this.icClose = icClose;
    this.subscriptionTermsView = subscriptionTermsView;
    this.textDescrPrice = textDescrPrice;
    this.textShowAllPlan = textShowAllPlan;
    this.viewSecureGg = viewSecureGg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDsObV4TrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDsObV4TrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the parent is used only for layout params. Attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.view_ds_ob_v4_trial, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDsObV4TrialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.btnStartTrial;
      AppCompatButton btnStartTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTrial == null) {
        break missingId;
      }

      id = R.id.dash_border;
      AppCompatImageView dashBorder = ViewBindings.findChildViewById(rootView, id);
      if (dashBorder == null) {
        break missingId;
      }

      id = R.id.descr_view;
      // Looked up as a plain View because the included layout decides its own root type. The typed
      // wrapper comes from the nested bind on the next line.
      View descrView = ViewBindings.findChildViewById(rootView, id);
      if (descrView == null) {
        break missingId;
      }
      // This nested bind runs before the remaining ids are checked. Anything it throws leaves this
      // method at once, and the later ids are never examined.
      ViewDescrObV4TrialBinding binding_descrView = ViewDescrObV4TrialBinding.bind(descrView);

      id = R.id.guide_bottom_screen;
      Guideline guideBottomScreen = ViewBindings.findChildViewById(rootView, id);
      if (guideBottomScreen == null) {
        break missingId;
      }

      id = R.id.header_term_view;
      View headerTermView = ViewBindings.findChildViewById(rootView, id);
      if (headerTermView == null) {
        break missingId;
      }
      SubscriptionHeaderViewBinding binding_headerTermView = SubscriptionHeaderViewBinding.bind(headerTermView);

      id = R.id.icClose;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.subscriptionTermsView;
      View subscriptionTermsView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsView == null) {
        break missingId;
      }
      SubscriptionViewStoreBinding binding_subscriptionTermsView = SubscriptionViewStoreBinding.bind(subscriptionTermsView);

      id = R.id.text_descr_price;
      View textDescrPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDescrPrice == null) {
        break missingId;
      }
      // If the included price layout lacks one of its own children, the message names that inner
      // id, for example price_per_unit, not text_descr_price, because the outer lookup has already
      // succeeded.
      ViewDescrPriceTrialDsobV4Binding binding_textDescrPrice = ViewDescrPriceTrialDsobV4Binding.bind(textDescrPrice);

      id = R.id.text_show_all_plan;
      AppCompatTextView textShowAllPlan = ViewBindings.findChildViewById(rootView, id);
      if (textShowAllPlan == null) {
        break missingId;
      }

      id = R.id.view_secure_gg;
      View viewSecureGg = ViewBindings.findChildViewById(rootView, id);
      if (viewSecureGg == null) {
        break missingId;
      }
      BtnSecuredGgBinding binding_viewSecureGg = BtnSecuredGgBinding.bind(viewSecureGg);

      // Nested fields receive the binding objects, not the views that were found. Those views stay
      // reachable through each binding's getRoot.
      return new ViewDsObV4TrialBinding((ConstraintLayout) rootView, appCompatTextView3,
          btnStartTrial, dashBorder, binding_descrView, guideBottomScreen,
          binding_headerTermView, icClose, binding_subscriptionTermsView, binding_textDescrPrice,
          textShowAllPlan, binding_viewSecureGg);
    }
    // Example: with btnStartTrial and icClose both absent, the walk stops at the second check, so
    // only btnStartTrial is named and icClose is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
