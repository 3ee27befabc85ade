/*
 * Declares typed fields for a minutes-selection item layout on top of the data-binding base class,
 * which keeps the binding component, the root and the observed-variable slots. The class is
 * abstract; instances come from the data-binding library through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.item_minutes_selection. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component-taking versions.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMinutesSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Receives views that have already been resolved; _localFieldCount goes to the base class, which
   * sizes its tracking of observed variables from it.
   */
  public ItemMinutesSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMinutesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMinutesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMinutesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and attaching are both left to the library, using root and attachToRoot as given.
    return ViewDataBinding.<ItemMinutesSelectionBinding>inflateInternal(inflater, R.layout.item_minutes_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMinutesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMinutesSelectionBinding>inflateInternal(inflater, R.layout.item_minutes_selection, null, false, component);
  }

  public static ItemMinutesSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMinutesSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast; the layout id decides
    // which subclass the library creates.
    return (ItemMinutesSelectionBinding)bind(component, view, R.layout.item_minutes_selection);
  }
}
