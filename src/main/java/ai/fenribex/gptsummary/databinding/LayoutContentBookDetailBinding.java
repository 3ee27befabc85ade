/*
 * Holds typed references for the layout_content_book_detail screen: book name, author, overview
 * and about-author texts, the chapter RecyclerView with its empty-state text, several containers,
 * and five included sub-layouts. The included sub-layouts are exposed as their own binding
 * objects, so their inner views are reached through fields such as btnFinalSum rather than through
 * lookups on this root. bind looks up fifteen children by id in a fixed order and binds each
 * include as soon as its root is found. It either returns a complete instance or throws on the
 * first missing id.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;
import ai.fenribex.gptsummary.utils.view.ReadMoreTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutContentBookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat aboutAuthorPart;

  /**
   * Wraps the included view found under btn_final_sum; reach that include's children through this
   * binding.
   */
  @NonNull
  public final ViewButtonFinalSumBinding btnFinalSum;

  /**
   * Like btnFinalSum, this and the other binding-typed fields are built by calling the
   * sub-layout's own bind on the included root.
   */
  @NonNull
  public final ViewListChapterShimmerBinding chapterShimmer;

  /**
   * Not looked up by id: bind assigns the root itself, so content and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ViewDescrHorizontallyDetailBookBinding descrLayout;

  @NonNull
  public final LinearLayoutCompat infoHeader;

  @NonNull
  public final AppCompatTextView listChapterNoneData;

  @NonNull
  public final LinearLayoutCompat listChapterPart;

  @NonNull
  public final LinearLayoutCompat mainContentContainer;

  @NonNull
  public final RecyclerView rcvListChapters;

  /**
   * Typed as the project's ReadMoreTextView, as is tvOverview; a view of another class under this
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView tvAboutAuthor;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvNameBook;

  @NonNull
  public final ReadMoreTextView tvOverview;

  @NonNull
  public final ViewAuthorShimmerBinding viewAuthorShimmer;

  @NonNull
  public final ViewScrollHorizontallyBookBinding viewScrollSimilar;

  private LayoutContentBookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat aboutAuthorPart, @NonNull ViewButtonFinalSumBinding btnFinalSum,
      @NonNull ViewListChapterShimmerBinding chapterShimmer, @NonNull ConstraintLayout content,
      @NonNull ViewDescrHorizontallyDetailBookBinding descrLayout,
      @NonNull LinearLayoutCompat infoHeader, @NonNull AppCompatTextView listChapterNoneData,
      @NonNull LinearLayoutCompat listChapterPart,
      @NonNull LinearLayoutCompat mainContentContainer, @NonNull RecyclerView rcvListChapters,
      @NonNull ReadMoreTextView tvAboutAuthor, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvNameBook, @NonNull ReadMoreTextView tvOverview,
      @NonNull ViewAuthorShimmerBinding viewAuthorShimmer,
      @NonNull ViewScrollHorizontallyBookBinding viewScrollSimilar) {
    this.rootView = rootView;
    this.aboutAuthorPart = aboutAuthorPart;
    this.btnFinalSum = btnFinalSum;
    this.chapterShimmer = chapterShimmer;
    this.content = content;
    this.descrLayout = descrLayout;
    this.infoHeader = infoHeader;
    this.listChapterNoneData = listChapterNoneData;
    this.listChapterPart = listChapterPart;
    this.mainContentContainer = mainContentContainer;
    this.rcvListChapters = rcvListChapters;
    this.tvAboutAuthor = tvAboutAuthor;
    this.tvAuthor = tvAuthor;
    this.tvNameBook = tvNameBook;
    this.tvOverview = tvOverview;
    this.viewAuthorShimmer = viewAuthorShimmer;
    this.viewScrollSimilar = viewScrollSimilar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent only for layout params and attaches by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_content_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentBookDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.about_author_part;
      LinearLayoutCompat aboutAuthorPart = ViewBindings.findChildViewById(rootView, id);
      if (aboutAuthorPart == null) {
        break missingId;
      }

      id = R.id.btn_final_sum;
      View btnFinalSum = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalSum == null) {
        break missingId;
      }
      // The include is bound right away, so any failure in ViewButtonFinalSumBinding.bind comes
      // from here, before the remaining lookups run.
      ViewButtonFinalSumBinding binding_btnFinalSum = ViewButtonFinalSumBinding.bind(btnFinalSum);

      id = R.id.chapter_shimmer;
      View chapterShimmer = ViewBindings.findChildViewById(rootView, id);
      if (chapterShimmer == null) {
        break missingId;
      }
      ViewListChapterShimmerBinding binding_chapterShimmer = ViewListChapterShimmerBinding.bind(chapterShimmer);

      // No lookup or null check is needed; the cast throws ClassCastException for a root that is
      // not a ConstraintLayout, before descr_layout is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.descr_layout;
      View descrLayout = ViewBindings.findChildViewById(rootView, id);
      if (descrLayout == null) {
        break missingId;
      }
      ViewDescrHorizontallyDetailBookBinding binding_descrLayout = ViewDescrHorizontallyDetailBookBinding.bind(descrLayout);

      id = R.id.info_header;
      LinearLayoutCompat infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.list_chapter_none_data;
      AppCompatTextView listChapterNoneData = ViewBindings.findChildViewById(rootView, id);
      if (listChapterNoneData == null) {
        break missingId;
      }

      id = R.id.list_chapter_part;
      LinearLayoutCompat listChapterPart = ViewBindings.findChildViewById(rootView, id);
      if (listChapterPart == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      LinearLayoutCompat mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.rcv_list_chapters;
      RecyclerView rcvListChapters = ViewBindings.findChildViewById(rootView, id);
      if (rcvListChapters == null) {
        break missingId;
      }

      id = R.id.tv_about_author;
      // The assignment relies on findChildViewById's generic return, so a type mismatch fails here
      // with ClassCastException rather than the missing-view message.
      ReadMoreTextView tvAboutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name_book;
      AppCompatTextView tvNameBook = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBook == null) {
        break missingId;
      }

      id = R.id.tv_overview;
      ReadMoreTextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.view_author_shimmer;
      View viewAuthorShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthorShimmer == null) {
        break missingId;
      }
      ViewAuthorShimmerBinding binding_viewAuthorShimmer = ViewAuthorShimmerBinding.bind(viewAuthorShimmer);

      id = R.id.view_scroll_similar;
      View viewScrollSimilar = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollSimilar == null) {
        break missingId;
      }
      ViewScrollHorizontallyBookBinding binding_viewScrollSimilar = ViewScrollHorizontallyBookBinding.bind(viewScrollSimilar);

      // Reached only after every lookup and all five include bindings succeed; rootView goes in
      // both as the private root and, through content, as a public field.
      return new LayoutContentBookDetailBinding((ConstraintLayout) rootView, aboutAuthorPart,
          binding_btnFinalSum, binding_chapterShimmer, content, binding_descrLayout, infoHeader,
          listChapterNoneData, listChapterPart, mainContentContainer, rcvListChapters,
          tvAboutAuthor, tvAuthor, tvNameBook, tvOverview, binding_viewAuthorShimmer,
          binding_viewScrollSimilar);
    }
    // Example: if only tv_overview is absent, the three includes before it are already bound and
    // dropped, id holds R.id.tv_overview, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
