/*
 * Binds the choose language layout, rooted at a ConstraintLayout, to six required children: an
 * image view, two ConstraintLayouts, a RecyclerView and two text views. inflate creates the tree
 * and passes it to bind, and bind looks up each id in order and throws for the first one it cannot
 * find. No child is wrapped in a nested binding, so the object only holds direct view references.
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

public final class FragmentChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvDone;

  private FragmentChooseLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconBack, @NonNull ConstraintLayout loadingView,
      @NonNull RecyclerView rcv, @NonNull AppCompatTextView title, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvDone) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.loadingView = loadingView;
    this.rcv = rcv;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view, so bind can cast it.
    View root = inflater.inflate(R.layout.fragment_choose_language, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLanguageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // icon_back is checked first, so it is the id reported when several views are absent.
      id = R.id.icon_back;
      AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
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

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentChooseLanguageBinding((ConstraintLayout) rootView, iconBack, loadingView,
          rcv, title, toolbar, tvDone);
    }
    // The int id from the failed lookup is converted back into its resource name, e.g.
    // package:id/tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
