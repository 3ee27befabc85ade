/*
 * Gives typed access to the item_category_search_book layout, which consists of one
 * AppCompatTextView and nothing else. bind takes that view as both the root and the content field,
 * so the two fields always point at the same object.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemCategorySearchBookBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView content;

  private ItemCategorySearchBookBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_search_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySearchBookBinding bind(@NonNull View rootView) {
    // Rejects null up front, because the cast below would let null through silently and every
    // field would end up null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the content view; a root of any other type throws ClassCastException
    // here.
    AppCompatTextView content = (AppCompatTextView) rootView;

    return new ItemCategorySearchBookBinding((AppCompatTextView) rootView, content);
  }
}
