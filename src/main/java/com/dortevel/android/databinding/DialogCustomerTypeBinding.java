/*
 * Gives typed access to the views of the dialog_customer_type layout: a content container, a
 * header, three ImageViews and three LinearLayouts. inflate creates the layout and passes its root
 * to bind. bind looks up eight ids one after another and stops at the first missing one. None of
 * the views here is wrapped in a nested binding, so each field is the view object returned by the
 * lookup.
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

public final class DialogCustomerTypeBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot. It is not looked up like the other fields; it is
   * the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final ImageView ivCompanyCheck;

  @NonNull
  public final ImageView ivCustomerCheck;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llCustomer;

  private DialogCustomerTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout header,
      @NonNull ImageView ivAllCheck, @NonNull ImageView ivCompanyCheck,
      @NonNull ImageView ivCustomerCheck, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llCustomer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.header = header;
    this.ivAllCheck = ivAllCheck;
    this.ivCompanyCheck = ivCompanyCheck;
    this.ivCustomerCheck = ivCustomerCheck;
    this.llAll = llAll;
    this.llCompany = llCompany;
    this.llCustomer = llCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static DialogCustomerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not applied and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root, not the parent.
    // Attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_customer_type, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the order contentLayout, header, ivAllCheck, ivCompanyCheck,
    // ivCustomerCheck, llAll, llCompany, llCustomer. The first null breaks to the throw. For
    // example, with both ivAllCheck and llAll missing, the error names ivAllCheck.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById is generic, so the declared local type fixes the view type. A view of
      // another type under this id fails with ClassCastException rather than the missing-view
      // error.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivAllCheck;
      ImageView ivAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.ivCompanyCheck;
      ImageView ivCompanyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyCheck == null) {
        break missingId;
      }

      id = R.id.ivCustomerCheck;
      ImageView ivCustomerCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerCheck == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all eight lookups succeed. A root of
      // another type still throws ClassCastException here.
      return new DialogCustomerTypeBinding((LinearLayout) rootView, contentLayout, header,
          ivAllCheck, ivCompanyCheck, ivCustomerCheck, llAll, llCompany, llCustomer);
    }
    // Resolves the id recorded by the last lookup to its full resource name, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a returned binding always has all eight views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
