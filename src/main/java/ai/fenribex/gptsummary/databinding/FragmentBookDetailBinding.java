/*
 * Holds typed references to the views of the fragment_book_detail layout so callers need no id
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id and wraps the four included layouts (read button, content, both
 * toolbars) in their own binding objects before calling the private constructor. The first id that
 * cannot be found stops the lookups and raises an exception naming that id. getRoot returns the
 * outer ConstraintLayout, and every reference is final once built.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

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

/**
 * View binding for fragment_book_detail: cover, toolbars, the shared book content and the read button.
 */
public final class FragmentBookDetailBinding implements ViewBinding {
  /**
   * Outer layout of the screen; bind casts the view it is given to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included read/listen button layout rather than the raw view, so its own
   * children are reachable through it.
   */
  @NonNull
  public final ViewButtonReadListenBinding btnReadListen;

  @NonNull
  public final ConstraintLayout containerCoverBook;

  @NonNull
  public final ConstraintLayout containterBtnRead;

  /**
   * Binding of the included book content layout, built from the view found under R.id.content.
   */
  @NonNull
  public final LayoutContentBookDetailBinding content;

  @NonNull
  public final AppCompatImageView headerContentRounded;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shadowTopbar;

  /**
   * The opaque toolbar and transparentToolbar below are separate includes, each with its own
   * binding type, and both are looked up on every bind.
   */
  @NonNull
  public final ViewToolbarBookDetailBinding toolbar;

  @NonNull
  public final ViewToolbarBookDetailTransparentBinding transparentToolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the references is
   * ever null.
   */
  private FragmentBookDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ViewButtonReadListenBinding btnReadListen, @NonNull ConstraintLayout containerCoverBook, @NonNull ConstraintLayout containterBtnRead, @NonNull LayoutContentBookDetailBinding content, @NonNull AppCompatImageView headerContentRounded, @NonNull AppCompatImageView imgCover, @NonNull NestedScrollView scrollView, @NonNull View shadowTopbar, @NonNull ViewToolbarBookDetailBinding toolbar, @NonNull ViewToolbarBookDetailTransparentBinding transparentToolbar) {
    this.rootView = rootView;
    this.btnReadListen = btnReadListen;
    this.containerCoverBook = containerCoverBook;
    this.containterBtnRead = containterBtnRead;
    this.content = content;
    this.headerContentRounded = headerContentRounded;
    this.imgCover = imgCover;
    this.scrollView = scrollView;
    this.shadowTopbar = shadowTopbar;
    this.toolbar = toolbar;
    this.transparentToolbar = transparentToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new tree stays detached and its root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent. Attaching by hand afterwards keeps that root as the view bind receives. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labelled block, it still
    // holds the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_read_listen;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      View btnReadListen = ViewBindings.findChildViewById(rootView, id);
      if (btnReadListen == null) {
        break missingId;
      }
      // The found view is wrapped by the included layout's own bind, which checks that layout's
      // required children in the same way.
      ViewButtonReadListenBinding binding_btnReadListen = ViewButtonReadListenBinding.bind(btnReadListen);

      id = R.id.container_cover_book;
      ConstraintLayout containerCoverBook = ViewBindings.findChildViewById(rootView, id);
      if (containerCoverBook == null) {
        break missingId;
      }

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

      id = R.id.imgCover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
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

      // Reached only when all ten lookups succeed; the order of arguments must match the
      // constructor's parameter list.
      return new FragmentBookDetailBinding((ConstraintLayout) rootView, binding_btnReadListen, containerCoverBook, containterBtnRead, binding_content, headerContentRounded, imgCover, scrollView, shadowTopbar, binding_toolbar, binding_transparentToolbar);
    }
    // Example: if only the toolbar is absent, id still holds R.id.toolbar, so the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
