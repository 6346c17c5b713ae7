/*
 * Binds a contact relation row (avatar, a cross image, and full name, workspace title and relation
 * kind texts) under a ConstraintLayout root. Both inflate overloads end in bind, which resolves
 * five ids in a fixed order. It either builds the binding or throws a NullPointerException naming
 * the first missing id. The one-argument overload inflates with no parent and never attaches.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

/**
 * Contract class for binding variables to a xml container.
 */
public final class ItemRelationContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarViewContact;

  @NonNull
  public final AppCompatImageView imageViewCross;

  @NonNull
  public final TextView textViewContactFullName;

  @NonNull
  public final TextView textViewContactWorkspaceTitle;

  @NonNull
  public final TextView textViewRelationKind;

  /**
   * Fields are final and set once here, so the binding keeps pointing at the same views for the
   * life of the instance.
   */
  private ItemRelationContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarViewContact, @NonNull AppCompatImageView imageViewCross,
      @NonNull TextView textViewContactFullName, @NonNull TextView textViewContactWorkspaceTitle,
      @NonNull TextView textViewRelationKind) {
    this.rootView = rootView;
    this.avatarViewContact = avatarViewContact;
    this.imageViewCross = imageViewCross;
    this.textViewContactFullName = textViewContactFullName;
    this.textViewContactWorkspaceTitle = textViewContactWorkspaceTitle;
    this.textViewRelationKind = textViewRelationKind;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching. When attachToParent is true, the root is added
    // by addView below, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_relation_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order (avatar, cross, full name, workspace title, relation kind) decides which
      // id is reported. With the cross and the relation kind both absent, the message names
      // image_view_cross.
      id = R.id.avatar_view_contact;
      // A view found under this id that is not a ShapeableImageView fails here with
      // ClassCastException, not with the missing-id message.
      ShapeableImageView avatarViewContact = ViewBindings.findChildViewById(rootView, id);
      if (avatarViewContact == null) {
        break missingId;
      }

      id = R.id.image_view_cross;
      AppCompatImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.text_view_relation_kind;
      TextView textViewRelationKind = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelationKind == null) {
        break missingId;
      }

      return new ItemRelationContactBinding((ConstraintLayout) rootView, avatarViewContact,
          imageViewCross, textViewContactFullName, textViewContactWorkspaceTitle,
          textViewRelationKind);
    }
    // Resolves the numeric id to its full resource name, of the form package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
