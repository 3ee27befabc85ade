/*
 * Binds view_menu_read_screen, whose two children are themselves bound layouts. bind finds each
 * child by id and passes it to the matching child binding's bind. The result nests a
 * ViewMenuModifyReadScreenBinding and a ViewMenuMoreReadScreenBinding under one LinearLayout root.
 * A view missing inside either child ends with that child's own missing-view exception.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.LinearLayout;

public final class ViewMenuReadScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewMenuModifyReadScreenBinding menuModifyUi;

  @NonNull
  public final ViewMenuMoreReadScreenBinding menuMore;

  private ViewMenuReadScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ViewMenuModifyReadScreenBinding menuModifyUi,
      @NonNull ViewMenuMoreReadScreenBinding menuMore) {
    this.rootView = rootView;
    this.menuModifyUi = menuModifyUi;
    this.menuMore = menuMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuReadScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuReadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, which bind casts to LinearLayout; addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_menu_read_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuReadScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.menu_modify_ui;
      // Looked up as a plain View because the nested bind checks its type by casting it to the
      // root class of that layout.
      View menuModifyUi = ViewBindings.findChildViewById(rootView, id);
      if (menuModifyUi == null) {
        break missingId;
      }
      // Bound before menu_more is searched, so a view missing inside the modify menu is reported
      // ahead of a missing menu_more.
      ViewMenuModifyReadScreenBinding binding_menuModifyUi = ViewMenuModifyReadScreenBinding.bind(menuModifyUi);

      id = R.id.menu_more;
      View menuMore = ViewBindings.findChildViewById(rootView, id);
      if (menuMore == null) {
        break missingId;
      }
      ViewMenuMoreReadScreenBinding binding_menuMore = ViewMenuMoreReadScreenBinding.bind(menuMore);

      return new ViewMenuReadScreenBinding((LinearLayout) rootView, binding_menuModifyUi,
          binding_menuMore);
    }
    // Names only the two ids searched in this method. Ids missing inside the nested layouts are
    // reported by the nested bind calls, which throw before this point is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
