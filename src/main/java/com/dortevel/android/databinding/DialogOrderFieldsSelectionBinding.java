/*
 * Holds typed references to the views of the dialog_order_fields_selection layout: a LinearLayout
 * root, header and contentLayout, three more layouts and three image views. inflate builds the
 * tree from that layout and hands its root to bind. bind finds all eight children by ID and only
 * then calls the private constructor, so an object it returns has every one of these views. bind
 * also wraps trees inflated elsewhere if the root is a LinearLayout.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class DialogOrderFieldsSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressCheck;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView dateStartCheck;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDateStart;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ImageView priceCheck;

  private DialogOrderFieldsSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressCheck, @NonNull LinearLayout contentLayout,
      @NonNull ImageView dateStartCheck, @NonNull LinearLayout header, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llDateStart, @NonNull LinearLayout llPrice,
      @NonNull ImageView priceCheck) {
    this.rootView = rootView;
    this.addressCheck = addressCheck;
    this.contentLayout = contentLayout;
    this.dateStartCheck = dateStartCheck;
    this.header = header;
    this.llAddress = llAddress;
    this.llDateStart = llDateStart;
    this.llPrice = llPrice;
    this.priceCheck = priceCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderFieldsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; use the three-argument overload to attach it or to give it a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderFieldsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the inflater returns the layout's own root rather than parent,
    // while a non-null parent still sets its layout parameters. The manual addView that follows
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_fields_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderFieldsSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Lookups run in field-name order, and only the first missing ID is reported. When several
      // views are absent, fixing one can expose the next.
      id = R.id.addressCheck;
      ImageView addressCheck = ViewBindings.findChildViewById(rootView, id);
      if (addressCheck == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dateStartCheck;
      ImageView dateStartCheck = ViewBindings.findChildViewById(rootView, id);
      if (dateStartCheck == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llDateStart;
      LinearLayout llDateStart = ViewBindings.findChildViewById(rootView, id);
      if (llDateStart == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.priceCheck;
      ImageView priceCheck = ViewBindings.findChildViewById(rootView, id);
      if (priceCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; the root itself is
      // never looked up by ID.
      return new DialogOrderFieldsSelectionBinding((LinearLayout) rootView, addressCheck,
          contentLayout, dateStartCheck, header, llAddress, llDateStart, llPrice, priceCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
