/*
 * Binds item_infinite_scroll_list_horizontal, a layout made of a single ShapeableImageView that
 * serves as both root and infiniteScrollImage. inflate creates the view, optionally adds it to a
 * parent, and passes it to bind. bind rejects null and casts, so both fields point at the one
 * view.
 */
package ai.fenribex.gptsummary.base_lib.databinding;

import ai.fenribex.gptsummary.base_lib.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemInfiniteScrollListHorizontalBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView infiniteScrollImage;

  private ItemInfiniteScrollListHorizontalBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView infiniteScrollImage) {
    this.rootView = rootView;
    this.infiniteScrollImage = infiniteScrollImage;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfiniteScrollListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfiniteScrollListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the inflated image itself; parent, if
    // given, still supplies its layout params.
    View root = inflater.inflate(R.layout.item_infinite_scroll_list_horizontal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfiniteScrollListHorizontalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast serves both fields, and any other root type throws ClassCastException.
    ShapeableImageView infiniteScrollImage = (ShapeableImageView) rootView;

    return new ItemInfiniteScrollListHorizontalBinding((ShapeableImageView) rootView,
        infiniteScrollImage);
  }
}
