/*
 * Gives typed access to a project-assignment item: a ConstraintLayout root with a member avatar
 * and a members counter text. inflate builds the item from its layout and hands the root to bind.
 * bind requires both children and either returns the binding or throws with the resource name of
 * the first one it could not find.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class ItemProjectAssignmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView memberAvatar;

  @NonNull
  public final TextView membersCounter;

  /**
   * Private; bind is the only caller, so both views are non-null in every instance.
   */
  private ItemProjectAssignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView memberAvatar, @NonNull TextView membersCounter) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
    this.membersCounter = membersCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the item stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the item itself rather than parent. It is attached
    // by hand afterwards, which fails with a null parent.
    View root = inflater.inflate(R.layout.item_project_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectAssignmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // memberAvatar is looked up before membersCounter, so if both are absent the message names
    // memberAvatar.
    missingId: {
      id = R.id.memberAvatar;
      ShapeableImageView memberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.membersCounter;
      TextView membersCounter = ViewBindings.findChildViewById(rootView, id);
      if (membersCounter == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; a different root type throws ClassCastException.
      return new ItemProjectAssignmentBinding((ConstraintLayout) rootView, memberAvatar,
          membersCounter);
    }
    // Only reached through the break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
