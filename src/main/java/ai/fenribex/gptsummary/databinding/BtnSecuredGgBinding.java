/*
 * Binding type for the btn_secured_gg layout that exposes no child views, only the root held by
 * ViewDataBinding. The static inflate overloads end in inflateInternal with that layout id, and
 * bind returns the binding for an already inflated view. The forms without a component argument
 * fill in DataBindingUtil's default component before they delegate.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BtnSecuredGgBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so only the base state is initialised.
   */
  public BtnSecuredGgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BtnSecuredGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BtnSecuredGgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnSecuredGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<BtnSecuredGgBinding>inflateInternal(inflater, R.layout.btn_secured_gg, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BtnSecuredGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BtnSecuredGgBinding>inflateInternal(inflater, R.layout.btn_secured_gg, root, attachToRoot, component);
  }

  public static BtnSecuredGgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtnSecuredGgBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by btn_secured_gg, and the result is narrowed to this type.
    return (BtnSecuredGgBinding)bind(component, view, R.layout.btn_secured_gg);
  }
}
