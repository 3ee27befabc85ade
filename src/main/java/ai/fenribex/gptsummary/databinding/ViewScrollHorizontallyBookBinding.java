/*
 * Declares the data-binding handle for the horizontally scrolling book section: a header row with
 * title, subtitle, a must-read label and a more control above a RecyclerView, all inside a
 * ConstraintLayout. The class is abstract, and every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_scroll_horizontally_book, which return the instance. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewScrollHorizontallyBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final AppCompatTextView icMore;

  @NonNull
  public final AppCompatTextView mustReadLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are stored as given, and no lookup happens here.
   */
  public ViewScrollHorizontallyBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayoutCompat header, AppCompatTextView icMore,
      AppCompatTextView mustReadLabel, RecyclerView recyclerView, AppCompatTextView subTitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.icMore = icMore;
    this.mustReadLabel = mustReadLabel;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ViewScrollHorizontallyBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScrollHorizontallyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false mean the view comes back detached, and the caller is
    // responsible for adding it to a hierarchy.
    return ViewDataBinding.<ViewScrollHorizontallyBookBinding>inflateInternal(inflater, R.layout.view_scroll_horizontally_book, null, false, component);
  }

  @NonNull
  public static ViewScrollHorizontallyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScrollHorizontallyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewScrollHorizontallyBookBinding>inflateInternal(inflater, R.layout.view_scroll_horizontally_book, root, attachToRoot, component);
  }

  public static ViewScrollHorizontallyBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScrollHorizontallyBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_scroll_horizontally_book, and the layout id
    // tells the library which binding to produce for it.
    return (ViewScrollHorizontallyBookBinding)bind(component, view, R.layout.view_scroll_horizontally_book);
  }
}
