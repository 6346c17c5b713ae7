/*
 * Holds typed references to the views of the item_order layout, whose root is a MaterialCardView.
 * Callers inflate through either inflate overload, both ending in bind, or pass an inflated view
 * to bind directly. bind looks up eighteen child IDs in a fixed order, wraps the contractor and
 * customer sub-layouts in LayoutUserShortBinding objects, and takes the root itself as
 * itemOrderLayout. The first missing view stops the lookups and raises NullPointerException
 * carrying that view's resource name; otherwise an instance with every field set is returned.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.dortevel.android.R;
import com.dortevel.components.databinding.LayoutUserShortBinding;

/**
 * Same pattern as the other bindings, except that one public field refers to the root card itself
 * rather than to a child.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Both this field and customerLayout use LayoutUserShortBinding, so the two sub-layouts expose
   * identical field sets and differ only in which child view they were bound from.
   */
  @NonNull
  public final LayoutUserShortBinding contractorLayout;

  @NonNull
  public final LayoutUserShortBinding customerLayout;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references, so this
   * and groupUserPrice can show or hide a set of price views in one call.
   */
  @NonNull
  public final Group groupOrderPrice;

  @NonNull
  public final Group groupUserPrice;

  /**
   * A Guideline is a ConstraintLayout positioning helper; it is still a required view here, and
   * its absence makes bind throw like any other missing ID.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewFavorite;

  /**
   * Refers to the same MaterialCardView as the private rootView, so changes made through either
   * field affect one and the same card.
   */
  @NonNull
  public final MaterialCardView itemOrderLayout;

  @NonNull
  public final TextView orderDateEndTextView;

  @NonNull
  public final TextView orderDescriptionTextView;

  @NonNull
  public final ImageView orderIconImageView;

  @NonNull
  public final TextView orderIdTextView;

  @NonNull
  public final TextView orderPriceExtendedTextView;

  @NonNull
  public final TextView orderPriceExtendedTypeTextView;

  @NonNull
  public final TextView orderPriceTextView;

  @NonNull
  public final TextView orderPriceTypeTextView;

  @NonNull
  public final Chip orderStatusChipView;

  @NonNull
  public final TextView orderTitleTextView;

  @NonNull
  public final TextView orderUserPriceTextView;

  /**
   * Private so instances come only from bind, after every argument has passed its null check.
   */
  private ItemOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull LayoutUserShortBinding contractorLayout,
      @NonNull LayoutUserShortBinding customerLayout, @NonNull View divider,
      @NonNull Group groupOrderPrice, @NonNull Group groupUserPrice, @NonNull Guideline guideline,
      @NonNull ImageView imageViewFavorite, @NonNull MaterialCardView itemOrderLayout,
      @NonNull TextView orderDateEndTextView, @NonNull TextView orderDescriptionTextView,
      @NonNull ImageView orderIconImageView, @NonNull TextView orderIdTextView,
      @NonNull TextView orderPriceExtendedTextView,
      @NonNull TextView orderPriceExtendedTypeTextView, @NonNull TextView orderPriceTextView,
      @NonNull TextView orderPriceTypeTextView, @NonNull Chip orderStatusChipView,
      @NonNull TextView orderTitleTextView, @NonNull TextView orderUserPriceTextView) {
    this.rootView = rootView;
    this.contractorLayout = contractorLayout;
    this.customerLayout = customerLayout;
    this.divider = divider;
    this.groupOrderPrice = groupOrderPrice;
    this.groupUserPrice = groupUserPrice;
    this.guideline = guideline;
    this.imageViewFavorite = imageViewFavorite;
    this.itemOrderLayout = itemOrderLayout;
    this.orderDateEndTextView = orderDateEndTextView;
    this.orderDescriptionTextView = orderDescriptionTextView;
    this.orderIconImageView = orderIconImageView;
    this.orderIdTextView = orderIdTextView;
    this.orderPriceExtendedTextView = orderPriceExtendedTextView;
    this.orderPriceExtendedTypeTextView = orderPriceExtendedTypeTextView;
    this.orderPriceTextView = orderPriceTextView;
    this.orderPriceTypeTextView = orderPriceTypeTextView;
    this.orderStatusChipView = orderStatusChipView;
    this.orderTitleTextView = orderTitleTextView;
    this.orderUserPriceTextView = orderUserPriceTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned card is detached and its root
    // layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the card afterwards if requested, so bind always
    // receives the card itself; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it identifies the first view that was not
    // found.
    int id;
    // Every break exits this labeled block and falls through to the throw at the end of the
    // method.
    missingId: {
      id = R.id.contractor_layout;
      View contractorLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorLayout == null) {
        break missingId;
      }
      // Bound immediately after it is found; this inner bind can throw for views missing inside
      // the sub-layout before the remaining lookups run.
      LayoutUserShortBinding binding_contractorLayout = LayoutUserShortBinding.bind(contractorLayout);

      id = R.id.customer_layout;
      View customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }
      // A second, independent LayoutUserShortBinding over a different child, so the two user
      // sub-layouts never share view references.
      LayoutUserShortBinding binding_customerLayout = LayoutUserShortBinding.bind(customerLayout);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_order_price;
      Group groupOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderPrice == null) {
        break missingId;
      }

      id = R.id.group_user_price;
      Group groupUserPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupUserPrice == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_view_favorite;
      ImageView imageViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavorite == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup because it is the root card itself; id is not updated
      // here, since a cast failure raises ClassCastException rather than going through the
      // missing-view path.
      MaterialCardView itemOrderLayout = (MaterialCardView) rootView;

      id = R.id.order_date_end_text_view;
      TextView orderDateEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateEndTextView == null) {
        break missingId;
      }

      id = R.id.order_description_text_view;
      TextView orderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.order_icon_image_view;
      ImageView orderIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderIconImageView == null) {
        break missingId;
      }

      id = R.id.order_id_text_view;
      TextView orderIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTextView == null) {
        break missingId;
      }

      id = R.id.order_price_extended_text_view;
      TextView orderPriceExtendedTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceExtendedTextView == null) {
        break missingId;
      }

      id = R.id.order_price_extended_type_text_view;
      TextView orderPriceExtendedTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceExtendedTypeTextView == null) {
        break missingId;
      }

      id = R.id.order_price_text_view;
      TextView orderPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTextView == null) {
        break missingId;
      }

      id = R.id.order_price_type_text_view;
      TextView orderPriceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTypeTextView == null) {
        break missingId;
      }

      id = R.id.order_status_chip_view;
      Chip orderStatusChipView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusChipView == null) {
        break missingId;
      }

      id = R.id.order_title_text_view;
      TextView orderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_user_price_text_view;
      TextView orderUserPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderUserPriceTextView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast a second time for the
      // private rootView, so it and itemOrderLayout hold the same object.
      return new ItemOrderBinding((MaterialCardView) rootView, binding_contractorLayout,
          binding_customerLayout, divider, groupOrderPrice, groupUserPrice, guideline,
          imageViewFavorite, itemOrderLayout, orderDateEndTextView, orderDescriptionTextView,
          orderIconImageView, orderIdTextView, orderPriceExtendedTextView,
          orderPriceExtendedTypeTextView, orderPriceTextView, orderPriceTypeTextView,
          orderStatusChipView, orderTitleTextView, orderUserPriceTextView);
    }
    // Example: if order_status_chip_view is absent, id still holds R.id.order_status_chip_view
    // here, and the exception message ends with that resource's full
    // package:id/order_status_chip_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
