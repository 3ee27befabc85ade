/*
 * Binds view_author_shimmer, a LinearLayoutCompat root with a ShimmerFrameLayout child,
 * shimmer_part. inflate creates the tree, attaches it if asked, and passes it to bind. bind fails
 * if shimmer_part is absent and otherwise keeps the root reference twice.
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

public final class ViewAuthorShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerPart;

  /**
   * Since it is the root object, a visibility or layout change made through tvFinalSum affects the
   * whole view, shimmerPart included.
   */
  @NonNull
  public final LinearLayoutCompat tvFinalSum;

  private ViewAuthorShimmerBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ViewAuthorShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthorShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand; a true attachToParent with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.view_author_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthorShimmerBinding bind(@NonNull View rootView) {
    // A missing shimmer_part throws NullPointerException carrying the id's resource name, before
    // any cast of the root is tried.
    ShimmerFrameLayout shimmerPart = ViewBindings.findChildViewById(rootView, R.id.shimmer_part);
    if (shimmerPart == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.shimmer_part)));
    }

    // The root view itself is also bound as tvFinalSum.
    LinearLayoutCompat tvFinalSum = (LinearLayoutCompat) rootView;

    // Both the root field and tvFinalSum come from this one cast, which fails with
    // ClassCastException if the root is not a LinearLayoutCompat.
    return new ViewAuthorShimmerBinding((LinearLayoutCompat) rootView, shimmerPart, tvFinalSum);
  }
}
