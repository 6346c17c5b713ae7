/*
 * Binds the item_asset_access_object layout to typed references for its root and five child views.
 * Either inflate overload inflates the layout unattached, optionally adds it to a parent, then
 * calls bind, and bind also works on a view inflated elsewhere. bind looks up each child by id and
 * either builds the instance or throws naming the first id it did not find.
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

public final class ItemAssetAccessObjectBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, which getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textViewAdditionalInformation;

  @NonNull
  public final TextView textViewUserName;

  private ItemAssetAccessObjectBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAssetAccessObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetAccessObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, because inflating with true
    // would return the parent, and bind would then search the parent instead of the layout's root.
    View root = inflater.inflate(R.layout.item_asset_access_object, parent, false);
    // Passing true requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetAccessObjectBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are tried in this order, so only the first missing one is reported: with delete and
      // guideline both absent, the message names delete.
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

      // The root is cast only after every child is found, so a root of another type throws
      // ClassCastException instead of the missing-id error.
      return new ItemAssetAccessObjectBinding((ConstraintLayout) rootView, avatarView, delete,
          guideline, textViewAdditionalInformation, textViewUserName);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
