/*
 * Declares typed fields for an onboarding page layout on top of the data-binding base class: three
 * text containers, a title and subtitle, and four nested binding objects, each covering its own
 * sub-layout. The class is abstract; instances come from the data-binding library through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_onboarding_v1. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated component-taking versions, so every path ends in one of those two base-class
 * calls.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOnboardingV1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerText;

  @NonNull
  public final LinearLayoutCompat containerTextAnotherPage;

  @NonNull
  public final LinearLayoutCompat containerTextWelcome;

  /**
   * A nested binding rather than a single view: it carries the typed fields of its own sub-layout
   * and is reached through this object.
   */
  @NonNull
  public final ContentItem1ObV1Binding contentItem1ObV1;

  @NonNull
  public final ContentItem2ObV1Binding contentItem2ObV1;

  @NonNull
  public final ContentItem3ObV1Binding contentItem3ObV1;

  @NonNull
  public final ContentItem4ObV1Binding contentItem4ObV1;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Receives every view and nested binding already resolved, so no lookup happens here;
   * _localFieldCount is passed to the base class, which sizes its tracking of observed variables
   * from it.
   */
  public ItemOnboardingV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat containerText, LinearLayoutCompat containerTextAnotherPage,
      LinearLayoutCompat containerTextWelcome, ContentItem1ObV1Binding contentItem1ObV1,
      ContentItem2ObV1Binding contentItem2ObV1, ContentItem3ObV1Binding contentItem3ObV1,
      ContentItem4ObV1Binding contentItem4ObV1, AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerText = containerText;
    this.containerTextAnotherPage = containerTextAnotherPage;
    this.containerTextWelcome = containerTextWelcome;
    this.contentItem1ObV1 = contentItem1ObV1;
    this.contentItem2ObV1 = contentItem2ObV1;
    this.contentItem3ObV1 = contentItem3ObV1;
    this.contentItem4ObV1 = contentItem4ObV1;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemOnboardingV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the component overload then inflates with a null
    // parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnboardingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to the library, according to root and attachToRoot.
    return ViewDataBinding.<ItemOnboardingV1Binding>inflateInternal(inflater, R.layout.item_onboarding_v1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingV1Binding>inflateInternal(inflater, R.layout.item_onboarding_v1, null, false, component);
  }

  public static ItemOnboardingV1Binding bind(@NonNull View view) {
    // Uses the default component, which is the same one the inflate overloads without a component
    // use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id selects
    // which subclass the library creates for the view.
    return (ItemOnboardingV1Binding)bind(component, view, R.layout.item_onboarding_v1);
  }
}
