/*
 * Data binding class for the item_direct_store_app layout, exposing its two text views as fields.
 * Every inflate and bind overload ends in ViewDataBinding's own inflateInternal or bind with
 * R.layout.item_direct_store_app, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come from a subclass
 * that passes the views to the constructor.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDirectStoreAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBestOffer;

  @NonNull
  public final AppCompatTextView tvContent;

  public ItemDirectStoreAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvBestOffer, AppCompatTextView tvContent) {
    // The base constructor takes the binding component, root and field count; only the two text
    // views are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBestOffer = tvBestOffer;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemDirectStoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDirectStoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectStoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take an explicit component are deprecated; the non-deprecated ones reach
    // them with the default component.
    return ViewDataBinding.<ItemDirectStoreAppBinding>inflateInternal(inflater, R.layout.item_direct_store_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDirectStoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDirectStoreAppBinding>inflateInternal(inflater, R.layout.item_direct_store_app, null, false, component);
  }

  public static ItemDirectStoreAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDirectStoreAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ItemDirectStoreAppBinding)bind(component, view, R.layout.item_direct_store_app);
  }
}
