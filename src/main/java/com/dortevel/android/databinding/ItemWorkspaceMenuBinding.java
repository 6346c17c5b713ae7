/*
 * Gives typed access to the four children of the item_workspace_menu layout, a LinearLayout root
 * holding two images and two text views. inflate builds the layout from
 * R.layout.item_workspace_menu and hands its root to bind. bind searches for each child by ID in
 * order and returns the holder only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class ItemWorkspaceMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the root element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemWorkspaceMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivCheck,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkspaceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root stays detached and lacks container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkspaceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout parameters here. The explicit addView below runs when
    // attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_workspace_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkspaceMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id, so a break leaves the ID that was not found. A
    // missing ivCheck, for example, ends the search before tvSubTitle and tvTitle are tried.
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children were found. A root that is not a LinearLayout throws ClassCastException
      // here.
      return new ItemWorkspaceMenuBinding((LinearLayout) rootView, ivAvatar, ivCheck, tvSubTitle,
          tvTitle);
    }
    // Resolves the numeric ID to its package:id/name form so the message identifies the missing
    // entry, e.g. package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
