/*
 * Binds the item_ds_at_launch_v2 layout to typed fields covering a border, a price area with a
 * struck-through price line, and a sale-off tag, so callers can reach them without repeated
 * lookups. inflate builds the layout and passes its root to bind, and bind can also be called on a
 * root that is already inflated. bind looks up all fifteen child views in a fixed order and throws
 * a NullPointerException naming the first absent id. The root is cast to ConstraintLayout and
 * exposed both through getRoot and as container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDsAtLaunchV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resource ids here use underscores (border_bottom, bottom_shape, tag_sale_off) while the fields
   * use camel case. The tv-prefixed views keep the same spelling in both, so search the layout by
   * the id form shown in bind.
   */
  @NonNull
  public final AppCompatImageView border;

  @NonNull
  public final View borderBottom;

  @NonNull
  public final AppCompatImageView bottomShape;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerPriceWithMiddleLine;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final LinearLayoutCompat contentSaleOff;

  @NonNull
  public final AppCompatImageView icSub;

  /**
   * middleLine and tvPriceMiddleLine are separate views. The binding sets no relation between
   * them, so any overlay of the line on the price comes from the layout alone.
   */
  @NonNull
  public final View middleLine;

  @NonNull
  public final LinearLayoutCompat priceContainer;

  @NonNull
  public final ConstraintLayout tagSaleOff;

  @NonNull
  public final AppCompatTextView tvDescr;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPercentSaleOff;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceMiddleLine;

  private ItemDsAtLaunchV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView border, @NonNull View borderBottom,
      @NonNull AppCompatImageView bottomShape, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerPriceWithMiddleLine,
      @NonNull LinearLayoutCompat content, @NonNull LinearLayoutCompat contentSaleOff,
      @NonNull AppCompatImageView icSub, @NonNull View middleLine,
      @NonNull LinearLayoutCompat priceContainer, @NonNull ConstraintLayout tagSaleOff,
      @NonNull AppCompatTextView tvDescr, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPercentSaleOff, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceMiddleLine) {
    this.rootView = rootView;
    this.border = border;
    this.borderBottom = borderBottom;
    this.bottomShape = bottomShape;
    this.container = container;
    this.containerPriceWithMiddleLine = containerPriceWithMiddleLine;
    this.content = content;
    this.contentSaleOff = contentSaleOff;
    this.icSub = icSub;
    this.middleLine = middleLine;
    this.priceContainer = priceContainer;
    this.tagSaleOff = tagSaleOff;
    this.tvDescr = tvDescr;
    this.tvName = tvName;
    this.tvPercentSaleOff = tvPercentSaleOff;
    this.tvPrice = tvPrice;
    this.tvPriceMiddleLine = tvPriceMiddleLine;
  }

  /**
   * Returns ConstraintLayout instead of View, so layout-specific methods on the root need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsAtLaunchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes cannot become LayoutParams, and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsAtLaunchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so LayoutParams fit that container. Attaching is deferred to the check
    // below.
    View root = inflater.inflate(R.layout.item_ds_at_launch_v2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsAtLaunchV2Binding bind(@NonNull View rootView) {
    // id tracks the most recent lookup, so when the block is left early it names the missing view.
    int id;
    // A failed lookup breaks to the throw below, skipping the return. Because checks run in order,
    // only the first missing view is named.
    missingId: {
      id = R.id.border;
      AppCompatImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_bottom;
      View borderBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom == null) {
        break missingId;
      }

      id = R.id.bottom_shape;
      AppCompatImageView bottomShape = ViewBindings.findChildViewById(rootView, id);
      if (bottomShape == null) {
        break missingId;
      }

      // Unlike the lookups around it, this cast can throw instead of breaking. It runs after three
      // lookups, so a root lacking border fails with the missing-view NullPointerException before
      // the cast is reached. A root that has those three views but is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_price_with_middle_line;
      ConstraintLayout containerPriceWithMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (containerPriceWithMiddleLine == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_sale_off;
      LinearLayoutCompat contentSaleOff = ViewBindings.findChildViewById(rootView, id);
      if (contentSaleOff == null) {
        break missingId;
      }

      id = R.id.ic_sub;
      AppCompatImageView icSub = ViewBindings.findChildViewById(rootView, id);
      if (icSub == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayoutCompat priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.tag_sale_off;
      ConstraintLayout tagSaleOff = ViewBindings.findChildViewById(rootView, id);
      if (tagSaleOff == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      AppCompatTextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercentSaleOff;
      AppCompatTextView tvPercentSaleOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSaleOff == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceMiddleLine;
      AppCompatTextView tvPriceMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMiddleLine == null) {
        break missingId;
      }

      // The root is cast again for the root field, so it and container are the same object.
      return new ItemDsAtLaunchV2Binding((ConstraintLayout) rootView, border, borderBottom,
          bottomShape, container, containerPriceWithMiddleLine, content, contentSaleOff, icSub,
          middleLine, priceContainer, tagSaleOff, tvDescr, tvName, tvPercentSaleOff, tvPrice,
          tvPriceMiddleLine);
    }
    // For a missing tag_sale_off the message ends in id/tag_sale_off, using the package:type/entry
    // form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
