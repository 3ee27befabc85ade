/*
 * Binds the subscription_header_view layout, a ConstraintLayout root with one required text view,
 * subscriptionTermsTextView. inflate optionally attaches the root to a parent and then calls bind.
 * bind looks that view up by id once and returns a binding holding it, or throws a
 * NullPointerException naming the id when it is absent.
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

public final class SubscriptionHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subscriptionTermsTextView;

  private SubscriptionHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subscriptionTermsTextView) {
    this.rootView = rootView;
    this.subscriptionTermsTextView = subscriptionTermsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true calls addView on it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.subscription_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, the only id this block can exit with is
    // R.id.subscriptionTermsTextView.
    missingId: {
      id = R.id.subscriptionTermsTextView;
      AppCompatTextView subscriptionTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SubscriptionHeaderViewBinding((ConstraintLayout) rootView,
          subscriptionTermsTextView);
    }
    // The exception text uses the resource name from getResourceName rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
