/*
 * Holds typed references to the btnChangeEmail button and the tilPassword input layout of
 * activity_confirm_changing_email. inflate builds the tree and passes its root to bind, which
 * requires both children and checks btnChangeEmail first. It throws a NullPointerException naming
 * the first child not found; otherwise it casts the root to ConstraintLayout.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.dortevel.android.R;

/**
 * Views of activity_confirm_changing_email.
 */
public final class ActivityConfirmChangingEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangeEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  private ActivityConfirmChangingEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeEmail, @NonNull TextInputLayout tilPassword) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmChangingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmChangingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If attachToParent is true, addView below attaches it, and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_confirm_changing_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmChangingEmailBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this block report which view was absent.
    missingId: {
      id = R.id.btnChangeEmail;
      MaterialButton btnChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      return new ActivityConfirmChangingEmailBinding((ConstraintLayout) rootView, btnChangeEmail,
          tilPassword);
    }
    // getResourceName expands the id into its package:id/name form, for example the tilPassword
    // entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
