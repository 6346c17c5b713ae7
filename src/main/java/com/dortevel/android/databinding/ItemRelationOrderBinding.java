/*
 * Binds the order relation row (a cross image, an order icon, and order id, order title and
 * relation kind texts) under a ConstraintLayout root. inflate builds R.layout.item_relation_order
 * and passes it to bind. bind finds the five views in a fixed order and stops at the first missing
 * one with a NullPointerException carrying its resource name. The private constructor only stores
 * the views, so every instance comes from bind.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

/**
 * Contract class for binding variables to a xml container.
 */
public final class ItemRelationOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both image fields are AppCompatImageView and are told apart only by id: image_view_cross and
   * image_view_order_icon.
   */
  @NonNull
  public final AppCompatImageView imageViewCross;

  @NonNull
  public final AppCompatImageView imageViewOrderIcon;

  @NonNull
  public final TextView textViewOrderId;

  @NonNull
  public final TextView textViewOrderTitle;

  @NonNull
  public final TextView textViewRelationKind;

  private ItemRelationOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCross, @NonNull AppCompatImageView imageViewOrderIcon,
      @NonNull TextView textViewOrderId, @NonNull TextView textViewOrderTitle,
      @NonNull TextView textViewRelationKind) {
    this.rootView = rootView;
    this.imageViewCross = imageViewCross;
    this.imageViewOrderIcon = imageViewOrderIcon;
    this.textViewOrderId = textViewOrderId;
    this.textViewOrderTitle = textViewOrderTitle;
    this.textViewRelationKind = textViewRelationKind;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false, so no layout
    // params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the inflater never attaches here.
    View root = inflater.inflate(R.layout.item_relation_order, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the message: cross, order icon, order id, order title, relation kind. If
      // the order icon and the title are both absent, the message names image_view_order_icon.
      id = R.id.image_view_cross;
      AppCompatImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.image_view_order_icon;
      AppCompatImageView imageViewOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrderIcon == null) {
        break missingId;
      }

      id = R.id.text_view_order_id;
      TextView textViewOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderId == null) {
        break missingId;
      }

      id = R.id.text_view_order_title;
      TextView textViewOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderTitle == null) {
        break missingId;
      }

      id = R.id.text_view_relation_kind;
      TextView textViewRelationKind = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelationKind == null) {
        break missingId;
      }

      return new ItemRelationOrderBinding((ConstraintLayout) rootView, imageViewCross,
          imageViewOrderIcon, textViewOrderId, textViewOrderTitle, textViewRelationKind);
    }
    // getResourceName gives the full package:id/entry name. An id with no resource entry would
    // make it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
