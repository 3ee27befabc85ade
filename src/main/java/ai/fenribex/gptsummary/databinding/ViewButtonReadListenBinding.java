/*
 * Binds the view_button_read_listen layout, which holds an active and a disabled ConstraintLayout
 * button, each with its own text view. inflate builds the tree unattached, adds it to the parent
 * only when attachToParent is true, and passes it to bind. bind resolves the four children in a
 * fixed order and returns a binding only when every one is present. The first missing child ends
 * the lookup and is reported by resource name in a NullPointerException.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewButtonReadListenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout btnActive;

  @NonNull
  public final ConstraintLayout btnDisable;

  @NonNull
  public final AppCompatTextView textActive;

  @NonNull
  public final AppCompatTextView textDisable;

  private ViewButtonReadListenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout btnActive, @NonNull ConstraintLayout btnDisable,
      @NonNull AppCompatTextView textActive, @NonNull AppCompatTextView textDisable) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.btnDisable = btnDisable;
    this.textActive = textActive;
    this.textDisable = textDisable;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonReadListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonReadListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned view is the layout root
    // that bind expects, not the parent.
    View root = inflater.inflate(R.layout.view_button_read_listen, parent, false);
    // attachToParent true requires a non-null parent, because parent is dereferenced here without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonReadListenBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_active, btn_disable, text_active, text_disable; id keeps the id tried most
    // recently, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.btn_active;
      ConstraintLayout btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btn_disable;
      ConstraintLayout btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.text_active;
      AppCompatTextView textActive = ViewBindings.findChildViewById(rootView, id);
      if (textActive == null) {
        break missingId;
      }

      id = R.id.text_disable;
      AppCompatTextView textDisable = ViewBindings.findChildViewById(rootView, id);
      if (textDisable == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, matching the type of the
      // rootView field.
      return new ViewButtonReadListenBinding((LinearLayoutCompat) rootView, btnActive, btnDisable,
          textActive, textDisable);
    }
    // For example, if both buttons and text_active are found but text_disable is not, the message
    // names text_disable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
