/*
 * Binds the fragment_list_chapter layout to typed view references. inflate loads the layout and
 * passes its root to bind. bind looks up sixteen child views by id and stores them in public final
 * fields; the nested loading layout is wrapped in its own ViewLoadingOpenAiBinding. The lookups
 * run in a fixed order inside a labeled block. The first id that is not found ends the block and
 * becomes a NullPointerException naming that id, so a returned binding has every field set.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, because the constructor is private; every field is final and
 * is set once there.
 */
public final class FragmentListChapterBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final LinearLayoutCompat btnFinalSum;

  @NonNull
  public final LinearLayoutCompat containerNoneData;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView icLock;

  @NonNull
  public final AppCompatImageView iconBack;

  /**
   * Holds a binding object rather than a view; reach the included layout's views through this
   * binding's own fields.
   */
  @NonNull
  public final ViewLoadingOpenAiBinding include;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rcvListChapters;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvFinalSum;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Only stores its arguments; bind has already checked each one for null before calling this.
   */
  private FragmentListChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull LinearLayoutCompat btnFinalSum,
      @NonNull LinearLayoutCompat containerNoneData, @NonNull AppCompatImageView icArrow,
      @NonNull AppCompatImageView icLock, @NonNull AppCompatImageView iconBack,
      @NonNull ViewLoadingOpenAiBinding include, @NonNull ConstraintLayout loadingContainer,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rcvListChapters,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvFinalSum,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnFinalSum = btnFinalSum;
    this.containerNoneData = containerNoneData;
    this.icArrow = icArrow;
    this.icLock = icLock;
    this.iconBack = iconBack;
    this.include = include;
    this.loadingContainer = loadingContainer;
    this.nestedScroll = nestedScroll;
    this.rcvListChapters = rcvListChapters;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvFinalSum = tvFinalSum;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. The parent then only supplies layout
    // params, and root is the layout's own root view, not the parent, which is what bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.fragment_list_chapter, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListChapterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    // A break out of this block skips the return and falls through to the throw below, carrying
    // the id of the lookup that failed.
    missingId: {
      // Lookup order decides which view is reported, and only the first missing one is. For
      // example, if btn_final_sum is absent, the first two lookups succeed, id holds
      // R.id.btn_final_sum when the block breaks, and the message names it.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.btn_final_sum;
      LinearLayoutCompat btnFinalSum = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalSum == null) {
        break missingId;
      }

      id = R.id.container_none_data;
      LinearLayoutCompat containerNoneData = ViewBindings.findChildViewById(rootView, id);
      if (containerNoneData == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      AppCompatImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.icon_back;
      AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.include;
      // Kept as a plain View because it is only handed to the nested binding below.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included layout is bound here, before the remaining lookups; its children are resolved
      // by ViewLoadingOpenAiBinding, not by this method.
      ViewLoadingOpenAiBinding binding_include = ViewLoadingOpenAiBinding.bind(include);

      id = R.id.loading_container;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rcv_list_chapters;
      RecyclerView rcvListChapters = ViewBindings.findChildViewById(rootView, id);
      if (rcvListChapters == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_final_sum;
      AppCompatTextView tvFinalSum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalSum == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Casts the root, so the layout's root must be a ConstraintLayout, or this throws
      // ClassCastException after all lookups succeed.
      return new FragmentListChapterBinding((ConstraintLayout) rootView, appCompatImageView2,
          appCompatTextView2, btnFinalSum, containerNoneData, icArrow, icLock, iconBack,
          binding_include, loadingContainer, nestedScroll, rcvListChapters, scrollView, title,
          toolbar, tvFinalSum, tvNoData);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // id/btn_final_sum after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
