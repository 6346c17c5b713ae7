/*
 * Wraps one inflated contact-entry screen so callers reach its widgets through typed fields
 * instead of repeated ID lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_contact_create and hands the root to bind. bind resolves every required child
 * by ID and passes them all to the private constructor. A single missing ID aborts bind with a
 * NullPointerException naming that ID, so a returned instance always holds every field. The email
 * and phone entries are exposed as nested bindings rather than raw views.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;
import com.dortevel.components.textfield.CompanyTextInputLayout;

/**
 * Instances cannot change after construction: each field is final and set once, and the private
 * constructor is reached only through bind, which both inflate overloads call.
 */
public final class FragmentContactCreateBinding implements ViewBinding {
  /**
   * Same object as fragmentContactCreateLayout; kept private and exposed through getRoot, as
   * ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddEmail;

  @NonNull
  public final MaterialButton buttonAddPhone;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final ChipGroup chipGroupTags;

  @NonNull
  public final ConstraintLayout constraintLayoutAdditionalFields;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat emailContainer;

  /**
   * Not looked up by ID: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentContactCreateLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayoutCompat phoneContainer;

  @NonNull
  public final TextInputLayout selectorContactKind;

  @NonNull
  public final TextInputLayout textInputAddress;

  @NonNull
  public final TextInputLayout textInputBirthday;

  @NonNull
  public final TextInputLayout textInputComment;

  @NonNull
  public final CompanyTextInputLayout textInputCompany;

  /**
   * Holds a binding for a sub-layout rather than a view; EmailInputLayoutBinding.bind builds it
   * from the view with ID text_input_email, and that sub-layout's children are reached through
   * this object.
   */
  @NonNull
  public final EmailInputLayoutBinding textInputEmail;

  @NonNull
  public final TextInputLayout textInputFirstName;

  @NonNull
  public final TextInputLayout textInputLastName;

  @NonNull
  public final TextInputLayout textInputMiddleName;

  /**
   * Built the same way as textInputEmail, through PhoneInputLayoutBinding.bind on the view with ID
   * text_input_phone.
   */
  @NonNull
  public final PhoneInputLayoutBinding textInputPhone;

  @NonNull
  public final TextInputLayout textInputPosition;

  @NonNull
  public final TextInputLayout textInputTags;

  @NonNull
  public final TextView textViewShowAllFields;

