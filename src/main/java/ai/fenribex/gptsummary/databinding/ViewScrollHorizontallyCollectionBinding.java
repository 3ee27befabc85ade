/*
 * Declares the data-binding handle for the horizontally scrolling collection layout, exposing its
 * ConstraintLayout container, title, subtitle and RecyclerView. Instances come only through the
 * static inflate and bind overloads, which delegate to ViewDataBinding with
 * R.layout.view_scroll_horizontally_collection. Those without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and route to the deprecated forms that take one.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewScrollHorizontallyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Public so a concrete subclass can pass in views it has already located. The superclass keeps
   * the component, the root and the observable-field count.
   */
  public ViewScrollHorizontallyCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, RecyclerView recyclerView,
      AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ViewScrollHorizontallyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScrollHorizontallyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewScrollHorizontallyCollectionBinding>inflateInternal(inflater, R.layout.view_scroll_horizontally_collection, null, false, component);
  }

  @NonNull
  public static ViewScrollHorizontallyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater build layout params from it, and attachToRoot decides whether
    // the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScrollHorizontallyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewScrollHorizontallyCollectionBinding>inflateInternal(inflater, R.layout.view_scroll_horizontally_collection, root, attachToRoot, component);
  }

  public static ViewScrollHorizontallyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScrollHorizontallyCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library associates with view for this layout id, cast to this type.
    // The cast assumes view came from view_scroll_horizontally_collection.
    return (ViewScrollHorizontallyCollectionBinding)bind(component, view, R.layout.view_scroll_horizontally_collection);
  }
}
