/*
 * Binds the view_category_in_oboarding layout, exposing its ConstraintLayout root and a single
 * LinearLayoutCompat child. inflate creates the layout unattached, attaches it to the parent only
 * on request, and passes it to bind. bind needs that one child to exist and otherwise throws a
 * NullPointerException naming its id.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCategoryInOboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearContent;

  private ViewCategoryInOboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearContent) {
    this.rootView = rootView;
    this.linearContent = linearContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryInOboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryInOboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_category_in_oboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryInOboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so this check is the only way bind can fail short of the
      // root cast.
      id = R.id.linear_content;
      LinearLayoutCompat linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ViewCategoryInOboardingBinding((ConstraintLayout) rootView, linearContent);
    }
    // Reached only when linear_content is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
