/*
 * Holds typed references to the dialog_input_pass_code layout's root RelativeLayout, its button,
 * edit text and title. inflate always inflates detached and adds the root to the parent itself
 * when asked, then passes the inflated root to bind. bind looks up each required child by id and
 * throws as soon as one is missing, so a returned instance always has all three views.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInputPassCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton activeBtn;

  @NonNull
  public final AppCompatEditText inputText;

  @NonNull
  public final AppCompatTextView title;

  private DialogInputPassCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton activeBtn, @NonNull AppCompatEditText inputText,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.activeBtn = activeBtn;
    this.inputText = inputText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout's own root rather than the
    // parent, which bind needs in order to search the right tree.
    View root = inflater.inflate(R.layout.dialog_input_pass_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPassCodeBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required view that is missing.
    int id;
    // Each lookup records its id before searching, so breaking out of the block leaves id naming
    // the first view not found; on success the block returns instead of falling through.
    missingId: {
      id = R.id.active_btn;
      AppCompatButton activeBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeBtn == null) {
        break missingId;
      }

      id = R.id.input_text;
      AppCompatEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a RelativeLayout.
      return new DialogInputPassCodeBinding((RelativeLayout) rootView, activeBtn, inputText, title);
    }
    // Turns the numeric id into a readable name for the message; for example, a missing input_text
    // gives ai.fenribex.gptsummary:id/input_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
