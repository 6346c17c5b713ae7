/*
 * Gives typed access to the views of the contacts_list_item row layout, so callers read fields
 * instead of searching by id. Both inflate overloads build the view tree and pass its root to
 * bind. A caller can also call bind directly on a row that was inflated some other way. bind looks
 * up six children in a fixed order and stores them in final fields. The root must be a
 * ConstraintLayout, and if any child cannot be found, bind throws instead of returning a partly
 * filled object.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ContactsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView contactAvatar;

  @NonNull
  public final TextView contactFullName;

  @NonNull
  public final TextView contactPhoneNumber;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RadioButton radioButton;

  private ContactsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull AppCompatImageView contactAvatar, @NonNull TextView contactFullName,
      @NonNull TextView contactPhoneNumber, @NonNull Guideline guideline,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contactAvatar = contactAvatar;
    this.contactFullName = contactFullName;
    this.contactPhoneNumber = contactPhoneNumber;
    this.guideline = guideline;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root from,
    // so the row's own root layout attributes are not turned into params until the row is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it, and false
    // keeps the root detached. Attaching is done separately below so that bind always receives the
    // layout's own root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.contacts_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A failed lookup breaks out of this block. That skips the return and falls through to the
    // throw, with id still holding the last id tried.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contact_avatar;
      AppCompatImageView contactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatar == null) {
        break missingId;
      }

      id = R.id.contact_full_name;
      TextView contactFullName = ViewBindings.findChildViewById(rootView, id);
      if (contactFullName == null) {
        break missingId;
      }

      id = R.id.contact_phone_number;
      TextView contactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneNumber == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new ContactsListItemBinding((ConstraintLayout) rootView, checkBox, contactAvatar,
          contactFullName, contactPhoneNumber, guideline, radioButton);
    }
    // For example, if contact_full_name is absent, check_box and contact_avatar are found, id ends
    // as R.id.contact_full_name, and the message ends with that id's full resource name, of the
    // form package:id/contact_full_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
