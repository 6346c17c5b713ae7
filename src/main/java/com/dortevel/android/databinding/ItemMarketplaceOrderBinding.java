/*
 * Binds the item_marketplace_order layout, a MaterialCardView root showing one order: customer
 * avatar, name, rating and title, deal id, name, description, price, unit, end date, a responded
 * flag and a status chip. inflate creates the tree and passes its root to bind. bind takes the
 * card from the root itself, then looks up each other child in a fixed order. A missing child
 * stops bind with a NullPointerException naming it.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class ItemMarketplaceOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root returned by getRoot, exposed under its own name.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ShapeableImageView ivCustomerAvatar;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerRating;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDealId;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIsResponded;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * A Chip despite the tv prefix, so Chip methods are available on it.
   */
  @NonNull
  public final Chip tvStatus;

  @NonNull
  public final TextView tvUnit;

  private ItemMarketplaceOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ShapeableImageView ivCustomerAvatar,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerRating,
      @NonNull TextView tvCustomerTitle, @NonNull TextView tvDateEnd, @NonNull TextView tvDealId,
      @NonNull TextView tvDescription, @NonNull TextView tvIsResponded, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull Chip tvStatus, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.card = card;
    this.ivCustomerAvatar = ivCustomerAvatar;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerRating = tvCustomerRating;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvDateEnd = tvDateEnd;
    this.tvDealId = tvDealId;
    this.tvDescription = tvDescription;
    this.tvIsResponded = tvIsResponded;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketplaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketplaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_marketplace_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketplaceOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The card is the root cast, not a lookup, so it can never trigger the missing-id path; a
      // root that is not a MaterialCardView throws ClassCastException here before any child is
      // checked.
      MaterialCardView card = (MaterialCardView) rootView;

      // From here each id is stored before its lookup; e.g. with every child present except
      // tvDealId, the checks pass through tvDateEnd and the message names tvDealId.
      id = R.id.ivCustomerAvatar;
      ShapeableImageView ivCustomerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerAvatar == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerRating;
      TextView tvCustomerRating = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerRating == null) {
        break missingId;
      }

      id = R.id.tvCustomerTitle;
      TextView tvCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tvDateEnd;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tvDealId;
      TextView tvDealId = ViewBindings.findChildViewById(rootView, id);
      if (tvDealId == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvIsResponded;
      TextView tvIsResponded = ViewBindings.findChildViewById(rootView, id);
      if (tvIsResponded == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // Typed as Chip, so the layout child with this id must be a Chip.
      Chip tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Root and card are the same view, passed twice so that both rootView and the public card
      // field hold it.
      return new ItemMarketplaceOrderBinding((MaterialCardView) rootView, card, ivCustomerAvatar,
          tvCustomerName, tvCustomerRating, tvCustomerTitle, tvDateEnd, tvDealId, tvDescription,
          tvIsResponded, tvName, tvPrice, tvStatus, tvUnit);
    }
    // Converts the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
