/*
 * Gives typed access to the views of the dialog_contact_creation layout: several TextInputLayout
 * fields, a phone input of the project's own type, a spinner, a progress bar, a send button, a
 * help text and the included toolbar. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind finds each required child by id in a fixed order and throws on the
 * first one that is absent. The root is reachable only through getRoot, and the private
 * constructor leaves bind as the only way to create an instance.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;
import com.dortevel.components.textfield.PhoneTextInputLayout;

public final class DialogContactCreationBinding implements ViewBinding {
  /**
   * Root ConstraintLayout of the inflated tree; no public field names it, so getRoot is the only
   * way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout birthday;

  @NonNull
  public final TextInputLayout countries;

  @NonNull
  public final TextInputLayout filContactKind;

  /**
   * Looked up directly as the project's PhoneTextInputLayout; the layout must declare that class
   * for id phoneContainer, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PhoneTextInputLayout phoneContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final Spinner spinnerContactType;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCompany;

  @NonNull
  public final TextInputLayout tilDepartment;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilSurname;

  /**
   * The only nested binding in this class, made from the view whose id is toolbarContainer.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvContactKindHelpText;

  /**
   * Private, so only bind builds instances. Most parameters share the TextInputLayout type, so a
   * swapped argument in bind's call would compile; the order here and in that call must match one
   * for one.
   */
  private DialogContactCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout birthday, @NonNull TextInputLayout countries,
      @NonNull TextInputLayout filContactKind, @NonNull PhoneTextInputLayout phoneContainer,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton send,
      @NonNull Spinner spinnerContactType, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilCompany, @NonNull TextInputLayout tilDepartment,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilSurname,
      @NonNull LayoutToolbarBinding toolbarContainer, @NonNull TextView tvContactKindHelpText) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.countries = countries;
    this.filContactKind = filContactKind;
    this.phoneContainer = phoneContainer;
    this.progressBar = progressBar;
    this.send = send;
    this.spinnerContactType = spinnerContactType;
    this.tilAddress = tilAddress;
    this.tilCompany = tilCompany;
    this.tilDepartment = tilDepartment;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilSurname = tilSurname;
    this.toolbarContainer = toolbarContainer;
    this.tvContactKindHelpText = tvContactKindHelpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return, so callers get the ConstraintLayout without a cast.
    return rootView;
  }

  @NonNull
  public static DialogContactCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: root-level layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the explicit addView below.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_contact_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with every required child filled in, or throws a NullPointerException naming
   * the first id not found. rootView must be a ConstraintLayout, or the final cast throws a
   * ClassCastException.
   */
  @NonNull
  public static DialogContactCreationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and a miss breaks out of the block, so id then names the view
    // that failed. Example: birthday and countries are found but fil_contact_kind is not, so the
    // message names fil_contact_kind and no lookup after it runs.
    missingId: {
      id = R.id.birthday;
      TextInputLayout birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.countries;
      TextInputLayout countries = ViewBindings.findChildViewById(rootView, id);
      if (countries == null) {
        break missingId;
      }

      id = R.id.fil_contact_kind;
      TextInputLayout filContactKind = ViewBindings.findChildViewById(rootView, id);
      if (filContactKind == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      PhoneTextInputLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.spinner_contact_type;
      Spinner spinnerContactType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContactType == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilCompany;
      TextInputLayout tilCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilCompany == null) {
        break missingId;
      }

      id = R.id.tilDepartment;
      TextInputLayout tilDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tilDepartment == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilSurname;
      TextInputLayout tilSurname = ViewBindings.findChildViewById(rootView, id);
      if (tilSurname == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // If this nested bind throws, the lookup for tv_contact_kind_help_text after it never runs.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.tv_contact_kind_help_text;
      TextView tvContactKindHelpText = ViewBindings.findChildViewById(rootView, id);
      if (tvContactKindHelpText == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast here is the only check that the root is a
      // ConstraintLayout.
      return new DialogContactCreationBinding((ConstraintLayout) rootView, birthday, countries,
          filContactKind, phoneContainer, progressBar, send, spinnerContactType, tilAddress,
          tilCompany, tilDepartment, tilEmail, tilFirstName, tilLastName, tilSurname,
          binding_toolbarContainer, tvContactKindHelpText);
    }
    // Turns the failed numeric id into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
