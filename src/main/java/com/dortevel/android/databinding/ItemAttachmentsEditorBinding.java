/*
 * Binds the item_attachments_editor layout, a ConstraintLayout root holding an editor-name
 * TextView and a ShapeableImageView avatar, to typed fields. The inflate overloads inflate
 * unattached, optionally attach to a parent, and hand off to bind. bind resolves editorNameTv then
 * ivAvatar and throws naming whichever is first missing.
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

public final class ItemAttachmentsEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editorNameTv;

  @NonNull
  public final ShapeableImageView ivAvatar;

  private ItemAttachmentsEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editorNameTv, @NonNull ShapeableImageView ivAvatar) {
    this.rootView = rootView;
    this.editorNameTv = editorNameTv;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentsEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentsEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives this layout's root; a true attachToParent with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_attachments_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentsEditorBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.editorNameTv;
      TextView editorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (editorNameTv == null) {
        break missingId;
      }

      // Reached only if editorNameTv was found, so an error naming ivAvatar means the name view
      // exists.
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups succeed.
      return new ItemAttachmentsEditorBinding((ConstraintLayout) rootView, editorNameTv, ivAvatar);
    }
    // id holds whichever lookup failed, converted to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
