/*
 * Binds the views of the fragment_edit_requisites layout, which has a NestedScrollView root, to
 * thirteen final fields. These cover an info alert, a checkbox, a save button, a company input of
 * its own type and nine other text inputs. inflate creates the tree and hands it to bind, which
 * searches the root's descendants for each id in the order the fields are declared. bind stops at
 * the first id it cannot find and throws with that id's resource name, so a returned binding has
 * every field set. Ids such as mb_save and til_address are also used by other layouts; each lookup
 * searches only under this binding's root.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;
import com.dortevel.components.textfield.CompanyTextInputLayout;
import com.dortevel.components.widget.AlertView;

public final class FragmentEditRequisitesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as AlertView, so the view with this id must be that class or a subclass of it.
   */
  @NonNull
  public final AlertView alertViewInfo;

  @NonNull
  public final MaterialCheckBox checkBoxCountryIsNotExists;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilBasedAct;

  @NonNull
  public final TextInputLayout tilCodeBicSwift;

  @NonNull
  public final TextInputLayout tilCodeIban;

  /**
   * Typed as CompanyTextInputLayout instead of TextInputLayout; bind casts the found view to this
   * type.
   */
  @NonNull
  public final CompanyTextInputLayout tilCompany;

  @NonNull
  public final TextInputLayout tilDateFoundation;

  @NonNull
  public final TextInputLayout tilEmployeesCount;

  @NonNull
  public final TextInputLayout tilOwnerFullName;

  @NonNull
  public final TextInputLayout tilPostAddress;

  @NonNull
  public final TextInputLayout tilRegistrationNumber;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have succeeded.
   */
  private FragmentEditRequisitesBinding(@NonNull NestedScrollView rootView,
      @NonNull AlertView alertViewInfo, @NonNull MaterialCheckBox checkBoxCountryIsNotExists,
      @NonNull MaterialButton mbSave, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilBasedAct, @NonNull TextInputLayout tilCodeBicSwift,
      @NonNull TextInputLayout tilCodeIban, @NonNull CompanyTextInputLayout tilCompany,
      @NonNull TextInputLayout tilDateFoundation, @NonNull TextInputLayout tilEmployeesCount,
      @NonNull TextInputLayout tilOwnerFullName, @NonNull TextInputLayout tilPostAddress,
      @NonNull TextInputLayout tilRegistrationNumber) {
    this.rootView = rootView;
    this.alertViewInfo = alertViewInfo;
    this.checkBoxCountryIsNotExists = checkBoxCountryIsNotExists;
    this.mbSave = mbSave;
    this.tilAddress = tilAddress;
    this.tilBasedAct = tilBasedAct;
    this.tilCodeBicSwift = tilCodeBicSwift;
    this.tilCodeIban = tilCodeIban;
    this.tilCompany = tilCompany;
    this.tilDateFoundation = tilDateFoundation;
    this.tilEmployeesCount = tilEmployeesCount;
    this.tilOwnerFullName = tilOwnerFullName;
    this.tilPostAddress = tilPostAddress;
    this.tilRegistrationNumber = tilRegistrationNumber;
  }

  /**
   * Returns the view that was passed to bind, cast to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, leaving the caller to add the root to a container.
   */
  @NonNull
  public static FragmentEditRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so it supplies layout params only; the root is added
    // on the next lines when the caller asks.
    View root = inflater.inflate(R.layout.fragment_edit_requisites, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditRequisitesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.alert_view_info;
      // findChildViewById is generic, so the result is cast to AlertView on assignment; a view of
      // another class with this id throws ClassCastException, not the missing-view error.
      AlertView alertViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertViewInfo == null) {
        break missingId;
      }

      // Each step sets id before its lookup, so when the block is left early id still names the
      // view that failed.
      id = R.id.check_box_country_is_not_exists;
      MaterialCheckBox checkBoxCountryIsNotExists = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCountryIsNotExists == null) {
        break missingId;
      }

      id = R.id.mb_save;
      MaterialButton mbSave = ViewBindings.findChildViewById(rootView, id);
      if (mbSave == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_based_act;
      TextInputLayout tilBasedAct = ViewBindings.findChildViewById(rootView, id);
      if (tilBasedAct == null) {
        break missingId;
      }

      id = R.id.til_code_bic_swift;
      TextInputLayout tilCodeBicSwift = ViewBindings.findChildViewById(rootView, id);
      if (tilCodeBicSwift == null) {
        break missingId;
      }

      id = R.id.til_code_iban;
      TextInputLayout tilCodeIban = ViewBindings.findChildViewById(rootView, id);
      if (tilCodeIban == null) {
        break missingId;
      }

      id = R.id.til_company;
      // A CompanyTextInputLayout must sit at this id; a plain TextInputLayout there would fail the
      // cast on assignment.
      CompanyTextInputLayout tilCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilCompany == null) {
        break missingId;
      }

      id = R.id.til_date_foundation;
      TextInputLayout tilDateFoundation = ViewBindings.findChildViewById(rootView, id);
      if (tilDateFoundation == null) {
        break missingId;
      }

      id = R.id.til_employees_count;
      TextInputLayout tilEmployeesCount = ViewBindings.findChildViewById(rootView, id);
      if (tilEmployeesCount == null) {
        break missingId;
      }

      id = R.id.til_owner_full_name;
      TextInputLayout tilOwnerFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilOwnerFullName == null) {
        break missingId;
      }

      id = R.id.til_post_address;
      TextInputLayout tilPostAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilPostAddress == null) {
        break missingId;
      }

      id = R.id.til_registration_number;
      TextInputLayout tilRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRegistrationNumber == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast requires the layout's
      // root to be a NestedScrollView.
      return new FragmentEditRequisitesBinding((NestedScrollView) rootView, alertViewInfo,
          checkBoxCountryIsNotExists, mbSave, tilAddress, tilBasedAct, tilCodeBicSwift,
          tilCodeIban, tilCompany, tilDateFoundation, tilEmployeesCount, tilOwnerFullName,
          tilPostAddress, tilRegistrationNumber);
    }
    // For example, if the first two lookups succeed and mb_save is absent, the block is left at
    // the third check and the message ends with a resource name of the form package:id/mb_save.
    // Any views declared after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
