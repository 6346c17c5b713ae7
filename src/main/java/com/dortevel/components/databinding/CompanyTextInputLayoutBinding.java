/*
 * View binding for company_text_input_layout, a RelativeLayout that combines a CountryCodePicker,
 * a TextInputEditText, hint, help and error text views, an inner LinearLayoutCompat and a plain
 * View. bind looks up these seven children in a fixed order and stores them in public final
 * fields. The first ID not found ends bind with a NullPointerException carrying that ID's resource
 * name. Because every field is required, a layout variant that omits any of them, for example the
 * help text, cannot be bound with this class.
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

public final class CompanyTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CountryCodePicker comes from the hbb20 library imported above. The layout element with this ID
   * must be that type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CountryCodePicker companyTextInputCcp;

  @NonNull
  public final TextInputEditText companyTextInputEditText;

  @NonNull
  public final AppCompatTextView companyTextInputHint;

  @NonNull
  public final LinearLayoutCompat companyTextInputLayout;

  /**
   * These two text views are as mandatory as the rest; their names follow the phone_* IDs, while
   * the other fields follow company_* IDs.
   */
  @NonNull
  public final AppCompatTextView phoneTextInputErrorText;

  @NonNull
  public final AppCompatTextView phoneTextInputHelpText;

  /**
   * Typed as plain View, so any element carrying R.id.view satisfies it and no cast can fail for
   * this field.
   */
  @NonNull
  public final View view;

  private CompanyTextInputLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker companyTextInputCcp,
      @NonNull TextInputEditText companyTextInputEditText,
      @NonNull AppCompatTextView companyTextInputHint,
      @NonNull LinearLayoutCompat companyTextInputLayout,
      @NonNull AppCompatTextView phoneTextInputErrorText,
      @NonNull AppCompatTextView phoneTextInputHelpText, @NonNull View view) {
    this.rootView = rootView;
    this.companyTextInputCcp = companyTextInputCcp;
    this.companyTextInputEditText = companyTextInputEditText;
    this.companyTextInputHint = companyTextInputHint;
    this.companyTextInputLayout = companyTextInputLayout;
    this.phoneTextInputErrorText = phoneTextInputErrorText;
    this.phoneTextInputHelpText = phoneTextInputHelpText;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of by the inflater, so root remains the RelativeLayout
    // and bind casts it correctly. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.company_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyTextInputLayoutBinding bind(@NonNull View rootView) {
    // Updated before each of the seven lookups; when one fails, the labelled break leaves id equal
    // to that view's ID for the message.
    int id;
    missingId: {
      id = R.id.company_text_input_ccp;
      CountryCodePicker companyTextInputCcp = ViewBindings.findChildViewById(rootView, id);
      if (companyTextInputCcp == null) {
        break missingId;
      }

      id = R.id.company_text_input_edit_text;
      TextInputEditText companyTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyTextInputEditText == null) {
        break missingId;
      }

      id = R.id.company_text_input_hint;
      AppCompatTextView companyTextInputHint = ViewBindings.findChildViewById(rootView, id);
      if (companyTextInputHint == null) {
        break missingId;
      }

      id = R.id.company_text_input_layout;
      LinearLayoutCompat companyTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyTextInputLayout == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The arguments must follow the constructor's
      // parameter order, because several of them share the AppCompatTextView type, so a swap would
      // compile but mix up the fields.
      return new CompanyTextInputLayoutBinding((RelativeLayout) rootView, companyTextInputCcp,
          companyTextInputEditText, companyTextInputHint, companyTextInputLayout,
          phoneTextInputErrorText, phoneTextInputHelpText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
