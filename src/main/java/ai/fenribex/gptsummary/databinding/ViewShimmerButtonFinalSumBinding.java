/*
 * Binds the final-summary shimmer button layout, whose LinearLayoutCompat root is itself the
 * tv_final_sum view and contains a ShimmerFrameLayout found by id. Every inflate path ends in
 * bind, which returns a binding holding both views or throws a NullPointerException naming
 * shimmer_part when that child is absent.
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
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewShimmerButtonFinalSumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerPart;

  /**
   * Same object that getRoot returns, exposed under its layout id.
   */
  @NonNull
  public final LinearLayoutCompat tvFinalSum;

  private ViewShimmerButtonFinalSumBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShimmerFrameLayout shimmerPart, @NonNull LinearLayoutCompat tvFinalSum) {
    this.rootView = rootView;
    this.shimmerPart = shimmerPart;
    this.tvFinalSum = tvFinalSum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerButtonFinalSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerButtonFinalSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is attached by the
    // addView call below rather than by the inflater.
    View root = inflater.inflate(R.layout.view_shimmer_button_final_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerButtonFinalSumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmer_part;
      // This lookup only searches below the root. That is why tv_final_sum, which is the root, is
      // taken by a cast instead.
      ShimmerFrameLayout shimmerPart = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPart == null) {
        break missingId;
      }

      // The root view itself is the tv_final_sum view.
      LinearLayoutCompat tvFinalSum = (LinearLayoutCompat) rootView;

      return new ViewShimmerButtonFinalSumBinding((LinearLayoutCompat) rootView, shimmerPart,
          tvFinalSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
