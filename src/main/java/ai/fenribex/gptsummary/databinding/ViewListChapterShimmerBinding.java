/*
 * Binds a LinearLayoutCompat-rooted layout holding a ShimmerFrameLayout and an included button
 * shimmer view that gets its own nested binding. inflate builds the tree and calls bind. bind
 * finds the included view and wraps it with ViewShimmerButtonFinalSumBinding.bind, then finds the
 * shimmer frame. It throws NullPointerException with the resource name of the first id it misses.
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

public final class ViewListChapterShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewShimmerButtonFinalSumBinding btnFinalSumShimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerPart;

  private ViewListChapterShimmerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewShimmerButtonFinalSumBinding btnFinalSumShimmer,
      @NonNull ShimmerFrameLayout shimmerPart) {
    this.rootView = rootView;
    this.btnFinalSumShimmer = btnFinalSumShimmer;
    this.shimmerPart = shimmerPart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListChapterShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListChapterShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching happens afterwards
    // only on request.
    View root = inflater.inflate(R.layout.view_list_chapter_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListChapterShimmerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_final_sum_shimmer;
      // Looked up as a plain View because only its nested binding is kept, not the view itself.
      View btnFinalSumShimmer = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalSumShimmer == null) {
        break missingId;
      }
      // The nested bind runs before shimmer_part is checked, so a failure inside the included
      // layout surfaces even when shimmer_part is also missing.
      ViewShimmerButtonFinalSumBinding binding_btnFinalSumShimmer = ViewShimmerButtonFinalSumBinding.bind(btnFinalSumShimmer);

      id = R.id.shimmer_part;
      ShimmerFrameLayout shimmerPart = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPart == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new ViewListChapterShimmerBinding((LinearLayoutCompat) rootView,
          binding_btnFinalSumShimmer, shimmerPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
