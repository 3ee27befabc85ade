/*
 * Wraps the activity_onboarding_v2 layout and exposes its required child views as typed final
 * fields. Callers either inflate the layout through one of the two inflate overloads or hand an
 * already inflated view to bind. bind looks up each required child by id in a fixed order and
 * turns the three indicator includes and the subscription header into their own nested bindings.
 * It stops at the first id it cannot find and throws, so a constructed instance never holds a null
 * field.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The only constructor is private, so bind is the sole way an instance is made and every field
 * passed to it has already been checked for null.
 */
public final class ActivityOnboardingV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat dotsIndicator;

  /**
   * This is a nested binding for an included indicator view, built by passing the found child to
   * ViewIndicatorObV2Binding.bind; second and third are built the same way.
   */
  @NonNull
  public final ViewIndicatorObV2Binding first;

  @NonNull
  public final Guideline guideBottomScreen;

  @NonNull
  public final AppCompatTextView headerTermView;

  @NonNull
  public final ViewIndicatorObV2Binding second;

  /**
   * This is a nested binding over the included subscription header, so its own children are
   * reached through this object and not through fields of this class.
   */
  @NonNull
  public final SubscriptionHeaderViewBinding subscriptionHeader;

  @NonNull
  public final ViewIndicatorObV2Binding third;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout container,
      @NonNull LinearLayoutCompat dotsIndicator, @NonNull ViewIndicatorObV2Binding first,
      @NonNull Guideline guideBottomScreen, @NonNull AppCompatTextView headerTermView,
      @NonNull ViewIndicatorObV2Binding second,
      @NonNull SubscriptionHeaderViewBinding subscriptionHeader,
      @NonNull ViewIndicatorObV2Binding third, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.dotsIndicator = dotsIndicator;
    this.first = first;
    this.guideBottomScreen = guideBottomScreen;
    this.headerTermView = headerTermView;
    this.second = second;
    this.subscriptionHeader = subscriptionHeader;
    this.third = third;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachment is off, so the view is inflated without a parent and the
    // caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false, so the parent only supplies layout params
    // here; the attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_onboarding_v2, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; a null parent with true
      // throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break skips the constructor call and falls through to the throw after the block, so
    // reaching the return means every lookup found its view.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // No id lookup is done for this field, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dots_indicator;
      LinearLayoutCompat dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.first;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }
      // The include is bound right after it is found, so an include missing its own required
      // children throws from the nested bind before the later ids here are checked.
      ViewIndicatorObV2Binding binding_first = ViewIndicatorObV2Binding.bind(first);

      id = R.id.guide_bottom_screen;
      Guideline guideBottomScreen = ViewBindings.findChildViewById(rootView, id);
      if (guideBottomScreen == null) {
        break missingId;
      }

      id = R.id.header_term_view;
      AppCompatTextView headerTermView = ViewBindings.findChildViewById(rootView, id);
      if (headerTermView == null) {
        break missingId;
      }

      id = R.id.second;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }
      ViewIndicatorObV2Binding binding_second = ViewIndicatorObV2Binding.bind(second);

      id = R.id.subscriptionHeader;
      View subscriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHeader == null) {
        break missingId;
      }
      SubscriptionHeaderViewBinding binding_subscriptionHeader = SubscriptionHeaderViewBinding.bind(subscriptionHeader);

      id = R.id.third;
      View third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }
      ViewIndicatorObV2Binding binding_third = ViewIndicatorObV2Binding.bind(third);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same cast root fills both rootView and container, so getRoot() and container return
      // one view.
      return new ActivityOnboardingV2Binding((ConstraintLayout) rootView, btnNext, container,
          dotsIndicator, binding_first, guideBottomScreen, headerTermView, binding_second,
          binding_subscriptionHeader, binding_third, viewPager);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing dots
    // indicator is reported with a name ending in id/dots_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves through bind and through both inflate overloads; when inflate throws, a
    // root already attached by addView stays in its parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
