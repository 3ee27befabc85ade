/*
 * Wraps the activity_store layout and exposes its eleven required children, such as the product
 * list, the close icon and the terms and privacy views, as typed final fields. The inflate
 * overloads inflate the resource, optionally add the root to a parent, and pass it to bind. bind
 * looks up each id in a fixed order, breaks out at the first one missing and throws with its
 * resource name. Unlike the onboarding bindings, this one keeps no container alias for the root
 * and nests no other bindings.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;

/**
 * The private constructor means bind is the only source of instances, and it passes only views it
 * found.
 */
public final class ActivityStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView mascot;

  /**
   * This is typed RippleView and not a text view, and termAndConditionsTextView below has the same
   * type, so text calls must go to another field such as tvPrivacy or tvTerm.
   */
  @NonNull
  public final RippleView privacyPolicyTextView;

  /**
   * This is only located here; adapter and layout manager setup are left to the caller.
   */
  @NonNull
  public final RecyclerView rvProduct;

  /**
   * This is found by id like any other child, so the layout must contain a ScrollView with the id
   * scroller or bind throws.
   */
  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final RippleView termAndConditionsTextView;

  @NonNull
  public final AppCompatTextView termTextView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvTerm;

  private ActivityStoreBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView header,
      @NonNull AppCompatImageView icClose, @NonNull AppCompatImageView mascot,
      @NonNull RippleView privacyPolicyTextView, @NonNull RecyclerView rvProduct,
      @NonNull ScrollView scroller, @NonNull RippleView termAndConditionsTextView,
      @NonNull AppCompatTextView termTextView, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvTerm) {
    this.rootView = rootView;
    this.header = header;
    this.icClose = icClose;
    this.mascot = mascot;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.rvProduct = rvProduct;
    this.scroller = scroller;
    this.termAndConditionsTextView = termAndConditionsTextView;
    this.termTextView = termTextView;
    this.title = title;
    this.tvPrivacy = tvPrivacy;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows the parent's layout params; the addView below
    // performs the attachment.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true, otherwise it throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null result breaks to the throw after the block, so the return is reached only when all
    // eleven lookups succeed.
    missingId: {
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.mascot;
      AppCompatImageView mascot = ViewBindings.findChildViewById(rootView, id);
      if (mascot == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // RippleView throws ClassCastException rather than breaking out.
      RippleView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.termAndConditionsTextView;
      RippleView termAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.termTextView;
      AppCompatTextView termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes all lookups
      // and then fails with ClassCastException.
      return new ActivityStoreBinding((ConstraintLayout) rootView, header, icClose, mascot,
          privacyPolicyTextView, rvProduct, scroller, termAndConditionsTextView, termTextView, title,
          tvPrivacy, tvTerm);
    }
    // The failing id is reported by name; for example, an absent close icon gives a name ending in
    // id/ic_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
