/*
 * Binds the views of the activity_join_department layout to typed final fields, so callers reach
 * them without their own id lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up ten child ids in a fixed order, wraps the two included layouts in their own
 * binding classes, and hands the results to the private constructor. A binding is built only after
 * every lookup has succeeded; otherwise bind throws, naming the first id it could not find.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;
import com.dortevel.components.widget.AlertView;

public final class ActivityJoinDepartmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to CoordinatorLayout
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AlertView alertViewJoinActionInfo;

  @NonNull
  public final MaterialButton btnAcceptAction;

  /**
   * Holds the binding of an included layout rather than a view; bind finds the included root and
   * passes it to ErrorViewBinding.bind. toolbarContainer below is filled the same way.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final TextInputLayout filEmployeePosition;

  @NonNull
  public final TextInputLayout filEmployeeSelector;

  @NonNull
  public final AlertView helpOwnerText;

  @NonNull
  public final MaterialCheckBox mcbIAmOwner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewJoinDepartmentTitleInfo;

  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  private ActivityJoinDepartmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AlertView alertViewJoinActionInfo, @NonNull MaterialButton btnAcceptAction,
      @NonNull ErrorViewBinding errorView, @NonNull TextInputLayout filEmployeePosition,
      @NonNull TextInputLayout filEmployeeSelector, @NonNull AlertView helpOwnerText,
      @NonNull MaterialCheckBox mcbIAmOwner, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewJoinDepartmentTitleInfo,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.alertViewJoinActionInfo = alertViewJoinActionInfo;
    this.btnAcceptAction = btnAcceptAction;
    this.errorView = errorView;
    this.filEmployeePosition = filEmployeePosition;
    this.filEmployeeSelector = filEmployeeSelector;
    this.helpOwnerText = helpOwnerText;
    this.mcbIAmOwner = mcbIAmOwner;
    this.progressBar = progressBar;
    this.textViewJoinDepartmentTitleInfo = textViewJoinDepartmentTitleInfo;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params,
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // shapes the root's layout params; attaching is then done explicitly. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_join_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout. The cast happens only after every lookup,
   * so a root of the wrong class that has all the ids fails there with a ClassCastException.
   */
  @NonNull
  public static ActivityJoinDepartmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the first missing one. For example, if
      // btn_accept_action and progressBar are both absent, id holds R.id.btn_accept_action at the
      // break, and progressBar is never searched.
      id = R.id.alert_view_join_action_info;
      AlertView alertViewJoinActionInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertViewJoinActionInfo == null) {
        break missingId;
      }

      id = R.id.btn_accept_action;
      MaterialButton btnAcceptAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptAction == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The included layout is found as a plain View and only then converted, so a missing include
      // takes the same break path as any other view.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.fil_employee_position;
      TextInputLayout filEmployeePosition = ViewBindings.findChildViewById(rootView, id);
      if (filEmployeePosition == null) {
        break missingId;
      }

      id = R.id.fil_employee_selector;
      TextInputLayout filEmployeeSelector = ViewBindings.findChildViewById(rootView, id);
      if (filEmployeeSelector == null) {
        break missingId;
      }

      id = R.id.helpOwnerText;
      AlertView helpOwnerText = ViewBindings.findChildViewById(rootView, id);
      if (helpOwnerText == null) {
        break missingId;
      }

      id = R.id.mcb_i_am_owner;
      MaterialCheckBox mcbIAmOwner = ViewBindings.findChildViewById(rootView, id);
      if (mcbIAmOwner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_join_department_title_info;
      TextView textViewJoinDepartmentTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewJoinDepartmentTitleInfo == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      return new ActivityJoinDepartmentBinding((CoordinatorLayout) rootView, alertViewJoinActionInfo,
          btnAcceptAction, binding_errorView, filEmployeePosition, filEmployeeSelector,
          helpOwnerText, mcbIAmOwner, progressBar, textViewJoinDepartmentTitleInfo,
          binding_toolbarContainer);
    }
    // Reached only through a break, with id still holding the missing view's id. getResourceName
    // turns that int back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
