/*
 * Gives typed access to the four children of the item_controller layout, each found by id once and
 * kept in a final field. inflate builds the tree from that layout and passes it to bind, and bind
 * can also wrap a tree inflated elsewhere. Construction fails with an exception as soon as one
 * child is absent, so an instance always has every field set.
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

public final class ItemControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  /**
   * A TextView in this layout, even though ItemContactMemberBinding reads the same delete id as an
   * ImageView.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView textViewAdditionalInformation;

  @NonNull
  public final TextView textViewUserName;

  private ItemControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull TextView delete,
      @NonNull TextView textViewAdditionalInformation, @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.delete = delete;
    this.textViewAdditionalInformation = textViewAdditionalInformation;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached afterwards by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if avatar_view and delete are present but text_view_additional_information is
    // not, the break leaves id at that value and text_view_user_name is never looked up.
    missingId: {
      id = R.id.avatar_view;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemControllerBinding((ConstraintLayout) rootView, avatarView, delete,
          textViewAdditionalInformation, textViewUserName);
    }
    // The message gives the resource name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
