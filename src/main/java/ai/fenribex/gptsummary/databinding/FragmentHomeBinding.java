/*
 * Gives typed access to the views of the fragment_home layout: a status bar spacer, chat icon,
 * search box, scroll view, several included sections and one custom preview view. inflate builds
 * the tree and passes its root to bind. bind resolves children by id, wrapping the six included
 * layouts in their bindings, then constructs the immutable holder. The first absent id ends the
 * lookups with an exception carrying that id's resource name. Three fields share one binding type
 * for horizontally scrolling book rows, each bound to its own included view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import ai.fenribex.gptsummary.utils.view.ViewBookPreviewHorizontalForConfig;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_home: search box, resume card, recommended row, free book, trending row, trend of the
 * week and the remote-config preview rows.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Outer layout; bind requires the root view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View found by id, held without a more specific type.
   */
  @NonNull
  public final View dummyStatusBar;

  @NonNull
  public final AppCompatImageView icBubbleChat;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView searchBox;

  /**
   * Binding of the included free-book layout; the discovery screen uses the same binding type on
   * its own instance.
   */
  @NonNull
  public final ViewFreeBookPreviewBinding viewFreeBookPreview;

  /**
   * A custom view class found directly by id; unlike the included sections, it is not wrapped in a
   * binding.
   */
  @NonNull
  public final ViewBookPreviewHorizontalForConfig viewPreviewForConfig;

  @NonNull
  public final ViewResumeIncompleteBookBinding viewResume;

  /**
   * This row and the trending and trend-of-week rows share one binding type; each wraps a
   * different included view found under its own id.
   */
  @NonNull
  public final ViewScrollHorizontallyBookBinding viewScrollRecommend;

  @NonNull
  public final ViewScrollHorizontallyBookBinding viewScrollTrendOfWeek;

  @NonNull
  public final ViewScrollHorizontallyBookBinding viewScrollTrending;

  @NonNull
  public final ViewTrendOfTheWeekBinding viewTrendOfTheWeek;

  /**
   * Only bind calls this, after all eleven lookups have succeeded, so none of the references is
   * null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View dummyStatusBar, @NonNull AppCompatImageView icBubbleChat, @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView searchBox, @NonNull ViewFreeBookPreviewBinding viewFreeBookPreview, @NonNull ViewBookPreviewHorizontalForConfig viewPreviewForConfig, @NonNull ViewResumeIncompleteBookBinding viewResume, @NonNull ViewScrollHorizontallyBookBinding viewScrollRecommend, @NonNull ViewScrollHorizontallyBookBinding viewScrollTrendOfWeek, @NonNull ViewScrollHorizontallyBookBinding viewScrollTrending, @NonNull ViewTrendOfTheWeekBinding viewTrendOfTheWeek) {
    this.rootView = rootView;
    this.dummyStatusBar = dummyStatusBar;
    this.icBubbleChat = icBubbleChat;
    this.scrollView = scrollView;
    this.searchBox = searchBox;
    this.viewFreeBookPreview = viewFreeBookPreview;
    this.viewPreviewForConfig = viewPreviewForConfig;
    this.viewResume = viewResume;
    this.viewScrollRecommend = viewScrollRecommend;
    this.viewScrollTrendOfWeek = viewScrollTrendOfWeek;
    this.viewScrollTrending = viewScrollTrending;
    this.viewTrendOfTheWeek = viewTrendOfTheWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout's own root is returned. It is then attached by hand
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is written before each lookup so the exception after the labelled block names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.dummy_status_bar;
      // findChildViewById searches rootView's descendants and gives null when nothing has this id.
      View dummyStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (dummyStatusBar == null) {
        break missingId;
      }

      id = R.id.ic_bubble_chat;
      AppCompatImageView icBubbleChat = ViewBindings.findChildViewById(rootView, id);
      if (icBubbleChat == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_box;
      AppCompatTextView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.view_free_book_preview;
      View viewFreeBookPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeBookPreview == null) {
        break missingId;
      }
      // The included view is wrapped immediately, so a missing child inside the free-book layout
      // fails here, before the remaining lookups run.
      ViewFreeBookPreviewBinding binding_viewFreeBookPreview = ViewFreeBookPreviewBinding.bind(viewFreeBookPreview);

      id = R.id.view_preview_for_config;
      // The found view is assigned straight to the custom type; no binding wrapper is involved.
      ViewBookPreviewHorizontalForConfig viewPreviewForConfig = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviewForConfig == null) {
        break missingId;
      }

      id = R.id.view_resume;
      View viewResume = ViewBindings.findChildViewById(rootView, id);
      if (viewResume == null) {
        break missingId;
      }
      ViewResumeIncompleteBookBinding binding_viewResume = ViewResumeIncompleteBookBinding.bind(viewResume);

      id = R.id.view_scroll_recommend;
      View viewScrollRecommend = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollRecommend == null) {
        break missingId;
      }
      // Each of the three scroll rows is bound separately, so the three fields refer to three
      // distinct binding instances.
      ViewScrollHorizontallyBookBinding binding_viewScrollRecommend = ViewScrollHorizontallyBookBinding.bind(viewScrollRecommend);

      id = R.id.view_scroll_trend_of_week;
      View viewScrollTrendOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollTrendOfWeek == null) {
        break missingId;
      }
      ViewScrollHorizontallyBookBinding binding_viewScrollTrendOfWeek = ViewScrollHorizontallyBookBinding.bind(viewScrollTrendOfWeek);

      id = R.id.view_scroll_trending;
      View viewScrollTrending = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollTrending == null) {
        break missingId;
      }
      ViewScrollHorizontallyBookBinding binding_viewScrollTrending = ViewScrollHorizontallyBookBinding.bind(viewScrollTrending);

      id = R.id.view_trend_of_the_week;
      View viewTrendOfTheWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewTrendOfTheWeek == null) {
        break missingId;
      }
      ViewTrendOfTheWeekBinding binding_viewTrendOfTheWeek = ViewTrendOfTheWeekBinding.bind(viewTrendOfTheWeek);

      // Reached only when every lookup succeeds; the order of arguments must match the
      // constructor's parameter list.
      return new FragmentHomeBinding((ConstraintLayout) rootView, dummyStatusBar, icBubbleChat, scrollView, searchBox, binding_viewFreeBookPreview, viewPreviewForConfig, binding_viewResume, binding_viewScrollRecommend, binding_viewScrollTrendOfWeek, binding_viewScrollTrending, binding_viewTrendOfTheWeek);
    }
    // Example: if view_scroll_trending is missing, every earlier lookup passes, id still holds
    // R.id.view_scroll_trending, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
