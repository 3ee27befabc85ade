/*
 * Binds the book searching layout, rooted at a ConstraintLayout, to eight required children. These
 * include a Lottie animation, a RecyclerView, a custom category view and one nested binding for
 * the included search text box. inflate builds the tree from the layout resource and hands it to
 * bind, and bind can also be called directly on an existing tree. bind checks each id in turn and
 * throws naming the first one that is missing, so an object exists only when every child was
 * found.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;
import ai.fenribex.gptsummary.base_lib.databinding.ViewTextBoxSearchInChatBinding;
import ai.fenribex.gptsummary.utils.view.ViewCategoryInSearchBook.ViewCategoryInSearchBook;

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

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentBookSearchingBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout so getRoot returns it directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerViewCategory;

  @NonNull
  public final LottieAnimationView icAnim;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final RecyclerView rcvChat;

  /**
   * The only nested binding here, and its class comes from the base_lib databinding package rather
   * than this one.
   */
  @NonNull
  public final ViewTextBoxSearchInChatBinding textBoxSearch;

  @NonNull
  public final AppCompatTextView title;

  /**
   * A plain ConstraintLayout reference here, not a nested binding, even though the id name is the
   * same one the book detail binding wraps.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Custom view type stored as found. bind does nothing more with it than the lookup.
   */
  @NonNull
  public final ViewCategoryInSearchBook viewCategory;

  private FragmentBookSearchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerViewCategory, @NonNull LottieAnimationView icAnim,
      @NonNull AppCompatImageView iconBack, @NonNull RecyclerView rcvChat,
      @NonNull ViewTextBoxSearchInChatBinding textBoxSearch, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull ViewCategoryInSearchBook viewCategory) {
    this.rootView = rootView;
    this.containerViewCategory = containerViewCategory;
    this.icAnim = icAnim;
    this.iconBack = iconBack;
    this.rcvChat = rcvChat;
    this.textBoxSearch = textBoxSearch;
    this.title = title;
    this.toolbar = toolbar;
    this.viewCategory = viewCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_book_searching, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookSearchingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.container_view_category;
      // The result type is taken from the declared variable, so a view of another class under this
      // id fails with ClassCastException at this assignment.
      ConstraintLayout containerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerViewCategory == null) {
        break missingId;
      }

      id = R.id.ic_anim;
      LottieAnimationView icAnim = ViewBindings.findChildViewById(rootView, id);
      if (icAnim == null) {
        break missingId;
      }

      id = R.id.icon_back;
      AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      // The id constants are used exactly as declared, camelCase ones such as rcvChat included.
      id = R.id.rcvChat;
      RecyclerView rcvChat = ViewBindings.findChildViewById(rootView, id);
      if (rcvChat == null) {
        break missingId;
      }

      id = R.id.textBoxSearch;
      View textBoxSearch = ViewBindings.findChildViewById(rootView, id);
      if (textBoxSearch == null) {
        break missingId;
      }
      // The search box is wrapped right after it is found, before title and the later ids are
      // looked up.
      ViewTextBoxSearchInChatBinding binding_textBoxSearch = ViewTextBoxSearchInChatBinding.bind(textBoxSearch);

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_category;
      ViewCategoryInSearchBook viewCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentBookSearchingBinding((ConstraintLayout) rootView, containerViewCategory,
          icAnim, iconBack, rcvChat, binding_textBoxSearch, title, toolbar, viewCategory);
    }
    // The first missing id is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
