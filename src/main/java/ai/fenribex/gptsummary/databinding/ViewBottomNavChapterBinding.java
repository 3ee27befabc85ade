/*
 * Binds the view_bottom_nav_chapter layout, giving typed access to its previous and next chapter
 * containers and its chapter index text. The root LinearLayoutCompat is exposed twice, as rootView
 * and as bottomNavChapter. inflate creates the tree without attaching it, adds it to the parent
 * only on request, and passes it to bind. bind looks up the three children in order and builds the
 * binding only when all of them exist; otherwise it reports the missing id in a
 * NullPointerException.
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

public final class ViewBottomNavChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same view object as rootView, because bind takes it from the root instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayoutCompat bottomNavChapter;

  @NonNull
  public final ConstraintLayout btnNextChapter;

  @NonNull
  public final ConstraintLayout btnPrevChapter;

  @NonNull
  public final AppCompatTextView indexChapter;

  private ViewBottomNavChapterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomNavChapter, @NonNull ConstraintLayout btnNextChapter,
      @NonNull ConstraintLayout btnPrevChapter, @NonNull AppCompatTextView indexChapter) {
    this.rootView = rootView;
    this.bottomNavChapter = bottomNavChapter;
    this.btnNextChapter = btnNextChapter;
    this.btnPrevChapter = btnPrevChapter;
    this.indexChapter = indexChapter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root; attaching happens
    // only through the addView below.
    View root = inflater.inflate(R.layout.view_bottom_nav_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens for this view: the root is used directly, so this step cannot break out
      // of the block, but it throws a ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat bottomNavChapter = (LinearLayoutCompat) rootView;

      // Lookups run in the order next, previous, then index; the first one that returns null stops
      // the block with id still set to that view's id.
      id = R.id.btn_next_chapter;
      ConstraintLayout btnNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnNextChapter == null) {
        break missingId;
      }

      id = R.id.btn_prev_chapter;
      ConstraintLayout btnPrevChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevChapter == null) {
        break missingId;
      }

      id = R.id.index_chapter;
      AppCompatTextView indexChapter = ViewBindings.findChildViewById(rootView, id);
      if (indexChapter == null) {
        break missingId;
      }

      return new ViewBottomNavChapterBinding((LinearLayoutCompat) rootView, bottomNavChapter,
          btnNextChapter, btnPrevChapter, indexChapter);
    }
    // This line runs only after a break. For example, if both buttons exist but index_chapter does
    // not, the message names index_chapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
