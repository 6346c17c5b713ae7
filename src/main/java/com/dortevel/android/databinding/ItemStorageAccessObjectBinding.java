/*
 * Binds the item_storage_access_object layout's avatar, imageViewCross and two name texts to typed
 * fields. inflate creates the layout and passes its root to bind, which looks up each child by ID
 * in declared order. It throws a NullPointerException naming the first child that is absent.
 * Otherwise the binding keeps the four references and the ConstraintLayout root.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class ItemStorageAccessObjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarViewContact;

  /**
   * Declared as AppCompatTextView, so the view found under image_view_cross must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView imageViewCross;

  @NonNull
  public final TextView textViewContactFullName;

  @NonNull
  public final TextView textViewContactWorkspaceTitle;

  private ItemStorageAccessObjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarViewContact,
      @NonNull AppCompatTextView imageViewCross, @NonNull TextView textViewContactFullName,
      @NonNull TextView textViewContactWorkspaceTitle) {
    this.rootView = rootView;
    this.avatarViewContact = avatarViewContact;
    this.imageViewCross = imageViewCross;
    this.textViewContactFullName = textViewContactFullName;
    this.textViewContactWorkspaceTitle = textViewContactWorkspaceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorageAccessObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorageAccessObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root for bind. The addView below then
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_storage_access_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorageAccessObjectBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.avatar_view_contact;
      // findChildViewById returns an unchecked generic type. A child of another class under this
      // ID therefore fails with ClassCastException at this assignment, not with a
      // NullPointerException.
      ShapeableImageView avatarViewContact = ViewBindings.findChildViewById(rootView, id);
      if (avatarViewContact == null) {
        break missingId;
      }

      id = R.id.image_view_cross;
      // The same rule holds here: a view under image_view_cross that is not an AppCompatTextView
      // throws at this assignment.
      AppCompatTextView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.text_view_contact_full_name;
      TextView textViewContactFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactFullName == null) {
        break missingId;
      }

      id = R.id.text_view_contact_workspace_title;
      TextView textViewContactWorkspaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactWorkspaceTitle == null) {
        break missingId;
      }

      return new ItemStorageAccessObjectBinding((ConstraintLayout) rootView, avatarViewContact,
          imageViewCross, textViewContactFullName, textViewContactWorkspaceTitle);
    }
    // For example, with text_view_contact_full_name absent, the first two lookups pass and id
    // holds R.id.text_view_contact_full_name. That resource's full name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
