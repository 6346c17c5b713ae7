/*
 * Binds the contact relation row layout to typed fields: an avatar image, a cross image, the
 * contact's full name, a workspace title and the relation kind. The inflate overloads build the
 * layout and call bind on its root. bind finds each of the five children in a set order and throws
 * at the first one that is absent. Otherwise it passes them, with the root cast to
 * ConstraintLayout, to the private constructor.
 */
package com.dortevel.android.feature.relations.databinding;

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
import com.dortevel.android.feature.relations.R;

public final class ItemContactRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A material ShapeableImageView, the only view in this row that is not a TextView or an
   * AppCompatImageView.
   */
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
   * Only bind creates instances, and only after every view has been found, so no field is ever
   * null.
   */
  private ItemContactRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarViewContact,
      @NonNull AppCompatImageView imageViewCross, @NonNull TextView textViewContactFullName,
      @NonNull TextView textViewContactWorkspaceTitle, @NonNull TextView textViewRelationKind) {
    this.rootView = rootView;
    this.avatarViewContact = avatarViewContact;
    this.imageViewCross = imageViewCross;
    this.textViewContactFullName = textViewContactFullName;
    this.textViewContactWorkspaceTitle = textViewContactWorkspaceTitle;
    this.textViewRelationKind = textViewRelationKind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ItemContactRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row root instead of parent, so bind below
    // receives the right view; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.item_contact_relation, parent, false);
    // attachToParent must not be true with a null parent, since addView would then throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactRelationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // The avatar is looked up first, so a layout missing both avatar_view_contact and
    // text_view_relation_kind reports only the avatar's id.
    missingId: {
      id = R.id.avatar_view_contact;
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

      // The cast runs only after every lookup succeeds, so a root of another type throws a
      // ClassCastException rather than the missing-view message.
      return new ItemContactRelationBinding((ConstraintLayout) rootView, avatarViewContact,
          imageViewCross, textViewContactFullName, textViewContactWorkspaceTitle,
          textViewRelationKind);
    }
    // getResourceName maps the failing id to "package:id/name" so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
