/*
 * Binds a layout whose root view is itself the loading container, so the binding holds the same
 * ConstraintLayout in both rootView and loadingContainer. No child lookup is needed, so bind only
 * rejects a null view and casts it. The inflate overloads inflate the layout and hand its root to
 * bind.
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

public final class ViewLoadingOpenAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingContainer;

  private ViewLoadingOpenAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingContainer) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingOpenAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingOpenAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_open_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingOpenAiBinding bind(@NonNull View rootView) {
    // This check is explicit because there is no lookup that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container carries the root's own id, so the root is used directly instead of being
    // searched for.
    ConstraintLayout loadingContainer = (ConstraintLayout) rootView;

    return new ViewLoadingOpenAiBinding((ConstraintLayout) rootView, loadingContainer);
  }
}
