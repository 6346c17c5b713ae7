/*
 * Binds the companion form layout. It has name, email and phone input fields, a send button and a
 * NestedScrollView, all inside a ConstraintLayout root. inflate creates the view tree and hands it
 * to bind. bind checks that each of the five looked-up children exists and takes the root itself
 * as the form layout field. A missing child aborts with a NullPointerException naming its id, so
 * no partly filled binding is ever returned.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;
import com.dortevel.components.textfield.PhoneTextInputLayout;

public final class FragmentCompanionFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final ConstraintLayout fragmentCompanionFormLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputName;

  /**
   * The phone field is a PhoneTextInputLayout from the components package, not a plain
   * TextInputLayout. The layout must declare that type under text_input_phone.
   */
  @NonNull
  public final PhoneTextInputLayout textInputPhone;

  private FragmentCompanionFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSend, @NonNull ConstraintLayout fragmentCompanionFormLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputName, @NonNull PhoneTextInputLayout textInputPhone) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.fragmentCompanionFormLayout = fragmentCompanionFormLayout;
    this.nestedScrollView = nestedScrollView;
    this.textInputEmail = textInputEmail;
    this.textInputName = textInputName;
    this.textInputPhone = textInputPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attaching is wanted, and is added to
    // parent afterwards.
    View root = inflater.inflate(R.layout.fragment_companion_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return, leaving id set to the lookup that failed, for
    // the message below.
    missingId: {
      id = R.id.button_send;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      // fragmentCompanionFormLayout is the cast root, so it and getRoot() are one object. A root
      // of another type throws ClassCastException.
      ConstraintLayout fragmentCompanionFormLayout = (ConstraintLayout) rootView;

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.text_input_name;
      TextInputLayout textInputName = ViewBindings.findChildViewById(rootView, id);
      if (textInputName == null) {
        break missingId;
      }

      id = R.id.text_input_phone;
      // The assignment casts the found view to PhoneTextInputLayout, so a plain TextInputLayout
      // here throws ClassCastException rather than breaking out.
      PhoneTextInputLayout textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      return new FragmentCompanionFormBinding((ConstraintLayout) rootView, buttonSend,
          fragmentCompanionFormLayout, nestedScrollView, textInputEmail, textInputName,
          textInputPhone);
    }
    // For example, if text_input_name is missing, id still holds it when the block is left, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
