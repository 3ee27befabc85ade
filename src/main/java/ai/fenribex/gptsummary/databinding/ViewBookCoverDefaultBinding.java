/*
 * Declares the data-binding holder for the view_book_cover_default layout, exposing its author,
 * description and title text views and its icon image as final fields. The class is abstract, so
 * instances are always of a subclass; this class only forwards inflation and binding to
 * ViewDataBinding along with the layout id. The non-deprecated overloads fill in DataBindingUtil's
 * default component, while the deprecated ones let the caller pass a component explicitly.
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

public abstract class ViewBookCoverDefaultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView coverDfAuthor;

  @NonNull
  public final AppCompatTextView coverDfDescr;

  @NonNull
  public final AppCompatImageView coverDfIcon;

  @NonNull
  public final AppCompatTextView coverDfTitle;

  public ViewBookCoverDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView coverDfAuthor, AppCompatTextView coverDfDescr, AppCompatImageView coverDfIcon,
      AppCompatTextView coverDfTitle) {
    // _localFieldCount sets how many observable-variable slots ViewDataBinding keeps for this
    // binding; the view fields are stored after the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverDfAuthor = coverDfAuthor;
    this.coverDfDescr = coverDfDescr;
    this.coverDfIcon = coverDfIcon;
    this.coverDfTitle = coverDfTitle;
  }

  @NonNull
  public static ViewBookCoverDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookCoverDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBookCoverDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding built for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_book_cover_default, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewBookCoverDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attaching, so the root view comes
    // back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_book_cover_default, null, false, component);
  }

  public static ViewBookCoverDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookCoverDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view through ViewDataBinding using this layout's id; the cast
    // expects the view to come from view_book_cover_default.
    return (ViewBookCoverDefaultBinding)bind(component, view, R.layout.view_book_cover_default);
  }
}
