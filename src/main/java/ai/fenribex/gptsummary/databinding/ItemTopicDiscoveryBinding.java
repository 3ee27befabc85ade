/*
 * Declares the data-binding base for the item_topic_discovery layout, holding its single text view
 * tvContent. Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.item_topic_discovery, filling in DataBindingUtil's default component when the caller
 * passes none. The data binding library decides which concrete subclass comes back, and it is only
 * cast here.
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

public abstract class ItemTopicDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  public ItemTopicDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemTopicDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root gets no layout params from any parent, as in the
    // one-argument overload.
    return ViewDataBinding.<ItemTopicDiscoveryBinding>inflateInternal(inflater, R.layout.item_topic_discovery, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopicDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicDiscoveryBinding>inflateInternal(inflater, R.layout.item_topic_discovery, root, attachToRoot, component);
  }

  public static ItemTopicDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type; the cast holds only for a view
    // inflated from item_topic_discovery.
    return (ItemTopicDiscoveryBinding)bind(component, view, R.layout.item_topic_discovery);
  }
}
