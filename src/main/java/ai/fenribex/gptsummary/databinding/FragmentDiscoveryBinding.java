/*
 * Wraps the fragment_discovery layout in typed view references for two topic rows, a topic title,
 * a scroll view, a vertical preview list and three included sections. inflate creates the tree
 * from the layout and passes the root to bind. bind resolves each child by id, wrapping the
 * included reading-goal, free-book and best-collection layouts in their own bindings. It then
 * builds the immutable object, or throws with the resource name of the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_discovery: topic rows, reading goal, free book, the best-collection preview and the
 * collections.
 */
public final class FragmentDiscoveryBinding implements ViewBinding {
  /**
   * Outer layout of the screen; the layout's top element must be a ConstraintLayout for the cast
   * in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This row and rowTopicSecond are plain RecyclerViews, looked up directly rather than through an
   * included binding.
   */
  @NonNull
  public final RecyclerView rowTopicFirst;

  @NonNull
  public final RecyclerView rowTopicSecond;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleTopic;

  @NonNull
  public final RecyclerView verticalCollectionPreviewBook;

  /**
   * Binding of an included layout. Its bind is given the found view, so that layout's own required
   * children are checked at the same time.
   */
  @NonNull
  public final ViewCollectionBestBookPreviewBinding viewCollectionBestBookPreview;

  @NonNull
  public final ViewFreeBookPreviewBinding viewFreeBookPreview;

  @NonNull
  public final ViewPercentTimeReadBinding viewPercentTimeRead;

  /**
   * Called only from bind once every lookup has succeeded, so every reference is non-null.
   */
  private FragmentDiscoveryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rowTopicFirst, @NonNull RecyclerView rowTopicSecond, @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView titleTopic, @NonNull RecyclerView verticalCollectionPreviewBook, @NonNull ViewCollectionBestBookPreviewBinding viewCollectionBestBookPreview, @NonNull ViewFreeBookPreviewBinding viewFreeBookPreview, @NonNull ViewPercentTimeReadBinding viewPercentTimeRead) {
    this.rootView = rootView;
    this.rowTopicFirst = rowTopicFirst;
    this.rowTopicSecond = rowTopicSecond;
    this.scrollView = scrollView;
    this.titleTopic = titleTopic;
    this.verticalCollectionPreviewBook = verticalCollectionPreviewBook;
    this.viewCollectionBestBookPreview = viewCollectionBestBookPreview;
    this.viewFreeBookPreview = viewFreeBookPreview;
    this.viewPercentTimeRead = viewPercentTimeRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root. Manual attachment
    // follows, and with attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, which is what the message after the
    // labelled block reports.
    int id;
    missingId: {
      id = R.id.row_topic_first;
      // Returns null if no descendant of rootView has this id; the null check then breaks out with
      // id still set.
      RecyclerView rowTopicFirst = ViewBindings.findChildViewById(rootView, id);
      if (rowTopicFirst == null) {
        break missingId;
      }

      id = R.id.row_topic_second;
      RecyclerView rowTopicSecond = ViewBindings.findChildViewById(rootView, id);
      if (rowTopicSecond == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_topic;
      AppCompatTextView titleTopic = ViewBindings.findChildViewById(rootView, id);
      if (titleTopic == null) {
        break missingId;
      }

      id = R.id.vertical_collection_preview_book;
      RecyclerView verticalCollectionPreviewBook = ViewBindings.findChildViewById(rootView, id);
      if (verticalCollectionPreviewBook == null) {
        break missingId;
      }

      id = R.id.view_collection_best_book_preview;
      View viewCollectionBestBookPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionBestBookPreview == null) {
        break missingId;
      }
      // Wraps the found view in the included layout's binding; that binding's own lookups run at
      // this point.
      ViewCollectionBestBookPreviewBinding binding_viewCollectionBestBookPreview = ViewCollectionBestBookPreviewBinding.bind(viewCollectionBestBookPreview);

      id = R.id.view_free_book_preview;
      View viewFreeBookPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeBookPreview == null) {
        break missingId;
      }
      // The same free-book binding type is also used by the home screen, and each screen binds its
      // own instance.
      ViewFreeBookPreviewBinding binding_viewFreeBookPreview = ViewFreeBookPreviewBinding.bind(viewFreeBookPreview);

      id = R.id.view_percent_time_read;
      View viewPercentTimeRead = ViewBindings.findChildViewById(rootView, id);
      if (viewPercentTimeRead == null) {
        break missingId;
      }
      ViewPercentTimeReadBinding binding_viewPercentTimeRead = ViewPercentTimeReadBinding.bind(viewPercentTimeRead);

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentDiscoveryBinding((ConstraintLayout) rootView, rowTopicFirst, rowTopicSecond, scrollView, titleTopic, verticalCollectionPreviewBook, binding_viewCollectionBestBookPreview, binding_viewFreeBookPreview, binding_viewPercentTimeRead);
    }
    // Example: if the layout has no R.id.title_topic, the four earlier lookups pass and this
    // message names title_topic's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
