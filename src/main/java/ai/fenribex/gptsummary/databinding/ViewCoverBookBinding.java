/*
 * Binds the book-cover layout, which holds an image view and an included cover layout wrapped in
 * its own ViewBookCoverDefaultBinding. Both inflate overloads end in bind. bind looks up the two
 * children and returns them together, or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCoverBookBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final ViewBookCoverDefaultBinding coverDefault;

  @NonNull
  public final AppCompatImageView imgBook;

  private ViewCoverBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBookCoverDefaultBinding coverDefault, @NonNull AppCompatImageView imgBook) {
    this.rootView = rootView;
    this.coverDefault = coverDefault;
    this.imgBook = imgBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoverBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoverBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately below.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cover_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoverBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cover_default;
      // Looked up as a plain View because it is not stored itself; only the nested binding built
      // from it is kept.
      View coverDefault = ViewBindings.findChildViewById(rootView, id);
      if (coverDefault == null) {
        break missingId;
      }
      // The nested binding is built before img_book is searched for, so it exists even on the path
      // where img_book turns out to be missing.
      ViewBookCoverDefaultBinding binding_coverDefault = ViewBookCoverDefaultBinding.bind(coverDefault);

      id = R.id.img_book;
      AppCompatImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      return new ViewCoverBookBinding((ConstraintLayout) rootView, binding_coverDefault, imgBook);
    }
    // Reached only through a break, with id holding R.id.cover_default or R.id.img_book, whichever
    // was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
