/*
 * Wraps the tag_duration_read layout, a LinearLayoutCompat root with one AppCompatTextView,
 * tv_length. The inflate overloads build the view and delegate to bind, which returns a binding
 * only if tv_length is found under the root.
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

public final class TagDurationReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLength;

  private TagDurationReadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLength) {
    this.rootView = rootView;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TagDurationReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagDurationReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind works on the same detached tree in either case.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.tag_duration_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagDurationReadBinding bind(@NonNull View rootView) {
    // A missing tv_length throws NullPointerException with the resource name of the id. A root
    // that is not a LinearLayoutCompat fails at the cast below instead.
    AppCompatTextView tvLength = ViewBindings.findChildViewById(rootView, R.id.tv_length);
    if (tvLength == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.tv_length)));
    }

    return new TagDurationReadBinding((LinearLayoutCompat) rootView, tvLength);
  }
}
