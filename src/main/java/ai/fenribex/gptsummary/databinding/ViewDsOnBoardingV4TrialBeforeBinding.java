/*
 * Binds the view_ds_on_boarding_v4_trial_before layout: a ConstraintLayout root with a close icon,
 * a guideline, a text, a border image, a product list and three included sub-layouts. inflate
 * creates the views, attaches them only on request, and then calls bind. bind walks eight ids in a
 * fixed order, converting each include into its own binding as soon as its root is found. The
 * first absent id ends the walk with an exception naming it, and the binding is constructed only
 * after every check passes.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDsOnBoardingV4TrialBeforeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatImageView dashBorder;

  @NonNull
  public final Guideline guideBottomScreen;

  @NonNull
  public final SubscriptionHeaderViewBinding headerTermView;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * Held as a bare RecyclerView. Nothing here sets an adapter or layout manager, so callers must
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvProductTrialBefore;

  @NonNull
  public final SubscriptionViewStoreBinding subscriptionTermsView;

  /**
   * Nested binding for the description include. Its own children are reached through this object.
   */
  @NonNull
  public final ViewDescrDsOnBoardingV4TrialBeforeBinding viewDescr;

  private ViewDsOnBoardingV4TrialBeforeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatImageView dashBorder,
      @NonNull Guideline guideBottomScreen, @NonNull SubscriptionHeaderViewBinding headerTermView,
      @NonNull AppCompatImageView icClose, @NonNull RecyclerView rvProductTrialBefore,
      @NonNull SubscriptionViewStoreBinding subscriptionTermsView,
      @NonNull ViewDescrDsOnBoardingV4TrialBeforeBinding viewDescr) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.dashBorder = dashBorder;
    this.guideBottomScreen = guideBottomScreen;
    this.headerTermView = headerTermView;
    this.icClose = icClose;
    this.rvProductTrialBefore = rvProductTrialBefore;
    this.subscriptionTermsView = subscriptionTermsView;
    this.viewDescr = viewDescr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDsOnBoardingV4TrialBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDsOnBoardingV4TrialBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the explicit branch below so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.view_ds_on_boarding_v4_trial_before, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDsOnBoardingV4TrialBeforeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.dash_border;
      AppCompatImageView dashBorder = ViewBindings.findChildViewById(rootView, id);
      if (dashBorder == null) {
        break missingId;
      }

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
      // The header's own bind runs immediately. A failure inside it ends this method before
      // icClose and the later ids are checked.
      SubscriptionHeaderViewBinding binding_headerTermView = SubscriptionHeaderViewBinding.bind(headerTermView);

      id = R.id.icClose;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.rvProductTrialBefore;
      // The list is one of the plain children, so it is checked in sequence like the texts and
      // images: after icClose and before subscriptionTermsView.
      RecyclerView rvProductTrialBefore = ViewBindings.findChildViewById(rootView, id);
      if (rvProductTrialBefore == null) {
        break missingId;
      }

      id = R.id.subscriptionTermsView;
      View subscriptionTermsView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsView == null) {
        break missingId;
      }
      SubscriptionViewStoreBinding binding_subscriptionTermsView = SubscriptionViewStoreBinding.bind(subscriptionTermsView);

      id = R.id.view_descr;
      View viewDescr = ViewBindings.findChildViewById(rootView, id);
      if (viewDescr == null) {
        break missingId;
      }
      // The last lookup. Once this nested bind returns, every field has a non-null value.
      ViewDescrDsOnBoardingV4TrialBeforeBinding binding_viewDescr = ViewDescrDsOnBoardingV4TrialBeforeBinding.bind(viewDescr);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even though all
      // children were found.
      return new ViewDsOnBoardingV4TrialBeforeBinding((ConstraintLayout) rootView,
          appCompatTextView3, dashBorder, guideBottomScreen, binding_headerTermView, icClose,
          rvProductTrialBefore, binding_subscriptionTermsView, binding_viewDescr);
    }
    // Example: if only rvProductTrialBefore is missing, the checks before it pass, id holds
    // R.id.rvProductTrialBefore, and the message ends with id/rvProductTrialBefore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
