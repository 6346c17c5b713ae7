/*
 * Gives typed access to the dialog_verify_company layout, whose children include an alert view and
 * a company text input layout from com.dortevel.components, plus a nested toolbar binding.
 * Inflating routes through bind, which looks up each required child by id in order and builds the
 * instance only when every one is present. Otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;
import com.dortevel.components.textfield.CompanyTextInputLayout;
import com.dortevel.components.widget.AlertView;

public final class DialogVerifyCompanyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AlertView alertViewInfo;

  @NonNull
  public final Button buttonContinue;

  /**
   * Same CoordinatorLayout as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final CoordinatorLayout dialogVerifyCompanyLayout;

  @NonNull
  public final CompanyTextInputLayout textInputCompany;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * Nested binding for the view under toolbar_container, built with LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  private DialogVerifyCompanyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AlertView alertViewInfo, @NonNull Button buttonContinue,
      @NonNull CoordinatorLayout dialogVerifyCompanyLayout,
      @NonNull CompanyTextInputLayout textInputCompany, @NonNull TextView textViewSubtitle,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.alertViewInfo = alertViewInfo;
    this.buttonContinue = buttonContinue;
    this.dialogVerifyCompanyLayout = dialogVerifyCompanyLayout;
    this.textInputCompany = textInputCompany;
    this.textViewSubtitle = textViewSubtitle;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when asked; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_verify_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyCompanyBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure path below can name it.
    int id;
    missingId: {
      id = R.id.alert_view_info;
      AlertView alertViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertViewInfo == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      CoordinatorLayout dialogVerifyCompanyLayout = (CoordinatorLayout) rootView;

      id = R.id.text_input_company;
      // The lookup is generic, so the result is typed as CompanyTextInputLayout without an
      // explicit cast; a view of another type under text_input_company fails with
      // ClassCastException at this assignment.
      CompanyTextInputLayout textInputCompany = ViewBindings.findChildViewById(rootView, id);
      if (textInputCompany == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded, so a throw from this call comes from
      // LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      return new DialogVerifyCompanyBinding((CoordinatorLayout) rootView, alertViewInfo,
          buttonContinue, dialogVerifyCompanyLayout, textInputCompany, textViewSubtitle,
          binding_toolbarContainer);
    }
    // For example, a layout without alert_view_info fails on the first check, and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
