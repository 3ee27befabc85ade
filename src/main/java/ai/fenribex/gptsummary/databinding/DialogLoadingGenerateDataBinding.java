/*
 * Inflates or wraps the dialog_loading_generate_data layout and exposes its RelativeLayout root
 * and four required children as final typed fields. Both inflate overloads end in bind, which also
 * serves views inflated elsewhere. bind looks up every child by ID and calls the private
 * constructor only once all four are found. If any child is absent, it throws a
 * NullPointerException naming that child's resource, so a returned binding never holds a null
 * view.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogLoadingGenerateDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final AppCompatImageView dashBorder;

  @NonNull
  public final AppCompatTextView descr;

  @NonNull
  public final AppCompatTextView title;

  private DialogLoadingGenerateDataBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView anim, @NonNull AppCompatImageView dashBorder,
      @NonNull AppCompatTextView descr, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.anim = anim;
    this.dashBorder = dashBorder;
    this.descr = descr;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingGenerateDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingGenerateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false because the parent only supplies layout parameters.
    // Attaching happens below, so the inflated root, not the parent, is what gets bound. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_loading_generate_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingGenerateDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.anim;
      LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.dash_border;
      AppCompatImageView dashBorder = ViewBindings.findChildViewById(rootView, id);
      if (dashBorder == null) {
        break missingId;
      }

      id = R.id.descr;
      AppCompatTextView descr = ViewBindings.findChildViewById(rootView, id);
      if (descr == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogLoadingGenerateDataBinding((RelativeLayout) rootView, anim, dashBorder,
          descr, title);
    }
    // Example: if anim and dash_border exist but descr does not, id still holds R.id.descr here,
    // so the message names descr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
