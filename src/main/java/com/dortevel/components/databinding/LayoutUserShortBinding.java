/*
 * Binds the short user layout: an avatar, name, role and department text views, a verified icon,
 * two text views named as change and invite buttons, and two nested sub-layouts. inflate builds
 * the layout and calls bind, which resolves plain children by ID. For user_last_responsible and
 * user_workspace_rating, bind finds the included view and passes it to the matching binding's own
 * bind. A binding is returned only when every lookup and both nested binds succeed; the first
 * missing ID is thrown as a NullPointerException with its resource name.
 */
package com.dortevel.components.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.components.R;

public final class LayoutUserShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  /**
   * Declared and looked up as a TextView, though named as a button.
   */
  @NonNull
  public final TextView buttonChangeUser;

  @NonNull
  public final TextView buttonInviteUser;

  @NonNull
  public final ImageView imageViewVerified;

  @NonNull
  public final TextView userDepartmentNameTextView;

  /**
   * Stores the nested binding, not the raw view; the sub-layout's own views are reached through
   * this object.
   */
  @NonNull
  public final LayoutLastResponsibleBinding userLastResponsible;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView userRoleTextView;

  /**
   * Nested binding for the workspace rating sub-layout, built by
   * LayoutWorkspaceRatingBinding.bind.
   */
  @NonNull
  public final LayoutWorkspaceRatingBinding userWorkspaceRating;

  private LayoutUserShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull TextView buttonChangeUser,
      @NonNull TextView buttonInviteUser, @NonNull ImageView imageViewVerified,
      @NonNull TextView userDepartmentNameTextView,
      @NonNull LayoutLastResponsibleBinding userLastResponsible, @NonNull TextView userNameTextView,
      @NonNull TextView userRoleTextView, @NonNull LayoutWorkspaceRatingBinding userWorkspaceRating) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.buttonChangeUser = buttonChangeUser;
    this.buttonInviteUser = buttonInviteUser;
    this.imageViewVerified = imageViewVerified;
    this.userDepartmentNameTextView = userDepartmentNameTextView;
    this.userLastResponsible = userLastResponsible;
    this.userNameTextView = userNameTextView;
    this.userRoleTextView = userRoleTextView;
    this.userWorkspaceRating = userWorkspaceRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only gives layout params. attachToParent true adds
    // the root with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserShortBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error below.
    int id;
    missingId: {
      // Checks run in declaration order from avatar_view to user_workspace_rating. So a layout
      // missing user_name_text_view fails only after user_last_responsible has already been bound.
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, R.id.avatar_view);
      if (avatarView == null) {
        id = R.id.avatar_view;
        break missingId;
      }

      TextView buttonChangeUser = ViewBindings.findChildViewById(rootView, R.id.button_change_user);
      if (buttonChangeUser == null) {
        id = R.id.button_change_user;
        break missingId;
      }

      TextView buttonInviteUser = ViewBindings.findChildViewById(rootView, R.id.button_invite_user);
      if (buttonInviteUser == null) {
        id = R.id.button_invite_user;
        break missingId;
      }

      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, R.id.image_view_verified);
      if (imageViewVerified == null) {
        id = R.id.image_view_verified;
        break missingId;
      }

      TextView userDepartmentNameTextView = ViewBindings.findChildViewById(rootView, R.id.user_department_name_text_view);
      if (userDepartmentNameTextView == null) {
        id = R.id.user_department_name_text_view;
        break missingId;
      }

      // Found as a plain View first, so this null check reports user_last_responsible before the
      // nested layout is examined.
      View userLastResponsible = ViewBindings.findChildViewById(rootView, R.id.user_last_responsible);
      if (userLastResponsible == null) {
        id = R.id.user_last_responsible;
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method directly, without
      // going through the missingId path below.
      LayoutLastResponsibleBinding binding_userLastResponsible = LayoutLastResponsibleBinding.bind(userLastResponsible);

      TextView userNameTextView = ViewBindings.findChildViewById(rootView, R.id.user_name_text_view);
      if (userNameTextView == null) {
        id = R.id.user_name_text_view;
        break missingId;
      }

      TextView userRoleTextView = ViewBindings.findChildViewById(rootView, R.id.user_role_text_view);
      if (userRoleTextView == null) {
        id = R.id.user_role_text_view;
        break missingId;
      }

      View userWorkspaceRating = ViewBindings.findChildViewById(rootView, R.id.user_workspace_rating);
      if (userWorkspaceRating == null) {
        id = R.id.user_workspace_rating;
        break missingId;
      }
      // LayoutWorkspaceRatingBinding.bind requires this view to be a ConstraintLayout containing
      // user_company_text_view and user_rating_text_view; otherwise it throws before this binding
      // is built.
      LayoutWorkspaceRatingBinding binding_userWorkspaceRating = LayoutWorkspaceRatingBinding.bind(userWorkspaceRating);

      // The nested bindings are passed in place of the raw views found above.
      return new LayoutUserShortBinding((ConstraintLayout) rootView, avatarView, buttonChangeUser,
          buttonInviteUser, imageViewVerified, userDepartmentNameTextView,
          binding_userLastResponsible, userNameTextView, userRoleTextView,
          binding_userWorkspaceRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
