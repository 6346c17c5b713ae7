/*
 * Binds the views of the dialog_transaction_form layout: a save button, a guideline, a progress
 * bar, two text input layouts and a nested toolbar binding, all under a CoordinatorLayout root.
 * Inflate creates the hierarchy and passes it to bind. Bind checks each required id in turn and
 * either builds the instance or throws a NullPointerException naming the id that could not be
 * found.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class DialogTransactionFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Same view as rootView; it is exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final CoordinatorLayout dialogTransactionFormLayout;

  /**
   * The guideline is looked up like any other child, so the layout must give it the guideline id
   * even though it is a layout helper.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilCostPayment;

  @NonNull
  public final TextInputLayout tilDatePayment;

  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  private DialogTransactionFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull CoordinatorLayout dialogTransactionFormLayout,
      @NonNull Guideline guideline, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout tilCostPayment, @NonNull TextInputLayout tilDatePayment,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dialogTransactionFormLayout = dialogTransactionFormLayout;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.tilCostPayment = tilCostPayment;
    this.tilDatePayment = tilDatePayment;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by hand keeps the layout params from parent while leaving the
    // attach decision to the flag.
    View root = inflater.inflate(R.layout.dialog_transaction_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionFormBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it still holds the id that failed, which the throw
    // turns into a name.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Cast without a type check; a root that is not a CoordinatorLayout throws
      // ClassCastException here, but only if btnSave was found first.
      CoordinatorLayout dialogTransactionFormLayout = (CoordinatorLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilCostPayment;
      TextInputLayout tilCostPayment = ViewBindings.findChildViewById(rootView, id);
      if (tilCostPayment == null) {
        break missingId;
      }

      id = R.id.tilDatePayment;
      TextInputLayout tilDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (tilDatePayment == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Hands the toolbar's children to LayoutToolbarBinding.bind, so a view missing inside that
      // layout throws from within this call.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      return new DialogTransactionFormBinding((CoordinatorLayout) rootView, btnSave,
          dialogTransactionFormLayout, guideline, progressBar, tilCostPayment, tilDatePayment,
          binding_toolbarContainer);
    }
    // Example: if tilDatePayment is absent, the checks stop there and the message names that id's
    // resource, and toolbarContainer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
