/*
 * Binds the phone text input layout: inflate builds its view tree and passes the RelativeLayout
 * root to bind, which looks up seven children by id, namely a CountryCodePicker, a
 * TextInputEditText, three AppCompatTextView children, a LinearLayoutCompat and a plain view, and
 * stores them in final fields. Callers reach the widgets through these fields; the binding holds
 * no other state.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.dortevel.components.R;

public final class PhoneTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountryCodePicker phoneTextInputCcp;

  @NonNull
  public final TextInputEditText phoneTextInputEditText;

  @NonNull
  public final AppCompatTextView phoneTextInputErrorText;

  @NonNull
  public final AppCompatTextView phoneTextInputHelpText;

  @NonNull
  public final AppCompatTextView phoneTextInputHint;

  @NonNull
  public final LinearLayoutCompat phoneTextInputLayout;

  /**
   * Bound from R.id.view and typed as plain View, so any view with that id is accepted whatever
   * its class.
   */
  @NonNull
  public final View view;

  private PhoneTextInputLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker phoneTextInputCcp,
      @NonNull TextInputEditText phoneTextInputEditText,
      @NonNull AppCompatTextView phoneTextInputErrorText,
      @NonNull AppCompatTextView phoneTextInputHelpText,
      @NonNull AppCompatTextView phoneTextInputHint,
      @NonNull LinearLayoutCompat phoneTextInputLayout, @NonNull View view) {
    this.rootView = rootView;
    this.phoneTextInputCcp = phoneTextInputCcp;
    this.phoneTextInputEditText = phoneTextInputEditText;
    this.phoneTextInputErrorText = phoneTextInputErrorText;
    this.phoneTextInputHelpText = phoneTextInputHelpText;
    this.phoneTextInputHint = phoneTextInputHint;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is returned unattached and its layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.phone_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneTextInputLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The seven lookups run in the order the constructor takes them, and the first absent one
    // decides the message. Example: with the picker, edit text and error text found but the help
    // text absent, id is R.id.phone_text_input_help_text when the block is left.
    missingId: {
      id = R.id.phone_text_input_ccp;
      // findChildViewById is generic, so a view with this id but another class throws
      // ClassCastException at this assignment rather than being treated as missing.
      CountryCodePicker phoneTextInputCcp = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputCcp == null) {
        break missingId;
      }

      id = R.id.phone_text_input_edit_text;
      TextInputEditText phoneTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputEditText == null) {
        break missingId;
      }

      id = R.id.phone_text_input_error_text;
      AppCompatTextView phoneTextInputErrorText = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputErrorText == null) {
        break missingId;
      }

      id = R.id.phone_text_input_help_text;
      AppCompatTextView phoneTextInputHelpText = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputHelpText == null) {
        break missingId;
      }

      id = R.id.phone_text_input_hint;
      AppCompatTextView phoneTextInputHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputHint == null) {
        break missingId;
      }

      id = R.id.phone_text_input_layout;
      LinearLayoutCompat phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every child is present here; the RelativeLayout cast throws ClassCastException for any
      // other root type.
      return new PhoneTextInputLayoutBinding((RelativeLayout) rootView, phoneTextInputCcp,
          phoneTextInputEditText, phoneTextInputErrorText, phoneTextInputHelpText,
          phoneTextInputHint, phoneTextInputLayout, view);
    }
    // getResourceName gives the id's full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
