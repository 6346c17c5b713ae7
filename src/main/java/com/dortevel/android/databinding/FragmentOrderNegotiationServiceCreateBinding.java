/*
 * Gives typed access to the views of the fragment_order_negotiation_service_create layout, whose
 * root is a LinearLayoutCompat. Both inflate methods end in bind. bind takes the root itself as
 * contentLayout and then looks up 14 descendants by id, stopping at the first absent one with a
 * NullPointerException that names it. The private constructor only stores the views that were
 * found, so a returned binding holds all of them and keeps no other state.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.R;

public final class FragmentOrderNegotiationServiceCreateBinding implements ViewBinding {
  /**
   * This is the same object as contentLayout; getRoot exposes it as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not looked up: bind casts the root into this field, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final View divider;

  /**
   * Required like every other field. If the layout has no view with this id, bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView labelServicePriceWithVat;

  @NonNull
  public final MaterialTextView labelServicePriceWithoutVat;

  @NonNull
  public final MaterialTextView labelServiceSumPrice;

  @NonNull
  public final MaterialButton mbNext;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilPriceType;

  @NonNull
  public final TextInputLayout tilPriceWithVat;

  @NonNull
  public final TextInputLayout tilQuantity;

  @NonNull
  public final TextInputLayout tilServiceName;

  @NonNull
  public final MaterialTextView tvPriceVat;

  @NonNull
  public final MaterialTextView tvPriceWithoutVat;

  @NonNull
  public final MaterialTextView tvVat;

  /**
   * Private, and reached only from bind after every lookup has returned a view; it stores the
   * arguments without checking them.
   */
  private FragmentOrderNegotiationServiceCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull MaterialTextView labelServicePriceWithVat,
      @NonNull MaterialTextView labelServicePriceWithoutVat,
      @NonNull MaterialTextView labelServiceSumPrice, @NonNull MaterialButton mbNext,
      @NonNull TextInputLayout tilPrice, @NonNull TextInputLayout tilPriceType,
      @NonNull TextInputLayout tilPriceWithVat, @NonNull TextInputLayout tilQuantity,
      @NonNull TextInputLayout tilServiceName, @NonNull MaterialTextView tvPriceVat,
      @NonNull MaterialTextView tvPriceWithoutVat, @NonNull MaterialTextView tvVat) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.guideline = guideline;
    this.labelServicePriceWithVat = labelServicePriceWithVat;
    this.labelServicePriceWithoutVat = labelServicePriceWithoutVat;
    this.labelServiceSumPrice = labelServiceSumPrice;
    this.mbNext = mbNext;
    this.tilPrice = tilPrice;
    this.tilPriceType = tilPriceType;
    this.tilPriceWithVat = tilPriceWithVat;
    this.tilQuantity = tilQuantity;
    this.tilServiceName = tilServiceName;
    this.tvPriceVat = tvPriceVat;
    this.tvPriceWithoutVat = tvPriceWithoutVat;
    this.tvVat = tvVat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderNegotiationServiceCreateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderNegotiationServiceCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked for, is done by hand below, and a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_order_negotiation_service_create, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to parent, so a missing view leaves the root
    // attached when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderNegotiationServiceCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast happens before id is assigned. A root that is not a LinearLayoutCompat throws
      // ClassCastException and never reaches the error path that reads id.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      // Lookups go in declaration order and the first null ends the block. For example, if both
      // tilPrice and tvVat are absent, only tilPrice is named.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.labelServicePriceWithVat;
      MaterialTextView labelServicePriceWithVat = ViewBindings.findChildViewById(rootView, id);
      if (labelServicePriceWithVat == null) {
        break missingId;
      }

      id = R.id.labelServicePriceWithoutVat;
      MaterialTextView labelServicePriceWithoutVat = ViewBindings.findChildViewById(rootView, id);
      if (labelServicePriceWithoutVat == null) {
        break missingId;
      }

      id = R.id.labelServiceSumPrice;
      MaterialTextView labelServiceSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelServiceSumPrice == null) {
        break missingId;
      }

      id = R.id.mbNext;
      MaterialButton mbNext = ViewBindings.findChildViewById(rootView, id);
      if (mbNext == null) {
        break missingId;
      }

      id = R.id.tilPrice;
      TextInputLayout tilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      id = R.id.tilPriceType;
      TextInputLayout tilPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tilPriceType == null) {
        break missingId;
      }

      id = R.id.tilPriceWithVat;
      TextInputLayout tilPriceWithVat = ViewBindings.findChildViewById(rootView, id);
      if (tilPriceWithVat == null) {
        break missingId;
      }

      id = R.id.tilQuantity;
      TextInputLayout tilQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tilQuantity == null) {
        break missingId;
      }

      id = R.id.tilServiceName;
      TextInputLayout tilServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tilServiceName == null) {
        break missingId;
      }

      id = R.id.tvPriceVat;
      MaterialTextView tvPriceVat = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVat == null) {
        break missingId;
      }

      id = R.id.tvPriceWithoutVat;
      MaterialTextView tvPriceWithoutVat = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWithoutVat == null) {
        break missingId;
      }

      id = R.id.tvVat;
      MaterialTextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      // Reached only after all 14 lookups have succeeded.
      return new FragmentOrderNegotiationServiceCreateBinding((LinearLayoutCompat) rootView,
          contentLayout, divider, guideline, labelServicePriceWithVat, labelServicePriceWithoutVat,
          labelServiceSumPrice, mbNext, tilPrice, tilPriceType, tilPriceWithVat, tilQuantity,
          tilServiceName, tvPriceVat, tvPriceWithoutVat, tvVat);
    }
    // Names the id from the failed lookup. For example, if mbNext is absent, the five lookups
    // before it succeed and the message ends in id/mbNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
