/*
 * Binds the trial onboarding description layout rooted at a ConstraintLayout. It holds three
 * header and three description text views, a shadow, two spacers and a LinearLayoutCompat ruler.
 * Both inflate overloads end in bind, which looks up all ten children by id in a fixed order. bind
 * either returns an immutable instance with every field filled or throws, naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDescrObV4TrialBinding implements ViewBinding {

  /**
   * bind casts the given root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descr1;

  @NonNull
  public final AppCompatTextView descr2;

  @NonNull
  public final AppCompatTextView descr3;

  @NonNull
  public final AppCompatTextView header1;

  @NonNull
  public final AppCompatTextView header2;

  @NonNull
  public final AppCompatTextView header3;

  /**
   * Typed as a plain View, so any view class in the layout satisfies the lookup. The same holds
   * for space1 and space2.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final LinearLayoutCompat viewRuler;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ViewDescrObV4TrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descr1, @NonNull AppCompatTextView descr2,
      @NonNull AppCompatTextView descr3, @NonNull AppCompatTextView header1,
      @NonNull AppCompatTextView header2, @NonNull AppCompatTextView header3,
      @NonNull View shadow, @NonNull View space1, @NonNull View space2,
      @NonNull LinearLayoutCompat viewRuler) {
    this.rootView = rootView;
    this.descr1 = descr1;
    this.descr2 = descr2;
    this.descr3 = descr3;
    this.header1 = header1;
    this.header2 = header2;
    this.header3 = header3;
    this.shadow = shadow;
    this.space1 = space1;
    this.space2 = space2;
    this.viewRuler = viewRuler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDescrObV4TrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDescrObV4TrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_descr_ob_v4_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDescrObV4TrialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves id at the first missing view and skips the
    // rest. For example, with space_1 absent, the six text views and the shadow are found, id
    // becomes R.id.space_1, and view_ruler is never searched.
    missingId: {
      id = R.id.descr_1;
      AppCompatTextView descr1 = ViewBindings.findChildViewById(rootView, id);
      if (descr1 == null) {
        break missingId;
      }

      id = R.id.descr_2;
      AppCompatTextView descr2 = ViewBindings.findChildViewById(rootView, id);
      if (descr2 == null) {
        break missingId;
      }

      id = R.id.descr_3;
      AppCompatTextView descr3 = ViewBindings.findChildViewById(rootView, id);
      if (descr3 == null) {
        break missingId;
      }

      id = R.id.header_1;
      AppCompatTextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      AppCompatTextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.header_3;
      AppCompatTextView header3 = ViewBindings.findChildViewById(rootView, id);
      if (header3 == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.space_1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.view_ruler;
      LinearLayoutCompat viewRuler = ViewBindings.findChildViewById(rootView, id);
      if (viewRuler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ViewDescrObV4TrialBinding((ConstraintLayout) rootView, descr1, descr2, descr3,
          header1, header2, header3, shadow, space1, space2, viewRuler);
    }
    // Reached only through a break. getResourceName gives the "package:id/name" form, so the
    // message names the missing view, for example with a name ending in id/space_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
