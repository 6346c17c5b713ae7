/*
 * Holds typed references to the views of the dialog_lead_without_customer layout: a CardView root,
 * two buttons, a phone input field and two text views. Both inflate overloads build the tree from
 * that layout and pass its root to bind, which looks up each required child by ID before calling
 * the private constructor. bind also accepts a tree inflated elsewhere, as long as its root is a
 * CardView and all five children exist.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;
import com.dortevel.components.textfield.PhoneTextInputLayout;

public final class DialogLeadWithoutCustomerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonLeadWithoutCustomer;

  @NonNull
  public final Button buttonSendSms;

  /**
   * Not a child lookup: bind sets this to the root itself, so it is the same object as rootView
   * and the one getRoot returns.
   */
  @NonNull
  public final CardView dialogLeadWithoutCustomerLayout;

  @NonNull
  public final PhoneTextInputLayout ptilPhone;

  @NonNull
  public final TextView tvDialogBody;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogLeadWithoutCustomerBinding(@NonNull CardView rootView,
      @NonNull Button buttonLeadWithoutCustomer, @NonNull Button buttonSendSms,
      @NonNull CardView dialogLeadWithoutCustomerLayout, @NonNull PhoneTextInputLayout ptilPhone,
      @NonNull TextView tvDialogBody, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.buttonLeadWithoutCustomer = buttonLeadWithoutCustomer;
    this.buttonSendSms = buttonSendSms;
    this.dialogLeadWithoutCustomerLayout = dialogLeadWithoutCustomerLayout;
    this.ptilPhone = ptilPhone;
    this.tvDialogBody = tvDialogBody;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeadWithoutCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeadWithoutCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root, not parent,
    // while parent still supplies layout parameters. The root is then added by hand, so parent
    // must not be null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lead_without_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeadWithoutCustomerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.button_lead_without_customer;
      Button buttonLeadWithoutCustomer = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeadWithoutCustomer == null) {
        break missingId;
      }

      id = R.id.button_send_sms;
      Button buttonSendSms = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendSms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a CardView; the same
      // cast is repeated for rootView below.
      CardView dialogLeadWithoutCustomerLayout = (CardView) rootView;

      id = R.id.ptil_phone;
      PhoneTextInputLayout ptilPhone = ViewBindings.findChildViewById(rootView, id);
      if (ptilPhone == null) {
        break missingId;
      }

      id = R.id.tv_dialog_body;
      TextView tvDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBody == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogLeadWithoutCustomerBinding((CardView) rootView, buttonLeadWithoutCustomer,
          buttonSendSms, dialogLeadWithoutCustomerLayout, ptilPhone, tvDialogBody, tvDialogTitle);
    }
    // id still holds the ID whose lookup failed. For example, if button_lead_without_customer is
    // found but button_send_sms is not, the message ends with a name of the form
    // package:id/button_send_sms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