  /**
   * Private so that every instance passes through bind's null checks; it only stores its
   * arguments.
   */
  private FragmentContactCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddEmail, @NonNull MaterialButton buttonAddPhone,
      @NonNull MaterialButton buttonSend, @NonNull ChipGroup chipGroupTags,
      @NonNull ConstraintLayout constraintLayoutAdditionalFields, @NonNull View divider,
      @NonNull LinearLayoutCompat emailContainer,
      @NonNull ConstraintLayout fragmentContactCreateLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayoutCompat phoneContainer, @NonNull TextInputLayout selectorContactKind,
      @NonNull TextInputLayout textInputAddress, @NonNull TextInputLayout textInputBirthday,
      @NonNull TextInputLayout textInputComment, @NonNull CompanyTextInputLayout textInputCompany,
      @NonNull EmailInputLayoutBinding textInputEmail, @NonNull TextInputLayout textInputFirstName,
      @NonNull TextInputLayout textInputLastName, @NonNull TextInputLayout textInputMiddleName,
      @NonNull PhoneInputLayoutBinding textInputPhone, @NonNull TextInputLayout textInputPosition,
      @NonNull TextInputLayout textInputTags, @NonNull TextView textViewShowAllFields) {
    this.rootView = rootView;
    this.buttonAddEmail = buttonAddEmail;
    this.buttonAddPhone = buttonAddPhone;
    this.buttonSend = buttonSend;
    this.chipGroupTags = chipGroupTags;
    this.constraintLayoutAdditionalFields = constraintLayoutAdditionalFields;
    this.divider = divider;
    this.emailContainer = emailContainer;
    this.fragmentContactCreateLayout = fragmentContactCreateLayout;
    this.nestedScrollView = nestedScrollView;
    this.phoneContainer = phoneContainer;
    this.selectorContactKind = selectorContactKind;
    this.textInputAddress = textInputAddress;
    this.textInputBirthday = textInputBirthday;
    this.textInputComment = textInputComment;
    this.textInputCompany = textInputCompany;
    this.textInputEmail = textInputEmail;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textInputMiddleName = textInputMiddleName;
    this.textInputPhone = textInputPhone;
    this.textInputPosition = textInputPosition;
    this.textInputTags = textInputTags;
    this.textViewShowAllFields = textViewShowAllFields;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the View return type of ViewBinding.getRoot so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters of the layout's root element are not
   * resolved against any container, and the view stays detached.
   */
  @NonNull
  public static FragmentContactCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentContactCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root, not the parent, while
    // a non-null parent still supplies layout parameters. Attaching is done by hand below, so bind
    // receives the layout root either way.
    View root = inflater.inflate(R.layout.fragment_contact_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree whose root is a ConstraintLayout and which contains a view for each required ID;
   * the root may have been inflated elsewhere.
   */
  @NonNull
  public static FragmentContactCreateBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it identifies exactly which view
    // was missing.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out of this labelled block,
    // skipping all later lookups and the constructor call. The success path returns inside the
    // block, so leaving it only happens on failure, and only the first missing ID is reported even
    // when several are absent.
    missingId: {
      id = R.id.button_add_email;
      // findChildViewById returns whatever type the variable asks for, so a view with this ID but
      // a different class fails with ClassCastException instead of the missing-ID error below.
      MaterialButton buttonAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddEmail == null) {
        break missingId;
      }

      id = R.id.button_add_phone;
      MaterialButton buttonAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPhone == null) {
        break missingId;
      }

      id = R.id.button_send;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.chip_group_tags;
      ChipGroup chipGroupTags = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTags == null) {
        break missingId;
      }

      id = R.id.constraint_layout_additional_fields;
      ConstraintLayout constraintLayoutAdditionalFields = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAdditionalFields == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayoutCompat emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      // id is not updated before this cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-ID NullPointerException.
      ConstraintLayout fragmentContactCreateLayout = (ConstraintLayout) rootView;

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayoutCompat phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.selector_contact_kind;
      TextInputLayout selectorContactKind = ViewBindings.findChildViewById(rootView, id);
      if (selectorContactKind == null) {
        break missingId;
      }

      id = R.id.text_input_address;
      TextInputLayout textInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputAddress == null) {
        break missingId;
      }

      id = R.id.text_input_birthday;
      TextInputLayout textInputBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textInputBirthday == null) {
        break missingId;
      }

      id = R.id.text_input_comment;
      TextInputLayout textInputComment = ViewBindings.findChildViewById(rootView, id);
      if (textInputComment == null) {
        break missingId;
      }

      id = R.id.text_input_company;
      CompanyTextInputLayout textInputCompany = ViewBindings.findChildViewById(rootView, id);
      if (textInputCompany == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      // Looked up as a plain View because only the nested binding created from it is stored.
      View textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so EmailInputLayoutBinding.bind
      // never receives null.
      EmailInputLayoutBinding binding_textInputEmail = EmailInputLayoutBinding.bind(textInputEmail);

      id = R.id.text_input_first_name;
      TextInputLayout textInputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputFirstName == null) {
        break missingId;
      }

      id = R.id.text_input_last_name;
      TextInputLayout textInputLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLastName == null) {
        break missingId;
      }

      id = R.id.text_input_middle_name;
      TextInputLayout textInputMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (textInputMiddleName == null) {
        break missingId;
      }

      id = R.id.text_input_phone;
      View textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }
      // Same pattern as the email entry: null check first, then the nested binding is built from
      // the view that was found.
      PhoneInputLayoutBinding binding_textInputPhone = PhoneInputLayoutBinding.bind(textInputPhone);

      id = R.id.text_input_position;
      TextInputLayout textInputPosition = ViewBindings.findChildViewById(rootView, id);
      if (textInputPosition == null) {
        break missingId;
      }

      id = R.id.text_input_tags;
      TextInputLayout textInputTags = ViewBindings.findChildViewById(rootView, id);
      if (textInputTags == null) {
        break missingId;
      }

      id = R.id.text_view_show_all_fields;
      TextView textViewShowAllFields = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowAllFields == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast repeats the one done for
      // fragmentContactCreateLayout, so both fields refer to the same object.
      return new FragmentContactCreateBinding((ConstraintLayout) rootView, buttonAddEmail,
          buttonAddPhone, buttonSend, chipGroupTags, constraintLayoutAdditionalFields, divider,
          emailContainer, fragmentContactCreateLayout, nestedScrollView, phoneContainer,
          selectorContactKind, textInputAddress, textInputBirthday, textInputComment,
          textInputCompany, binding_textInputEmail, textInputFirstName, textInputLastName,
          textInputMiddleName, binding_textInputPhone, textInputPosition, textInputTags,
          textViewShowAllFields);
    }
    // getResourceName turns the stored numeric ID into package:type/name form. For example, a
    // missing button_send gives a message ending in id/button_send.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and is not caught here, so it also propagates out of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
