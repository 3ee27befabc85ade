/*
 * Binds the fragment_trend_of_week layout. inflate loads it, adds it to the parent if asked, and
 * hands the root to bind. bind looks up eight child views by id in a fixed order: two text views,
 * three image views, two RecyclerViews and a title. It stores them in final fields on an instance
 * that only bind can create. A missing id stops the chain and is reported as a
 * NullPointerException naming it. The layout root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the private constructor, which bind calls only after all
 * eight lookups succeed.
 */
public final class FragmentTrendOfWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descrWelcome;

  @NonNull
  public final AppCompatImageView headerContentRounded;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final RecyclerView rcvListBook;

  @NonNull
  public final RecyclerView rcvShimmer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleList;

  private FragmentTrendOfWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descrWelcome, @NonNull AppCompatImageView headerContentRounded,
      @NonNull AppCompatImageView icClose, @NonNull AppCompatImageView imgHeader,
      @NonNull RecyclerView rcvListBook, @NonNull RecyclerView rcvShimmer,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleList) {
    this.rootView = rootView;
    this.descrWelcome = descrWelcome;
    this.headerContentRounded = headerContentRounded;
    this.icClose = icClose;
    this.imgHeader = imgHeader;
    this.rcvListBook = rcvListBook;
    this.rcvShimmer = rcvShimmer;
    this.title = title;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params and root is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_trend_of_week, parent, false);
    // A true value needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendOfWeekBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    // A break skips the return and reaches the throw. For example, if img_header is absent after
    // descr_welcome, header_content_rounded and ic_close are found, id holds R.id.img_header and
    // the remaining four lookups are skipped.
    missingId: {
      id = R.id.descr_welcome;
      AppCompatTextView descrWelcome = ViewBindings.findChildViewById(rootView, id);
      if (descrWelcome == null) {
        break missingId;
      }

      id = R.id.header_content_rounded;
      AppCompatImageView headerContentRounded = ViewBindings.findChildViewById(rootView, id);
      if (headerContentRounded == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.img_header;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.rcv_list_book;
      RecyclerView rcvListBook = ViewBindings.findChildViewById(rootView, id);
      if (rcvListBook == null) {
        break missingId;
      }

      id = R.id.rcv_shimmer;
      RecyclerView rcvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rcvShimmer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_list;
      AppCompatTextView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is some other view type.
      return new FragmentTrendOfWeekBinding((ConstraintLayout) rootView, descrWelcome,
          headerContentRounded, icClose, imgHeader, rcvListBook, rcvShimmer, title, titleList);
    }
    // getResourceName gives the package:type/entry form, so the message ends with the id entry
    // name, such as id/img_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
