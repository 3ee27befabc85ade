/*
 * Binds the activity_open_ads layout, whose root ConstraintLayout is the only view exposed; no
 * child is looked up by id.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityOpenAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Besides the root there are no fields, so callers reach any content only through getRoot().
   */
  private ActivityOpenAdsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated detached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout params, and the addView below is
    // what attaches.
    View root = inflater.inflate(R.layout.activity_open_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAdsBinding bind(@NonNull View rootView) {
    // A null root is rejected with a message naming the argument, before the cast could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another view type fails this cast with ClassCastException.
    return new ActivityOpenAdsBinding((ConstraintLayout) rootView);
  }
}
