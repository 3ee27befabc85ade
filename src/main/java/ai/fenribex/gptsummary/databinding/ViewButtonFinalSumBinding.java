/*
 * Binds the view_button_final_sum layout, giving typed access to its arrow and lock images and its
 * label text under a LinearLayoutCompat root. Both inflate overloads inflate the layout
 * unattached, add it to the parent only on request, and pass it to bind. bind finds the three
 * children by id in order and throws a NullPointerException naming the first one that is missing.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewButtonFinalSumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView icLock;

  @NonNull
  public final AppCompatTextView tvFinalSum;

  private ViewButtonFinalSumBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icArrow, @NonNull AppCompatImageView icLock,
      @NonNull AppCompatTextView tvFinalSum) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.icLock = icLock;
    this.tvFinalSum = tvFinalSum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonFinalSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonFinalSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the returned view; a true attachToParent
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.view_button_final_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonFinalSumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id recording
    // which view was missing.
    missingId: {
      id = R.id.ic_arrow;
      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      AppCompatImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.tv_final_sum;
      AppCompatTextView tvFinalSum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalSum == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed; the cast requires the root to be a
      // LinearLayoutCompat.
      return new ViewButtonFinalSumBinding((LinearLayoutCompat) rootView, icArrow, icLock,
          tvFinalSum);
    }
    // If, for example, ic_arrow is found but ic_lock is not, id is still ic_lock and the resource
    // name of ic_lock goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
