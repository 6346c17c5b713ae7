/*
 * Inflates and binds the change-password fragment layout: a ConstraintLayout root with three
 * TextInputLayout fields, for the current, new and repeated new password, and a save button.
 * inflate builds the tree and passes it to bind. bind searches for the four children in the order
 * current, new, repeat, save, and constructs the binding only when all are present. The first
 * absent child is reported by its resource name in a NullPointerException. Nothing here compares
 * or validates the password fields.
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

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout currentPassword;

  @NonNull
  public final TextInputLayout newPassword;

  @NonNull
  public final TextInputLayout repeatNewPassword;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout currentPassword, @NonNull TextInputLayout newPassword,
      @NonNull TextInputLayout repeatNewPassword, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.repeatNewPassword = repeatNewPassword;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Order matters only for the error: if both newPassword and saveButton are absent, the message
    // names newPassword because its check comes first.
    missingId: {
      id = R.id.currentPassword;
      TextInputLayout currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextInputLayout newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.repeatNewPassword;
      TextInputLayout repeatNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatNewPassword == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException instead of the NullPointerException used for missing children.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, currentPassword,
          newPassword, repeatNewPassword, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
