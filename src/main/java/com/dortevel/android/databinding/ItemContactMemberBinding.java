/*
 * Holds typed references to the five children of the item_contact_member layout, found once by
 * bind and kept in final fields. inflate creates the tree from that layout and delegates to bind,
 * and bind can also wrap a tree inflated elsewhere. bind checks the children in a fixed order and
 * will not build an instance if any of them is absent, so every public field is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class ItemContactMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  /**
   * An ImageView in this layout, while ItemControllerBinding reads the same delete id as a
   * TextView.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textViewAdditionalInformation;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Parameters come in the same order in which bind looks the views up.
   */
  private ItemContactMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull ImageView delete,
      @NonNull Guideline guideline, @NonNull TextView textViewAdditionalInformation,
      @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.delete = delete;
    this.guideline = guideline;
    this.textViewAdditionalInformation = textViewAdditionalInformation;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and addView runs afterwards, so bind receives the layout's
    // own root and not the parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, a root that has avatar_view but no delete leaves id equal to R.id.delete, and
    // guideline and the two text views are never searched.
    missingId: {
      id = R.id.avatar_view;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text_view_additional_information;
      TextView textViewAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.text_view_user_name;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Because of the cast to ConstraintLayout, bind also fails, with ClassCastException, on a
      // root of any other type.
      return new ItemContactMemberBinding((ConstraintLayout) rootView, avatarView, delete, guideline,
          textViewAdditionalInformation, textViewUserName);
    }
    // The message carries the resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
