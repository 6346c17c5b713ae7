/*
 * Binds a ConstraintLayout root holding an AlertView, a PhoneTextInputLayout, a TextInputLayout, a
 * Group and a Button. Inflating routes into bind, which checks the children one by one and stops
 * at the first absent one. It reports that child's resource name in a NullPointerException;
 * otherwise it builds the binding with the root also exposed as layoutVerification.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;
import com.dortevel.components.textfield.PhoneTextInputLayout;
import com.dortevel.components.widget.AlertView;

public final class LayoutVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alertView;

  @NonNull
  public final Button buttonResendCode;

  @NonNull
  public final Group groupCode;

  @NonNull
  public final ConstraintLayout layoutVerification;

  @NonNull
  public final TextInputLayout textInputCode;

  @NonNull
  public final PhoneTextInputLayout textInputPhone;

  private LayoutVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alertView, @NonNull Button buttonResendCode, @NonNull Group groupCode,
      @NonNull ConstraintLayout layoutVerification, @NonNull TextInputLayout textInputCode,
      @NonNull PhoneTextInputLayout textInputPhone) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.buttonResendCode = buttonResendCode;
    this.groupCode = groupCode;
    this.layoutVerification = layoutVerification;
    this.textInputCode = textInputCode;
    this.textInputPhone = textInputPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent is used only for layout params, and adds the root only on
    // request; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: alert, resend button, group, code input, phone input. id always
    // holds the id being searched, so with several views missing the message names the earliest
    // one, such as alert_view even if text_input_phone is also gone.
    missingId: {
      id = R.id.alert_view;
      // findChildViewById is generic, so its result is cast to AlertView on assignment. A view
      // with this id but a different class throws ClassCastException rather than reaching the
      // missing-id path.
      AlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.button_resend_code;
      Button buttonResendCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonResendCode == null) {
        break missingId;
      }

      id = R.id.group_code;
      Group groupCode = ViewBindings.findChildViewById(rootView, id);
      if (groupCode == null) {
        break missingId;
      }

      // layoutVerification is the root under another name. Because this cast sits between the
      // lookups, a root of the wrong type throws ClassCastException only after the alert, button
      // and group are found, and before the two inputs are checked.
      ConstraintLayout layoutVerification = (ConstraintLayout) rootView;

      id = R.id.text_input_code;
      TextInputLayout textInputCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputCode == null) {
        break missingId;
      }

      id = R.id.text_input_phone;
      PhoneTextInputLayout textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      return new LayoutVerificationBinding((ConstraintLayout) rootView, alertView,
          buttonResendCode, groupCode, layoutVerification, textInputCode, textInputPhone);
    }
    // With only the phone input missing, the message ends with
    // "com.dortevel.android:id/text_input_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
