/*
 * Gives typed access to the activity_success_restore_password layout: a button, an icon image and
 * a title text view under a ConstraintLayout root. Both inflate forms finish in bind, which checks
 * the three ids in order. bind builds the binding only when all three are found, and otherwise
 * throws for the first missing id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class ActivitySuccessRestorePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnterToProfile;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ActivitySuccessRestorePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnterToProfile, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEnterToProfile = btnEnterToProfile;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout's root. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_success_restore_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessRestorePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the three checks fixes which id is named when more than one view is missing.
      id = R.id.btnEnterToProfile;
      MaterialButton btnEnterToProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterToProfile == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySuccessRestorePasswordBinding((ConstraintLayout) rootView,
          btnEnterToProfile, ivIcon, tvTitle);
    }
    // Example: if ivIcon is absent, btnEnterToProfile has already passed, id holds R.id.ivIcon and
    // tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
