/*
 * Gives typed access to the views of the bottom_sheet_select_mins layout: a done button, the
 * content container, a DiscreteScrollView picker and a title. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads look up the binding
 * for a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated forms that take one.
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

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class BottomSheetSelectMinsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final DiscreteScrollView picker;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Subclasses pass in the views they found in the inflated tree; the fields are final, so one
   * instance stays tied to one view tree.
   */
  public BottomSheetSelectMinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnDone, ConstraintLayout content, DiscreteScrollView picker,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.content = content;
    this.picker = picker;
    this.title = title;
  }

  @NonNull
  public static BottomSheetSelectMinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSelectMinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectMinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attach is false, so the root is returned detached and the
    // caller must add it to a container.
    return ViewDataBinding.<BottomSheetSelectMinsBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_mins, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectMinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as part of inflation.
    return ViewDataBinding.<BottomSheetSelectMinsBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_mins, root, attachToRoot, component);
  }

  public static BottomSheetSelectMinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectMinsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base lookup keyed by this layout id and narrows the result to this type.
    return (BottomSheetSelectMinsBinding)bind(component, view, R.layout.bottom_sheet_select_mins);
  }
}
