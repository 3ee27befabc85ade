/*
 * Binds the view_category_in_search_book layout, giving typed access to an icon, a content
 * LinearLayoutCompat and a NestedScrollView under a ConstraintLayout root. inflate builds the tree
 * without attaching it, attaches it to the parent only on request, and passes it to bind. bind
 * finds the three children in order and builds the binding only if all are present; otherwise it
 * throws a NullPointerException with the missing resource name.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCategoryInSearchBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat linearContent;

  @NonNull
  public final NestedScrollView nestedScroll;

  private ViewCategoryInSearchBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat linearContent,
      @NonNull NestedScrollView nestedScroll) {
    this.rootView = rootView;
    this.icon = icon;
    this.linearContent = linearContent;
    this.nestedScroll = nestedScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryInSearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryInSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout root is returned; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_category_in_search_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryInSearchBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, linear_content, nested_scroll, and each one overwrites id before it runs,
    // so a break leaves id on the view that failed.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayoutCompat linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ViewCategoryInSearchBookBinding((ConstraintLayout) rootView, icon, linearContent,
          nestedScroll);
    }
    // For example, if icon is found but linear_content is not, nested_scroll is never looked up
    // and the message names linear_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
