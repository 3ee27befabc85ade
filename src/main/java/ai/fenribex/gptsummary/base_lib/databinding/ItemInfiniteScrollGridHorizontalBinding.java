/*
 * View binding for item_infinite_scroll_grid_horizontal, whose root view is itself the
 * AppCompatImageView. rootView and infiniteScrollImage therefore always refer to the same object.
 * Both inflate overloads inflate the layout and hand the result to bind, which only checks for
 * null and casts the root.
 */
package ai.fenribex.gptsummary.base_lib.databinding;

import ai.fenribex.gptsummary.base_lib.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemInfiniteScrollGridHorizontalBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView infiniteScrollImage;

  private ItemInfiniteScrollGridHorizontalBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView infiniteScrollImage) {
    this.rootView = rootView;
    this.infiniteScrollImage = infiniteScrollImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfiniteScrollGridHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfiniteScrollGridHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated view rather than the
    // parent, while still taking layout params from parent; the view is then added by hand.
    View root = inflater.inflate(R.layout.item_infinite_scroll_grid_horizontal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfiniteScrollGridHorizontalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException; no child lookup is
    // needed because the root is the image.
    AppCompatImageView infiniteScrollImage = (AppCompatImageView) rootView;

    return new ItemInfiniteScrollGridHorizontalBinding((AppCompatImageView) rootView,
        infiniteScrollImage);
  }
}
