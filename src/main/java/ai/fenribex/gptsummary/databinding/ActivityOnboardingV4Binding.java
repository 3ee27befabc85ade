/*
 * Wraps the activity_onboarding_v4 layout and exposes its required children as typed final fields.
 * The inflate overloads inflate the resource, optionally add it to a parent, and pass the root to
 * bind. bind then finds each required child by id in a fixed order and wraps the three indicators
 * in ViewIndicatorObV4Binding and the header in SubscriptionHeaderViewBinding. It throws on the
 * first absent view, so no instance is created with a missing child.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The constructor is private, so bind is the only way to build an instance, and only with views it
 * has already checked.
 */
public final class ActivityOnboardingV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * This field holds the root itself, reached through a cast in bind rather than through an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat dotsIndicator;

  /**
   * This is a nested ViewIndicatorObV4Binding over the included indicator; second and third follow
   * the same pattern.
   */
  @NonNull
  public final ViewIndicatorObV4Binding first;

  /**
   * This guideline is found under guide_bottom_title_pager and is as required as the visible
   * views.
   */
  @NonNull
  public final Guideline guideBottomTitlePager;

  @NonNull
  public final ViewIndicatorObV4Binding second;

  @NonNull
  public final SubscriptionHeaderViewBinding subscriptionHeader;

  @NonNull
  public final ViewIndicatorObV4Binding third;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout container,
      @NonNull LinearLayoutCompat dotsIndicator, @NonNull ViewIndicatorObV4Binding first,
      @NonNull Guideline guideBottomTitlePager, @NonNull ViewIndicatorObV4Binding second,
      @NonNull SubscriptionHeaderViewBinding subscriptionHeader,
      @NonNull ViewIndicatorObV4Binding third, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.dotsIndicator = dotsIndicator;
    this.first = first;
    this.guideBottomTitlePager = guideBottomTitlePager;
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
  public static ActivityOnboardingV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the result is a detached view tree that the caller must add or pass
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_onboarding_v4, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingV4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each check breaks to the throw below on null; the constructor call is reached only when
    // every lookup succeeds.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Because this is a cast, a wrongly typed root throws ClassCastException instead of
      // reporting a missing id.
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
      // Nested binding happens as soon as the include is found, so errors inside the include come
      // before checks of later ids.
      ViewIndicatorObV4Binding binding_first = ViewIndicatorObV4Binding.bind(first);

      id = R.id.guide_bottom_title_pager;
      Guideline guideBottomTitlePager = ViewBindings.findChildViewById(rootView, id);
      if (guideBottomTitlePager == null) {
        break missingId;
      }

      id = R.id.second;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }
      ViewIndicatorObV4Binding binding_second = ViewIndicatorObV4Binding.bind(second);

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
      ViewIndicatorObV4Binding binding_third = ViewIndicatorObV4Binding.bind(third);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and container receive the same cast root view.
      return new ActivityOnboardingV4Binding((ConstraintLayout) rootView, btnNext, container,
          dotsIndicator, binding_first, guideBottomTitlePager, binding_second,
          binding_subscriptionHeader, binding_third, viewPager);
    }
    // The failing id is converted to its resource name, for example one ending in id/third when
    // the last indicator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
