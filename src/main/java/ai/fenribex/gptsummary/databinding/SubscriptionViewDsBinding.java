/*
 * Wraps the subscription_view_ds layout, whose root is a ConstraintLayout, and exposes typed
 * references to five of its children: two RippleView wrappers and three AppCompatTextView labels.
 * Both inflate overloads create the view tree and then hand it to bind, which looks each child up
 * by id. An instance is built only when all five children are found, and the private constructor
 * fills final fields once, so a binding keeps the same views for its whole life.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;

public final class SubscriptionViewDsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RippleView privacyPolicyTextView;

  @NonNull
  public final RippleView termAndConditionsTextView;

  @NonNull
  public final AppCompatTextView termTextView;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvTerm;

  private SubscriptionViewDsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RippleView privacyPolicyTextView, @NonNull RippleView termAndConditionsTextView,
      @NonNull AppCompatTextView termTextView, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatTextView tvTerm) {
    this.rootView = rootView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.termAndConditionsTextView = termAndConditionsTextView;
    this.termTextView = termTextView;
    this.tvPrivacy = tvPrivacy;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionViewDsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionViewDsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view, so bind always sees a detached root; addView then attaches it. If attachToParent is
    // true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.subscription_view_ds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionViewDsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before testing for null, so a break leaves id set to the first
    // child that is missing. For example, if privacyPolicyTextView is found but
    // termAndConditionsTextView is not, the error names termAndConditionsTextView.
    missingId: {
      id = R.id.privacyPolicyTextView;
      RippleView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.termAndConditionsTextView;
      RippleView termAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.termTextView;
      AppCompatTextView termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new SubscriptionViewDsBinding((ConstraintLayout) rootView, privacyPolicyTextView,
          termAndConditionsTextView, termTextView, tvPrivacy, tvTerm);
    }
    // This is reached only through a break, and it turns the id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
