/*
 * Binds the view_menu_modify_read_screen layout to typed fields so callers can reach its views
 * without looking them up. Both inflate overloads end in bind. bind looks up each required child
 * by id, stops at the first one that is missing, and otherwise builds one instance holding the
 * ConstraintLayout root and ten child views. The fields are final and set once in the private
 * constructor, so a binding keeps the same views for its whole life.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMenuModifyReadScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgDarkButtonSelected;

  @NonNull
  public final AppCompatImageView bgDarkButtonUnSelected;

  @NonNull
  public final AppCompatImageView bgLightButton;

  @NonNull
  public final AppCompatImageView bgMenuChangeUi;

  @NonNull
  public final LinearLayoutCompat menuChangeUi;

  @NonNull
  public final AppCompatTextView oneHundred;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvToDark;

  @NonNull
  public final AppCompatTextView tvToLight;

  @NonNull
  public final AppCompatTextView zero;

  /**
   * Private, so every instance comes through bind's checks; the constructor stores its arguments
   * as given and checks nothing itself.
   */
  private ViewMenuModifyReadScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgDarkButtonSelected,
      @NonNull AppCompatImageView bgDarkButtonUnSelected,
      @NonNull AppCompatImageView bgLightButton, @NonNull AppCompatImageView bgMenuChangeUi,
      @NonNull LinearLayoutCompat menuChangeUi, @NonNull AppCompatTextView oneHundred,
      @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatTextView tvToDark,
      @NonNull AppCompatTextView tvToLight, @NonNull AppCompatTextView zero) {
    this.rootView = rootView;
    this.bgDarkButtonSelected = bgDarkButtonSelected;
    this.bgDarkButtonUnSelected = bgDarkButtonUnSelected;
    this.bgLightButton = bgLightButton;
    this.bgMenuChangeUi = bgMenuChangeUi;
    this.menuChangeUi = menuChangeUi;
    this.oneHundred = oneHundred;
    this.seekBar = seekBar;
    this.tvToDark = tvToDark;
    this.tvToLight = tvToLight;
    this.zero = zero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuModifyReadScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuModifyReadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterward, because with true LayoutInflater returns
    // the parent instead of the layout root, and bind would then search and cast the wrong view.
    // Passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.view_menu_modify_read_screen, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuModifyReadScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null breaks out. If several views are
      // missing, only the first in this sequence is reported.
      id = R.id.bg_dark_button_selected;
      AppCompatImageView bgDarkButtonSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgDarkButtonSelected == null) {
        break missingId;
      }

      id = R.id.bg_dark_button_un_selected;
      AppCompatImageView bgDarkButtonUnSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgDarkButtonUnSelected == null) {
        break missingId;
      }

      id = R.id.bg_light_button;
      AppCompatImageView bgLightButton = ViewBindings.findChildViewById(rootView, id);
      if (bgLightButton == null) {
        break missingId;
      }

      id = R.id.bg_menu_change_ui;
      AppCompatImageView bgMenuChangeUi = ViewBindings.findChildViewById(rootView, id);
      if (bgMenuChangeUi == null) {
        break missingId;
      }

      id = R.id.menu_change_ui;
      LinearLayoutCompat menuChangeUi = ViewBindings.findChildViewById(rootView, id);
      if (menuChangeUi == null) {
        break missingId;
      }

      id = R.id.one_hundred;
      AppCompatTextView oneHundred = ViewBindings.findChildViewById(rootView, id);
      if (oneHundred == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_to_dark;
      AppCompatTextView tvToDark = ViewBindings.findChildViewById(rootView, id);
      if (tvToDark == null) {
        break missingId;
      }

      id = R.id.tv_to_light;
      AppCompatTextView tvToLight = ViewBindings.findChildViewById(rootView, id);
      if (tvToLight == null) {
        break missingId;
      }

      id = R.id.zero;
      AppCompatTextView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found. A root that is not a ConstraintLayout
      // then fails with ClassCastException, not with the missing-view message.
      return new ViewMenuModifyReadScreenBinding((ConstraintLayout) rootView, bgDarkButtonSelected,
          bgDarkButtonUnSelected, bgLightButton, bgMenuChangeUi, menuChangeUi, oneHundred, seekBar,
          tvToDark, tvToLight, zero);
    }
    // Reached only through a break. The resource name makes the message readable, for example
    // ai.fenribex.gptsummary:id/seek_bar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends binding here, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
