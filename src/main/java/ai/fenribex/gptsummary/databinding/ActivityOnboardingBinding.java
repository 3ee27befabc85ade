/*
 * Looks up the views of activity_onboarding by id and holds them: a ViewPager2, a dots indicator,
 * a button and a Guideline, all under a ConstraintLayout root. Both inflate forms inflate the
 * layout without attaching it, add the root to the parent only when asked, and then call bind.
 * bind does every lookup and raises the error when a view is missing. The instance never changes
 * after construction, and getRoot returns the root it was built with.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding for activity_onboarding: pager, page dots, next button and its guideline.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final Guideline guideNextBtn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which checks every view first.
   */
  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNext, @NonNull DotsIndicator dotsIndicator, @NonNull Guideline guideNextBtn, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dotsIndicator = dotsIndicator;
    this.guideNextBtn = guideNextBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error can name the one that failed.
    int id;
    // Each failed lookup breaks out of this labelled block, and reaching the return inside it
    // means all four views were found.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.guide_next_btn;
      Guideline guideNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideNextBtn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast here, so binding a view that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, btnNext, dotsIndicator, guideNextBtn, viewPager);
    }
    // For example, if view_pager is absent, id still holds R.id.view_pager, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
