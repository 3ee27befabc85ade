/*
 * Wraps the inflated view_tag_promote_ds_ob_v4_trial_before layout, whose root is a
 * LinearLayoutCompat, in a binding that exposes only that root. Both inflate overloads end in
 * bind, which looks up no child views and only checks the root for null and casts it.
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

public final class ViewTagPromoteDsObV4TrialBeforeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ViewTagPromoteDsObV4TrialBeforeBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagPromoteDsObV4TrialBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagPromoteDsObV4TrialBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, and attaching happens in
    // the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tag_promote_ds_ob_v4_trial_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagPromoteDsObV4TrialBeforeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    return new ViewTagPromoteDsObV4TrialBeforeBinding((LinearLayoutCompat) rootView);
  }
}
