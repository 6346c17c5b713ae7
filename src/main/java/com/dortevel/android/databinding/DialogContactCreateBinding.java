/*
 * Gives typed access to the views of the dialog_contact_create layout, so callers reach its
 * buttons, input fields, containers and included sections without their own id lookups. Both
 * inflate methods build the view tree from the layout resource and pass its root to bind. bind
 * resolves every required child by id, in a fixed order, and throws as soon as one is absent.
 * Three children come from included layouts and are wrapped in their own binding objects. The root
 * is exposed twice, through getRoot and through dialotContactCreateLayout, and the private
 * constructor leaves bind as the only way to get an instance.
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

public final class DialogContactCreateBinding implements ViewBinding {
  /**
   * Root ConstraintLayout of the inflated tree, returned by getRoot; bind stores the same object
   * in dialotContactCreateLayout.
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

  /**
   * Holds the root view itself, not a child: bind casts the root into this field without any
   * lookup, so it is always the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dialotContactCreateLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat emailContainer;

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

  /**
   * Typed as the project's CompanyTextInputLayout, so the layout must declare that class, or a
   * subclass, for text_input_company; any other view class fails with a ClassCastException at the
   * typed assignment in bind.
   */
  @NonNull
  public final CompanyTextInputLayout textInputCompany;

  /**
   * Not a view but the binding of an included layout, made by EmailInputLayoutBinding.bind from
   * the view found under text_input_email; the views inside that section are reached through its
   * fields.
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
   * Built the same way as textInputEmail, from the view found under text_input_phone, wrapped in a
   * PhoneInputLayoutBinding.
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
   * Binding of the included toolbar layout, made from the view whose id is toolbarContainer.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null. Many parameters share the TextInputLayout type, so swapping two arguments in bind's call
   * would still compile; the order here and in that call must match one for one.
   */
  private DialogContactCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddEmail, @NonNull MaterialButton buttonAddPhone,
      @NonNull MaterialButton buttonSend, @NonNull ChipGroup chipGroupTags,
      @NonNull ConstraintLayout constraintLayoutAdditionalFields,
      @NonNull ConstraintLayout dialotContactCreateLayout, @NonNull View divider,
      @NonNull LinearLayoutCompat emailContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayoutCompat phoneContainer, @NonNull TextInputLayout selectorContactKind,
      @NonNull TextInputLayout textInputAddress, @NonNull TextInputLayout textInputBirthday,
      @NonNull TextInputLayout textInputComment, @NonNull CompanyTextInputLayout textInputCompany,
      @NonNull EmailInputLayoutBinding textInputEmail, @NonNull TextInputLayout textInputFirstName,
      @NonNull TextInputLayout textInputLastName, @NonNull TextInputLayout textInputMiddleName,
      @NonNull PhoneInputLayoutBinding textInputPhone, @NonNull TextInputLayout textInputPosition,
      @NonNull TextInputLayout textInputTags, @NonNull TextView textViewShowAllFields,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.buttonAddEmail = buttonAddEmail;
    this.buttonAddPhone = buttonAddPhone;
    this.buttonSend = buttonSend;
    this.chipGroupTags = chipGroupTags;
    this.constraintLayoutAdditionalFields = constraintLayoutAdditionalFields;
    this.dialotContactCreateLayout = dialotContactCreateLayout;
    this.divider = divider;
    this.emailContainer = emailContainer;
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
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root-level layout attributes are not turned into LayoutParams for any
    // container, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams suited to it, but
    // attaching is always left to the explicit addView below. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_contact_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps the children of rootView in a new binding, or throws a NullPointerException naming the
   * first required id it cannot find. rootView must be a ConstraintLayout, or the casts below
   * throw a ClassCastException.
   */
  @NonNull
  public static DialogContactCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in the shared variable before searching, and breaks out of this
    // labeled block if the view is missing. So on leaving the block, id holds exactly the id that
    // failed, and no later lookup runs. Example: button_add_email and button_add_phone are found
    // but button_send is not, so id ends as R.id.button_send and the message names that id.
    missingId: {
      id = R.id.button_add_email;
      // The search covers the views below rootView. A view found under the id but of another class
      // fails at this typed assignment with a ClassCastException, not with the null branch.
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

      // Taken straight from the argument, so it needs no id and no null check; this cast is where
      // a root of the wrong class first fails.
      ConstraintLayout dialotContactCreateLayout = (ConstraintLayout) rootView;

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
      // Kept as a plain View because only the nested binding built from it is stored.
      View textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }
      // If this nested bind throws, the lookups after it, from text_input_first_name onward, never
      // run, so its failure is reported first.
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
      // As with the email section, the lookups after this nested bind, from text_input_position
      // on, run only if it returns.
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

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Last required lookup; only after it does the method know every view is present.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // Reached only when every lookup succeeded, so no field of the new binding is null. The root
      // is cast again for rootView, so rootView and dialotContactCreateLayout refer to the same
      // object.
      return new DialogContactCreateBinding((ConstraintLayout) rootView, buttonAddEmail,
          buttonAddPhone, buttonSend, chipGroupTags, constraintLayoutAdditionalFields,
          dialotContactCreateLayout, divider, emailContainer, nestedScrollView, phoneContainer,
          selectorContactKind, textInputAddress, textInputBirthday, textInputComment,
          textInputCompany, binding_textInputEmail, textInputFirstName, textInputLastName,
          textInputMiddleName, binding_textInputPhone, textInputPosition, textInputTags,
          textViewShowAllFields, binding_toolbarContainer);
    }
    // getResourceName turns the numeric id left in id into a readable name of the form
    // package:id/entry, for example ending in id/button_send.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with some
    // views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
