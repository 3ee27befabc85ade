/*
 * Wraps the view_banner_infinite_scroll layout, giving typed access to its root ConstraintLayout
 * and to three InfiniteAutoScrollRecyclerView children. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all three are found, otherwise it throws a NullPointerException naming the id it could not
 * find.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;
import ai.fenribex.gptsummary.base_lib.view.infinitescrollgridview.InfiniteAutoScrollRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewBannerInfiniteScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfiniteAutoScrollRecyclerView recyclerViewFirst;

  @NonNull
  public final InfiniteAutoScrollRecyclerView recyclerViewSecond;

  @NonNull
  public final InfiniteAutoScrollRecyclerView recyclerViewThird;

  private ViewBannerInfiniteScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfiniteAutoScrollRecyclerView recyclerViewFirst,
      @NonNull InfiniteAutoScrollRecyclerView recyclerViewSecond,
      @NonNull InfiniteAutoScrollRecyclerView recyclerViewThird) {
    this.rootView = rootView;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.recyclerViewThird = recyclerViewThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerInfiniteScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerInfiniteScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout params and
    // the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_banner_infinite_scroll, parent, false);
    // A caller that passes true here must also pass a non-null parent, because parent is used
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerInfiniteScrollBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // if the first two lists are found and recyclerViewThird is not, the message names
    // recyclerViewThird.
    missingId: {
      id = R.id.recyclerViewFirst;
      InfiniteAutoScrollRecyclerView recyclerViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFirst == null) {
        break missingId;
      }

      id = R.id.recyclerViewSecond;
      InfiniteAutoScrollRecyclerView recyclerViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecond == null) {
        break missingId;
      }

      id = R.id.recyclerViewThird;
      InfiniteAutoScrollRecyclerView recyclerViewThird = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewThird == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ViewBannerInfiniteScrollBinding((ConstraintLayout) rootView, recyclerViewFirst,
          recyclerViewSecond, recyclerViewThird);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
