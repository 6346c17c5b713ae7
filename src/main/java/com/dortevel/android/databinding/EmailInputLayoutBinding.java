/*
 * Holds typed references to the delete icon and the tilEmail text input layout of the
 * email_input_layout layout, whose root must be a ConstraintLayout. The inflate overloads inflate
 * that layout and pass its root to bind. bind looks up both children by id and builds the instance
 * only if both exist; otherwise it throws and names the first missing id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class EmailInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextInputLayout tilEmail;

  private EmailInputLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull TextInputLayout tilEmail) {
    this.rootView = rootView;
    this.delete = delete;
    this.tilEmail = tilEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and the root is added through addView below, so a caller passing
    // attachToParent as true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.email_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailInputLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Checked after delete, so when both views are missing the error names delete, and tilEmail
      // is never looked up.
      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // shows up as a ClassCastException rather than as a missing-view error.
      return new EmailInputLayoutBinding((ConstraintLayout) rootView, delete, tilEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
