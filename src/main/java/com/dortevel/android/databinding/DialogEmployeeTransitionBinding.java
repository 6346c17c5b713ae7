/*
 * Gives typed access to the views of the dialog_employee_transition layout, whose root is a
 * CoordinatorLayout. inflate creates the layout and passes its root to bind. bind looks up six ids
 * in order. For errorView and toolbar_container, it wraps the found view in ErrorViewBinding and
 * LayoutToolbarBinding, so their inner views are reached through those objects. A missing id stops
 * the lookups and is reported by name.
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
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class DialogEmployeeTransitionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAcceptAction;

  /**
   * Nested binding made by ErrorViewBinding.bind from the view under errorView, not the raw view
   * itself.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final TextInputLayout filEmployeeSelector;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding made by LayoutToolbarBinding.bind from the view under toolbar_container.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvDismissInfo;

  private DialogEmployeeTransitionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAcceptAction, @NonNull ErrorViewBinding errorView,
      @NonNull TextInputLayout filEmployeeSelector, @NonNull ProgressBar progressBar,
      @NonNull LayoutToolbarBinding toolbarContainer, @NonNull TextView tvDismissInfo) {
    this.rootView = rootView;
    this.btnAcceptAction = btnAcceptAction;
    this.errorView = errorView;
    this.filEmployeeSelector = filEmployeeSelector;
    this.progressBar = progressBar;
    this.toolbarContainer = toolbarContainer;
    this.tvDismissInfo = tvDismissInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmployeeTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployeeTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root rather than the parent.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_employee_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmployeeTransitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block whose early exits reach the throw. The ids are checked in the order
    // btn_accept_action, errorView, fil_employee_selector, progressBar, toolbar_container,
    // tv_dismiss_info, and only the first missing one is reported.
    missingId: {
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
      // Built immediately after the null check. If the nested bind throws, the remaining ids are
      // never looked up.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.fil_employee_selector;
      TextInputLayout filEmployeeSelector = ViewBindings.findChildViewById(rootView, id);
      if (filEmployeeSelector == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Same pattern as errorView. The raw view is checked for null first, then handed to the
      // nested bind.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.tv_dismiss_info;
      TextView tvDismissInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissInfo == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and throws ClassCastException otherwise. This
      // happens only after all six lookups succeed.
      return new DialogEmployeeTransitionBinding((CoordinatorLayout) rootView, btnAcceptAction,
          binding_errorView, filEmployeeSelector, progressBar, binding_toolbarContainer,
          tvDismissInfo);
    }
    // Resolves the recorded id to its full name, for example one ending in
    // ":id/toolbar_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
