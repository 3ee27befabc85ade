/*
 * Holds typed references to the views of the item_chat layout, so callers can reach them without
 * repeated id lookups. An instance comes from inflate, which builds the layout and passes its root
 * to bind, or from calling bind directly on a view that is already inflated. bind finds each
 * required child, wraps view_result_searching in its own nested binding, and throws a
 * NullPointerException that names the first id it cannot find.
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

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerMessageOutput;

  @NonNull
  public final AppCompatImageView icBot;

  @NonNull
  public final AppCompatTextView messageInput;

  @NonNull
  public final AppCompatTextView tvMessageOutput;

  @NonNull
  public final LinearLayoutCompat viewResultContainer;

  /**
   * A nested binding over the included layout, so its children are reached through this object
   * rather than as plain views.
   */
  @NonNull
  public final ViewScrollHorizontallyBookBinding viewResultSearching;

  private ItemChatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerMessageOutput, @NonNull AppCompatImageView icBot,
      @NonNull AppCompatTextView messageInput, @NonNull AppCompatTextView tvMessageOutput,
      @NonNull LinearLayoutCompat viewResultContainer,
      @NonNull ViewScrollHorizontallyBookBinding viewResultSearching) {
    this.rootView = rootView;
    this.containerMessageOutput = containerMessageOutput;
    this.icBot = icBot;
    this.messageInput = messageInput;
    this.tvMessageOutput = tvMessageOutput;
    this.viewResultContainer = viewResultContainer;
    this.viewResultSearching = viewResultSearching;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only produces layout
    // params and the view is added below; passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block to the throw below with id still holding the
    // missing id; for example, if ic_bot is absent, id equals R.id.ic_bot and its name goes into
    // the message.
    missingId: {
      id = R.id.container_message_output;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      LinearLayoutCompat containerMessageOutput = ViewBindings.findChildViewById(rootView, id);
      if (containerMessageOutput == null) {
        break missingId;
      }

      id = R.id.ic_bot;
      AppCompatImageView icBot = ViewBindings.findChildViewById(rootView, id);
      if (icBot == null) {
        break missingId;
      }

      id = R.id.message_input;
      AppCompatTextView messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.tv_message_output;
      AppCompatTextView tvMessageOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOutput == null) {
        break missingId;
      }

      id = R.id.view_result_container;
      LinearLayoutCompat viewResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewResultContainer == null) {
        break missingId;
      }

      id = R.id.view_result_searching;
      View viewResultSearching = ViewBindings.findChildViewById(rootView, id);
      if (viewResultSearching == null) {
        break missingId;
      }
      // The nested bind checks its own children, so a child missing inside the included layout is
      // reported by that bind, not by the label here.
      ViewScrollHorizontallyBookBinding binding_viewResultSearching = ViewScrollHorizontallyBookBinding.bind(viewResultSearching);

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemChatBinding((LinearLayoutCompat) rootView, containerMessageOutput, icBot,
          messageInput, tvMessageOutput, viewResultContainer, binding_viewResultSearching);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
