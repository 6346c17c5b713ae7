/*
 * Inflates and binds the change-phone fragment layout: a FrameLayout root holding a
 * PhoneTextInputLayout and a save button. inflate builds the tree from
 * R.layout.fragment_change_phone and passes it to bind. bind finds the two children in order and
 * constructs the binding only when both are present; otherwise it throws a NullPointerException
 * naming the missing ID.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;
import com.dortevel.components.textfield.PhoneTextInputLayout;

public final class FragmentChangePhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as PhoneTextInputLayout, so the lookup in bind throws ClassCastException if the view
   * with this ID is of another class.
   */
  @NonNull
  public final PhoneTextInputLayout changePhoneEditText;

  @NonNull
  public final MaterialButton saveButton;

  private FragmentChangePhoneBinding(@NonNull FrameLayout rootView,
      @NonNull PhoneTextInputLayout changePhoneEditText, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.changePhoneEditText = changePhoneEditText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind gets the layout root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If the phone field is missing, id stays R.id.changePhoneEditText and saveButton is never
    // looked up. If only saveButton is missing, the message names saveButton.
    missingId: {
      id = R.id.changePhoneEditText;
      PhoneTextInputLayout changePhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneEditText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new FragmentChangePhoneBinding((FrameLayout) rootView, changePhoneEditText,
          saveButton);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
