/*
 * Holds typed references to the views of the fragment_summary_read layout as a data-binding class.
 * Because it extends ViewDataBinding, instances come from the library's inflateInternal and bind
 * helpers, keyed on the layout id, rather than from id lookups written here. Several fields are
 * nested bindings for included layouts, alongside a ToggleImageView and a BounceScrollView. The
 * overloads without a component argument only supply DataBindingUtil's default component and
 * forward to the deprecated overloads that take it explicitly.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;
import ai.fenribex.gptsummary.base_lib.view.ToggleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xw.repo.widget.BounceScrollView;

/**
 * Abstract, so callers cannot construct it directly; the static inflate and bind methods return
 * the instance the data-binding library builds for this layout.
 */
public abstract class FragmentSummaryReadBinding extends ViewDataBinding {
  @NonNull
  public final View blank;

  @NonNull
  public final ViewBottomNavChapterBinding bottomNavChapter;

  @NonNull
  public final ViewMenuReadScreenBinding componentMenu;

  @NonNull
  public final AppCompatImageView icDragDown;

  @NonNull
  public final ToggleImageView icFontChar;

  @NonNull
  public final AppCompatImageView icListChapter;

  @NonNull
  public final AppCompatImageView icListen;

  @NonNull
  public final AppCompatImageView icMore;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatImageView imgBlurLockPremium;

  @NonNull
  public final LinearLayoutCompat linearContent;

  @NonNull
  public final BounceScrollView nestedScroll;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final AppCompatTextView tvContentSummary;

  @NonNull
  public final AppCompatTextView tvIndexChaterTitle;

  @NonNull
  public final AppCompatTextView tvTitleChapter;

  @NonNull
  public final ViewSummaryChapterShimmerBinding viewContentShimmer;

  @NonNull
  public final ViewCountdownTimeReadPremiumBinding viewCountdownTimeReadPremium;

  public FragmentSummaryReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blank, ViewBottomNavChapterBinding bottomNavChapter,
      ViewMenuReadScreenBinding componentMenu, AppCompatImageView icDragDown,
      ToggleImageView icFontChar, AppCompatImageView icListChapter, AppCompatImageView icListen,
      AppCompatImageView icMore, AppCompatImageView icPlay, AppCompatImageView imgBlurLockPremium,
      LinearLayoutCompat linearContent, BounceScrollView nestedScroll, LinearLayoutCompat toolbar,
      AppCompatTextView tvContentSummary, AppCompatTextView tvIndexChaterTitle,
      AppCompatTextView tvTitleChapter, ViewSummaryChapterShimmerBinding viewContentShimmer,
      ViewCountdownTimeReadPremiumBinding viewCountdownTimeReadPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.bottomNavChapter = bottomNavChapter;
    this.componentMenu = componentMenu;
    this.icDragDown = icDragDown;
    this.icFontChar = icFontChar;
    this.icListChapter = icListChapter;
    this.icListen = icListen;
    this.icMore = icMore;
    this.icPlay = icPlay;
    this.imgBlurLockPremium = imgBlurLockPremium;
    this.linearContent = linearContent;
    this.nestedScroll = nestedScroll;
    this.toolbar = toolbar;
    this.tvContentSummary = tvContentSummary;
    this.tvIndexChaterTitle = tvIndexChaterTitle;
    this.tvTitleChapter = tvTitleChapter;
    this.viewContentShimmer = viewContentShimmer;
    this.viewCountdownTimeReadPremium = viewCountdownTimeReadPremium;
  }

  @NonNull
  public static FragmentSummaryReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSummaryReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSummaryReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSummaryReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id, parent and attach flag to inflateInternal, which inflates the layout
    // and returns its binding typed as this class.
    return ViewDataBinding.<FragmentSummaryReadBinding>inflateInternal(inflater, R.layout.fragment_summary_read, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSummaryReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<FragmentSummaryReadBinding>inflateInternal(inflater, R.layout.fragment_summary_read, null, false, component);
  }

  @Deprecated
  public static FragmentSummaryReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id and casts the result to this
    // class.
    return (FragmentSummaryReadBinding)bind(component, view, R.layout.fragment_summary_read);
  }
}
