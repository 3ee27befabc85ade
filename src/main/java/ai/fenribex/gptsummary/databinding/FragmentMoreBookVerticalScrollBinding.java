/*
 * Binds the fragment_more_book_vertical_scroll layout. inflate loads it detached, adds it to the
 * parent if asked, and then passes the root to bind. bind resolves six child views by id into
 * final fields in a fixed order. The first id it cannot find stops the chain and becomes a
 * NullPointerException naming that id. The layout root must be a ConstraintLayout for the final
 * cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMoreBookVerticalScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final RecyclerView rcvListBook;

  @NonNull
  public final RecyclerView rcvShimmer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shadowTopbar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentMoreBookVerticalScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconLeft, @NonNull RecyclerView rcvListBook,
      @NonNull RecyclerView rcvShimmer, @NonNull View shadowTopbar,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.rcvListBook = rcvListBook;
    this.rcvShimmer = rcvShimmer;
    this.shadowTopbar = shadowTopbar;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBookVerticalScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBookVerticalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the view is added on the next lines instead, so root stays the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.fragment_more_book_vertical_scroll, parent, false);
    // Requires a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBookVerticalScrollBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    // A break jumps to the throw with id still holding the failed lookup. For example, if
    // icon_left and rcv_list_book are found but rcv_shimmer is not, the message names rcv_shimmer
    // and the last three lookups never run.
    missingId: {
      id = R.id.icon_left;
      AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.rcv_list_book;
      RecyclerView rcvListBook = ViewBindings.findChildViewById(rootView, id);
      if (rcvListBook == null) {
        break missingId;
      }

      id = R.id.rcv_shimmer;
      RecyclerView rcvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rcvShimmer == null) {
        break missingId;
      }

      id = R.id.shadow_topbar;
      View shadowTopbar = ViewBindings.findChildViewById(rootView, id);
      if (shadowTopbar == null) {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMoreBookVerticalScrollBinding((ConstraintLayout) rootView, iconLeft,
          rcvListBook, rcvShimmer, shadowTopbar, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
