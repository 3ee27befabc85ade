/*
 * Binds the view_text_shimmer layout, whose root is a ShimmerFrameLayout holding a
 * LinearLayoutCompat child. inflate builds the view tree and hands it to bind, which finds the
 * child and returns a holder of final references, or throws if the child is absent. The root is
 * stored twice: as the private rootView returned by getRoot and as the public layoutShimmer field.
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

public final class ViewTextShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  private ViewTextShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout layoutShimmer, @NonNull LinearLayoutCompat linearLayoutCompat) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.linearLayoutCompat = linearLayoutCompat;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_text_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        // Leaves the block and skips the return, with id still holding R.id.linearLayoutCompat for
        // the error message.
        break missingId;
      }

      // Not looked up: the root itself is the shimmer layout, so a root of another type throws a
      // ClassCastException here.
      ShimmerFrameLayout layoutShimmer = (ShimmerFrameLayout) rootView;

      return new ViewTextShimmerBinding((ShimmerFrameLayout) rootView, layoutShimmer,
          linearLayoutCompat);
    }
    // getResourceName gives a string of the form package:id/linearLayoutCompat, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
