/*
 * Wraps a layout that exposes only its LinearLayoutCompat root and has no child lookups. Each
 * factory ends in bind, which can fail only on a null root or a root of the wrong type.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ViewDescrDsObV4Binding implements ViewBinding {

  @NonNull private final LinearLayoutCompat rootView;

  private ViewDescrDsObV4Binding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDescrDsObV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDescrDsObV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. A true attachToParent needs a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.view_descr_ds_ob_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDescrDsObV4Binding bind(@NonNull View rootView) {
    // Enforced at run time, since @NonNull alone does not reject a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat causes a ClassCastException here.
    return new ViewDescrDsObV4Binding((LinearLayoutCompat) rootView);
  }
}
