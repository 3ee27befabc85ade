/*
 * Inflates or wraps the fragment_book_detail_free layout, exposing its TrackableMotionLayout root
 * and nine required children as final fields. Four of them (btn_read_listen, content, toolbar and
 * transparent_toolbar) are each wrapped in their own binding object by passing the found view to
 * that class's bind. This gives the fields typed access to the included sub-layouts. Either
 * inflate overload ends in bind, which checks the children in a fixed order and builds the binding
 * through the private constructor only once all nine resolve. Otherwise it throws a
 * NullPointerException naming the first missing child's resource.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;
import ai.fenribex.gptsummary.base_lib.view.TrackableMotionLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookDetailFreeBinding implements ViewBinding {
  /**
   * The root is typed as TrackableMotionLayout, so getRoot hands callers that class without a
   * cast.
   */
  @NonNull
  private final TrackableMotionLayout rootView;

  @NonNull
  public final ViewButtonReadListenBinding btnReadListen;

  @NonNull
  public final ConstraintLayout containterBtnRead;

  @NonNull
  public final LayoutContentBookDetailBinding content;

  @NonNull
  public final AppCompatImageView headerContentRounded;

  @NonNull
  public final AppCompatImageView imgCoverFreeBook;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shadowTopbar;

  @NonNull
  public final ViewToolbarBookDetailBinding toolbar;

  @NonNull
  public final ViewToolbarBookDetailTransparentBinding transparentToolbar;

  private FragmentBookDetailFreeBinding(@NonNull TrackableMotionLayout rootView,
      @NonNull ViewButtonReadListenBinding btnReadListen,
      @NonNull ConstraintLayout containterBtnRead, @NonNull LayoutContentBookDetailBinding content,
      @NonNull AppCompatImageView headerContentRounded,
      @NonNull AppCompatImageView imgCoverFreeBook, @NonNull NestedScrollView scrollView,
      @NonNull View shadowTopbar, @NonNull ViewToolbarBookDetailBinding toolbar,
      @NonNull ViewToolbarBookDetailTransparentBinding transparentToolbar) {
    this.rootView = rootView;
    this.btnReadListen = btnReadListen;
    this.containterBtnRead = containterBtnRead;
    this.content = content;
    this.headerContentRounded = headerContentRounded;
    this.imgCoverFreeBook = imgCoverFreeBook;
    this.scrollView = scrollView;
    this.shadowTopbar = shadowTopbar;
    this.toolbar = toolbar;
    this.transparentToolbar = transparentToolbar;
  }

  @Override
  @NonNull
  public TrackableMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters. Attaching is done
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_detail_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailFreeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_read_listen;
      View btnReadListen = ViewBindings.findChildViewById(rootView, id);
      if (btnReadListen == null) {
        break missingId;
      }
      // Each nested bind like this one runs before the next lookup. An exception it throws escapes
      // immediately, and later children such as containter_btn_read are not checked.
      ViewButtonReadListenBinding binding_btnReadListen = ViewButtonReadListenBinding.bind(btnReadListen);

      id = R.id.containter_btn_read;
      ConstraintLayout containterBtnRead = ViewBindings.findChildViewById(rootView, id);
      if (containterBtnRead == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      LayoutContentBookDetailBinding binding_content = LayoutContentBookDetailBinding.bind(content);

      id = R.id.header_content_rounded;
      AppCompatImageView headerContentRounded = ViewBindings.findChildViewById(rootView, id);
      if (headerContentRounded == null) {
        break missingId;
      }

      id = R.id.img_cover_free_book;
      AppCompatImageView imgCoverFreeBook = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverFreeBook == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // If the view with this ID is not a NestedScrollView, the assignment throws
      // ClassCastException rather than breaking to the missing-ID report.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow_topbar;
      View shadowTopbar = ViewBindings.findChildViewById(rootView, id);
      if (shadowTopbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBookDetailBinding binding_toolbar = ViewToolbarBookDetailBinding.bind(toolbar);

      id = R.id.transparent_toolbar;
      View transparentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transparentToolbar == null) {
        break missingId;
      }
      ViewToolbarBookDetailTransparentBinding binding_transparentToolbar = ViewToolbarBookDetailTransparentBinding.bind(transparentToolbar);

      // The root must be a TrackableMotionLayout, or this cast throws ClassCastException.
      return new FragmentBookDetailFreeBinding((TrackableMotionLayout) rootView, binding_btnReadListen,
          containterBtnRead, binding_content, headerContentRounded, imgCoverFreeBook, scrollView,
          shadowTopbar, binding_toolbar, binding_transparentToolbar);
    }
    // Example: if the first seven children are found but toolbar is not, id is R.id.toolbar. The
    // message names toolbar, and transparent_toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
