/*
 * Declares typed view fields for the store item layout on top of the data-binding base class,
 * which keeps the binding component, the root view and the observed-variable slots. The class is
 * abstract; the concrete instance comes from the data-binding library's lookup for
 * R.layout.item_ds_store_v1. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDsStoreV1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView radioBtn;

  @NonNull
  public final AppCompatTextView tagPromote;

  @NonNull
  public final AppCompatTextView tvDescr;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Views arrive already resolved, so this constructor does no lookups; _localFieldCount is handed
   * to the base class, which uses it to size its tracking of observed variables.
   */
  public ItemDsStoreV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView background, AppCompatImageView radioBtn, AppCompatTextView tagPromote,
      AppCompatTextView tvDescr, AppCompatTextView tvName, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.radioBtn = radioBtn;
    this.tagPromote = tagPromote;
    this.tvDescr = tvDescr;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemDsStoreV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the component overload then inflates with a null
    // parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDsStoreV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDsStoreV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete subclass to create, and the result is
    // returned as this type.
    return ViewDataBinding.<ItemDsStoreV1Binding>inflateInternal(inflater, R.layout.item_ds_store_v1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDsStoreV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDsStoreV1Binding>inflateInternal(inflater, R.layout.item_ds_store_v1, null, false, component);
  }

  public static ItemDsStoreV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDsStoreV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id selects
    // the subclass the library builds for this view.
    return (ItemDsStoreV1Binding)bind(component, view, R.layout.item_ds_store_v1);
  }
}
