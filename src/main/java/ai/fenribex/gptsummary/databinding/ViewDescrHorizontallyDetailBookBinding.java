/*
 * Declares the data-binding type for the horizontal book-detail description layout and holds three
 * text views for duration, key ideas and rating. Every static factory ends in ViewDataBinding's
 * bind or inflateInternal, called with this layout's id and a binding component. The result of
 * that call is cast to this type. The non-deprecated overloads differ from the deprecated ones
 * only in supplying DataBindingUtil.getDefaultComponent() as that component.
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

public abstract class ViewDescrHorizontallyDetailBookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvKeyIdeas;

  @NonNull
  public final AppCompatTextView tvRating;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass tracks. The shown
   * subclass passes 0.
   */
  public ViewDescrHorizontallyDetailBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDuration, AppCompatTextView tvKeyIdeas,
      AppCompatTextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDuration = tvDuration;
    this.tvKeyIdeas = tvKeyIdeas;
    this.tvRating = tvRating;
  }

  @NonNull
  public static ViewDescrHorizontallyDetailBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated four-argument overload, filling in the default binding
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDescrHorizontallyDetailBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDescrHorizontallyDetailBookBinding bind(@NonNull View view) {
    // Uses the default binding component, so the deprecated two-argument form does the actual
    // work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDescrHorizontallyDetailBookBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from view_descr_horizontally_detail_book, because the
    // base method is asked for that layout's binding.
    return (ViewDescrHorizontallyDetailBookBinding)bind(bindingComponent, view, R.layout.view_descr_horizontally_detail_book);
  }

  @Deprecated
  @NonNull
  public static ViewDescrHorizontallyDetailBookBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal receives parent and attachToParent directly, so attaching is left to that
    // base method.
    return (ViewDescrHorizontallyDetailBookBinding)inflateInternal(inflater, R.layout.view_descr_horizontally_detail_book, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewDescrHorizontallyDetailBookBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Behaves like the four-argument overload with no parent and no attaching.
    return (ViewDescrHorizontallyDetailBookBinding)inflateInternal(inflater, R.layout.view_descr_horizontally_detail_book, null, false, bindingComponent);
  }
}
