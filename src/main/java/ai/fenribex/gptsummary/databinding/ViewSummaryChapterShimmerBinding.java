/*
 * Declares the data-binding handle for the chapter-summary shimmer layout, whose one exposed view
 * is the ShimmerFrameLayout at its root. The static inflate and bind overloads delegate to
 * ViewDataBinding with R.layout.view_summary_chapter_shimmer, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 * ViewSummaryChapterShimmerBindingImpl supplies the concrete behaviour.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ViewSummaryChapterShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerPart;

  /**
   * Receives the shimmer view already located by the subclass.
   * ViewSummaryChapterShimmerBindingImpl passes 0 for _localFieldCount.
   */
  public ViewSummaryChapterShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerPart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerPart = shimmerPart;
  }

  @NonNull
  public static ViewSummaryChapterShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSummaryChapterShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so layout_ attributes on the root apply only once the
    // caller adds the view to a container.
    return ViewDataBinding.<ViewSummaryChapterShimmerBinding>inflateInternal(inflater, R.layout.view_summary_chapter_shimmer, null, false, component);
  }

  @NonNull
  public static ViewSummaryChapterShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSummaryChapterShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSummaryChapterShimmerBinding>inflateInternal(inflater, R.layout.view_summary_chapter_shimmer, root, attachToRoot, component);
  }

  public static ViewSummaryChapterShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSummaryChapterShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from view_summary_chapter_shimmer.
    return (ViewSummaryChapterShimmerBinding)bind(component, view, R.layout.view_summary_chapter_shimmer);
  }
}
