/*
 * Binds the activity_change_email layout to typed fields. These are a TextView named
 * btnChangePassword, a MaterialButton save button, a TextInputLayout for the email and the
 * included toolbar. inflate() loads the layout and passes the root to bind(), which checks the
 * four children in order and wraps the toolbar in LayoutToolbarBinding. getRoot() returns the
 * ConstraintLayout root.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class ActivityChangeEmailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This field is declared as a TextView, not a Button, so only TextView methods are available on
   * it without a cast.
   */
  public final TextView btnChangePassword;

  public final MaterialButton btnSave;

  public final TextInputLayout tilEmail;

  public final LayoutToolbarBinding toolbarContainer;

  private ActivityChangeEmailBinding(ConstraintLayout rootView,
      TextView btnChangePassword, MaterialButton btnSave,
      TextInputLayout tilEmail, LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnSave = btnSave;
    this.tilEmail = tilEmail;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityChangeEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChangeEmailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind() gets the layout root; attaching, if
    // requested, follows.
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangeEmailBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.btnChangePassword;
      // When several views are missing, the error names whichever comes first in this order; for
      // example, btnChangePassword is reported before tilEmail.
      TextView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityChangeEmailBinding((ConstraintLayout) rootView, btnChangePassword, btnSave,
          tilEmail, binding_toolbarContainer);
    }
    // getResourceName returns the full package:type/entry name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
