/*
 * Holds typed references to the views of the fragment_edit_profile layout, which has a
 * NestedScrollView root: a help text, a save button, four text inputs and a phone input of the
 * PhoneTextInputLayout type. inflate creates the tree and bind finds the seven children by id, in
 * a fixed order. A binding is built only when all seven are found; the first missing one stops the
 * search and its id names the error.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;
import com.dortevel.components.textfield.PhoneTextInputLayout;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView aptvHelpText;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final TextInputLayout tilAboutSelf;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilEmployeePosition;

  @NonNull
  public final TextInputLayout tilWorkEmail;

  /**
   * Declared as PhoneTextInputLayout, so the view with this id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final PhoneTextInputLayout tilWorkPhone;

  private FragmentEditProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView aptvHelpText, @NonNull MaterialButton mbSave,
      @NonNull TextInputLayout tilAboutSelf, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilEmployeePosition, @NonNull TextInputLayout tilWorkEmail,
      @NonNull PhoneTextInputLayout tilWorkPhone) {
    this.rootView = rootView;
    this.aptvHelpText = aptvHelpText;
    this.mbSave = mbSave;
    this.tilAboutSelf = tilAboutSelf;
    this.tilAddress = tilAddress;
    this.tilEmployeePosition = tilEmployeePosition;
    this.tilWorkEmail = tilWorkEmail;
    this.tilWorkPhone = tilWorkPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes are not turned into layout params, and the
   * caller must add the root to a container.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for the root from
    // it; the root is added by hand only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // The parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.aptv_help_text;
      AppCompatTextView aptvHelpText = ViewBindings.findChildViewById(rootView, id);
      if (aptvHelpText == null) {
        break missingId;
      }

      id = R.id.mb_save;
      MaterialButton mbSave = ViewBindings.findChildViewById(rootView, id);
      if (mbSave == null) {
        break missingId;
      }

      id = R.id.til_about_self;
      TextInputLayout tilAboutSelf = ViewBindings.findChildViewById(rootView, id);
      if (tilAboutSelf == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_employee_position;
      TextInputLayout tilEmployeePosition = ViewBindings.findChildViewById(rootView, id);
      if (tilEmployeePosition == null) {
        break missingId;
      }

      id = R.id.til_work_email;
      TextInputLayout tilWorkEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilWorkEmail == null) {
        break missingId;
      }

      id = R.id.til_work_phone;
      // The lookup's result is cast to PhoneTextInputLayout on assignment; a plain TextInputLayout
      // with this id would throw ClassCastException.
      PhoneTextInputLayout tilWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilWorkPhone == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root to be a
      // NestedScrollView.
      return new FragmentEditProfileBinding((NestedScrollView) rootView, aptvHelpText, mbSave,
          tilAboutSelf, tilAddress, tilEmployeePosition, tilWorkEmail, tilWorkPhone);
    }
    // If til_address and til_work_email are both missing, the id still holds til_address, the
    // earlier check, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
