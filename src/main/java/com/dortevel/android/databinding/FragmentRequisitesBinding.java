/*
 * Binds the fragment_requisites layout, a NestedScrollView holding eleven UpserviceCellTextView
 * cells, to typed public fields so callers can fill the cells without id lookups. inflate creates
 * the tree and forwards its root to bind. bind casts the root, fetches the cells in a fixed order,
 * and either builds the instance or throws for the first cell it cannot find. Every field is final
 * and set once in the private constructor, so a binding always reflects the tree it was built
 * from.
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

import com.dortevel.android.R;
import com.dortevel.components.textfield.UpserviceCellTextView;

public final class FragmentRequisitesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView, kept as a named field alongside getRoot.
   */
  @NonNull
  public final NestedScrollView fragmentRequisitesLayout;

  @NonNull
  public final UpserviceCellTextView requisitesCodeBic;

  @NonNull
  public final UpserviceCellTextView requisitesCodeIban;

  @NonNull
  public final UpserviceCellTextView requisitesCompanyAct;

  @NonNull
  public final UpserviceCellTextView requisitesCompanyTitle;

  @NonNull
  public final UpserviceCellTextView requisitesCountry;

  @NonNull
  public final UpserviceCellTextView requisitesDateFoundation;

  @NonNull
  public final UpserviceCellTextView requisitesEmployeesCount;

  @NonNull
  public final UpserviceCellTextView requisitesLegalAddress;

  @NonNull
  public final UpserviceCellTextView requisitesOwnerFullName;

  @NonNull
  public final UpserviceCellTextView requisitesPostAddress;

  @NonNull
  public final UpserviceCellTextView requisitesVatNumber;

  /**
   * Private, so the only instances come from bind, which first confirms that all eleven cells
   * exist.
   */
  private FragmentRequisitesBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView fragmentRequisitesLayout,
      @NonNull UpserviceCellTextView requisitesCodeBic,
      @NonNull UpserviceCellTextView requisitesCodeIban,
      @NonNull UpserviceCellTextView requisitesCompanyAct,
      @NonNull UpserviceCellTextView requisitesCompanyTitle,
      @NonNull UpserviceCellTextView requisitesCountry,
      @NonNull UpserviceCellTextView requisitesDateFoundation,
      @NonNull UpserviceCellTextView requisitesEmployeesCount,
      @NonNull UpserviceCellTextView requisitesLegalAddress,
      @NonNull UpserviceCellTextView requisitesOwnerFullName,
      @NonNull UpserviceCellTextView requisitesPostAddress,
      @NonNull UpserviceCellTextView requisitesVatNumber) {
    this.rootView = rootView;
    this.fragmentRequisitesLayout = fragmentRequisitesLayout;
    this.requisitesCodeBic = requisitesCodeBic;
    this.requisitesCodeIban = requisitesCodeIban;
    this.requisitesCompanyAct = requisitesCompanyAct;
    this.requisitesCompanyTitle = requisitesCompanyTitle;
    this.requisitesCountry = requisitesCountry;
    this.requisitesDateFoundation = requisitesDateFoundation;
    this.requisitesEmployeesCount = requisitesEmployeesCount;
    this.requisitesLegalAddress = requisitesLegalAddress;
    this.requisitesOwnerFullName = requisitesOwnerFullName;
    this.requisitesPostAddress = requisitesPostAddress;
    this.requisitesVatNumber = requisitesVatNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value; with true the inflater would return
    // parent, and bind would cast parent instead.
    View root = inflater.inflate(R.layout.fragment_requisites, parent, false);
    // parent must be non-null when this is true; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequisitesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Casting happens before any lookup, so a top view that is not a NestedScrollView throws
      // ClassCastException before any cell is checked.
      NestedScrollView fragmentRequisitesLayout = (NestedScrollView) rootView;

      id = R.id.requisites_code_bic;
      // The generic lookup casts on assignment, so a view with this id that is not an
      // UpserviceCellTextView throws ClassCastException instead of taking the missing-view path.
      UpserviceCellTextView requisitesCodeBic = ViewBindings.findChildViewById(rootView, id);
      if (requisitesCodeBic == null) {
        break missingId;
      }

      id = R.id.requisites_code_iban;
      UpserviceCellTextView requisitesCodeIban = ViewBindings.findChildViewById(rootView, id);
      if (requisitesCodeIban == null) {
        break missingId;
      }

      id = R.id.requisites_company_act;
      UpserviceCellTextView requisitesCompanyAct = ViewBindings.findChildViewById(rootView, id);
      if (requisitesCompanyAct == null) {
        break missingId;
      }

      id = R.id.requisites_company_title;
      UpserviceCellTextView requisitesCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (requisitesCompanyTitle == null) {
        break missingId;
      }

      id = R.id.requisites_country;
      UpserviceCellTextView requisitesCountry = ViewBindings.findChildViewById(rootView, id);
      if (requisitesCountry == null) {
        break missingId;
      }

      id = R.id.requisites_date_foundation;
      // If every cell up to requisites_country is found but this one is absent, the block exits
      // here with id set to requisites_date_foundation, and the five cells after it are never
      // looked up.
      UpserviceCellTextView requisitesDateFoundation = ViewBindings.findChildViewById(rootView, id);
      if (requisitesDateFoundation == null) {
        break missingId;
      }

      id = R.id.requisites_employees_count;
      UpserviceCellTextView requisitesEmployeesCount = ViewBindings.findChildViewById(rootView, id);
      if (requisitesEmployeesCount == null) {
        break missingId;
      }

      id = R.id.requisites_legal_address;
      UpserviceCellTextView requisitesLegalAddress = ViewBindings.findChildViewById(rootView, id);
      if (requisitesLegalAddress == null) {
        break missingId;
      }

      id = R.id.requisites_owner_full_name;
      UpserviceCellTextView requisitesOwnerFullName = ViewBindings.findChildViewById(rootView, id);
      if (requisitesOwnerFullName == null) {
        break missingId;
      }

      id = R.id.requisites_post_address;
      UpserviceCellTextView requisitesPostAddress = ViewBindings.findChildViewById(rootView, id);
      if (requisitesPostAddress == null) {
        break missingId;
      }

      id = R.id.requisites_vat_number;
      UpserviceCellTextView requisitesVatNumber = ViewBindings.findChildViewById(rootView, id);
      if (requisitesVatNumber == null) {
        break missingId;
      }

      // Eleven of these arguments share one type, so swapping two cells here would still compile
      // but bind each cell to the wrong field; the order must follow the constructor's parameter
      // list.
      return new FragmentRequisitesBinding((NestedScrollView) rootView, fragmentRequisitesLayout,
          requisitesCodeBic, requisitesCodeIban, requisitesCompanyAct, requisitesCompanyTitle,
          requisitesCountry, requisitesDateFoundation, requisitesEmployeesCount,
          requisitesLegalAddress, requisitesOwnerFullName, requisitesPostAddress,
          requisitesVatNumber);
    }
    // id names the first absent cell, and getResourceName turns it into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
