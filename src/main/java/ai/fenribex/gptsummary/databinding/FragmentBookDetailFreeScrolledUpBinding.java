/*
 * Binds the book detail layout, whose root is a MotionLayout, to ten required children, four of
 * which are wrapped in their own nested binding objects. Callers either use inflate, which builds
 * the view tree from the layout resource and then passes it to bind, or call bind on a tree they
 * already hold. bind looks up each id in a fixed order and stops at the first one it cannot find,
 * so an object is built only when all ten children exist. The fields are final and set once in the
 * private constructor.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookDetailFreeScrolledUpBinding implements ViewBinding {
  /**
   * Kept private with the narrower MotionLayout type so getRoot can return it without a cast.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Nested binding over the read/listen button view, so that view's own children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ViewButtonReadListenBinding btnReadListen;

  @NonNull
  public final ConstraintLayout containterBtnRead;

  @NonNull
  public final LayoutContentBookDetailBinding content;

  @NonNull
  public final View dummyToolbar;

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

  /**
   * A second nested toolbar binding, separate from toolbar, and bind needs both ids to be present.
   */
  @NonNull
  public final ViewToolbarBookDetailTransparentBinding transparentToolbar;

  private FragmentBookDetailFreeScrolledUpBinding(@NonNull MotionLayout rootView,
      @NonNull ViewButtonReadListenBinding btnReadListen,
      @NonNull ConstraintLayout containterBtnRead, @NonNull LayoutContentBookDetailBinding content,
      @NonNull View dummyToolbar, @NonNull AppCompatImageView headerContentRounded,
      @NonNull AppCompatImageView imgCoverFreeBook, @NonNull NestedScrollView scrollView,
      @NonNull View shadowTopbar, @NonNull ViewToolbarBookDetailBinding toolbar,
      @NonNull ViewToolbarBookDetailTransparentBinding transparentToolbar) {
    this.rootView = rootView;
    this.btnReadListen = btnReadListen;
    this.containterBtnRead = containterBtnRead;
    this.content = content;
    this.dummyToolbar = dummyToolbar;
    this.headerContentRounded = headerContentRounded;
    this.imgCoverFreeBook = imgCoverFreeBook;
    this.scrollView = scrollView;
    this.shadowTopbar = shadowTopbar;
    this.toolbar = toolbar;
    this.transparentToolbar = transparentToolbar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailFreeScrolledUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailFreeScrolledUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, which bind
    // needs for its MotionLayout cast. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_book_detail_free_scrolled_up, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailFreeScrolledUpBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names
      // btn_read_listen before any later id.
      id = R.id.btn_read_listen;
      // findChildViewById searches the root's children and their subtrees, so an id carried only
      // by the root itself is not found.
      View btnReadListen = ViewBindings.findChildViewById(rootView, id);
      if (btnReadListen == null) {
        break missingId;
      }
      // The nested bind runs as soon as its host view is found, before any later id is checked.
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

      id = R.id.dummy_toolbar;
      View dummyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dummyToolbar == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException when bind is handed a tree whose root is not a
      // MotionLayout.
      return new FragmentBookDetailFreeScrolledUpBinding((MotionLayout) rootView, binding_btnReadListen,
          containterBtnRead, binding_content, dummyToolbar, headerContentRounded, imgCoverFreeBook,
          scrollView, shadowTopbar, binding_toolbar, binding_transparentToolbar);
    }
    // getResourceName turns the int id back into a full name of the form package:id/scroll_view
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
