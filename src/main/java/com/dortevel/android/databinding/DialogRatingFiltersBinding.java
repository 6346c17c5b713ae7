/*
 * Holds typed references to the views of the dialog_rating_filters layout: a LinearLayout root,
 * header and contentLayout, the layouts llContractor and llCustomer, and the image views
 * ivContractorCheck and ivCustomerCheck. inflate builds the tree from that layout and hands its
 * root to bind, which looks up all six children by ID before calling the private constructor. bind
 * also wraps a tree inflated elsewhere if its root is a LinearLayout.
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

public final class DialogRatingFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivContractorCheck;

  @NonNull
  public final ImageView ivCustomerCheck;

  @NonNull
  public final LinearLayout llContractor;

  @NonNull
  public final LinearLayout llCustomer;

  private DialogRatingFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout header,
      @NonNull ImageView ivContractorCheck, @NonNull ImageView ivCustomerCheck,
      @NonNull LinearLayout llContractor, @NonNull LinearLayout llCustomer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.header = header;
    this.ivContractorCheck = ivContractorCheck;
    this.ivCustomerCheck = ivCustomerCheck;
    this.llContractor = llContractor;
    this.llCustomer = llCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns this layout's root instead of parent, while a
    // non-null parent still sets layout parameters. The addView below needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rating_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingFiltersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Checks run in field-name order. If both llContractor and llCustomer are absent, only
      // llContractor is reported, since the first failure leaves the block.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivContractorCheck;
      ImageView ivContractorCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivContractorCheck == null) {
        break missingId;
      }

      id = R.id.ivCustomerCheck;
      ImageView ivCustomerCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerCheck == null) {
        break missingId;
      }

      id = R.id.llContractor;
      LinearLayout llContractor = ViewBindings.findChildViewById(rootView, id);
      if (llContractor == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogRatingFiltersBinding((LinearLayout) rootView, contentLayout, header,
          ivContractorCheck, ivCustomerCheck, llContractor, llCustomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
