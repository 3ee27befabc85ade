/*
 * Gives typed access to the three text views of the view_descr_price_trial_dsob_v4 layout, whose
 * root is a LinearLayoutCompat. Both inflate overloads create the views and pass them to bind.
 * bind finds each child by id and builds the object only when all three are present; otherwise it
 * throws, naming the first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDescrPriceTrialDsobV4Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView descrPriceTrial1;

  @NonNull
  public final AppCompatTextView pricePerUnit;

  @NonNull
  public final AppCompatTextView weekPrice;

  /**
   * Private, so bind is the only way to get an instance, and no field is ever set to null.
   */
  private ViewDescrPriceTrialDsobV4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView descrPriceTrial1, @NonNull AppCompatTextView pricePerUnit,
      @NonNull AppCompatTextView weekPrice) {
    this.rootView = rootView;
    this.descrPriceTrial1 = descrPriceTrial1;
    this.pricePerUnit = pricePerUnit;
    this.weekPrice = weekPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDescrPriceTrialDsobV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDescrPriceTrialDsobV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by hand below, so the view is added at most once.
    View root = inflater.inflate(R.layout.view_descr_price_trial_dsob_v4, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. The single-argument
      // overload passes null and false, so this branch is skipped for it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDescrPriceTrialDsobV4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.descr_price_trial_1;
      AppCompatTextView descrPriceTrial1 = ViewBindings.findChildViewById(rootView, id);
      if (descrPriceTrial1 == null) {
        break missingId;
      }

      id = R.id.price_per_unit;
      AppCompatTextView pricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (pricePerUnit == null) {
        break missingId;
      }

      id = R.id.week_price;
      AppCompatTextView weekPrice = ViewBindings.findChildViewById(rootView, id);
      if (weekPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat. Calling bind on another view
      // type that has all three ids fails here with ClassCastException instead of the exception
      // below.
      return new ViewDescrPriceTrialDsobV4Binding((LinearLayoutCompat) rootView, descrPriceTrial1,
          pricePerUnit, weekPrice);
    }
    // The message carries the full resource name, for example
    // "ai.fenribex.gptsummary:id/week_price" when weekPrice is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
