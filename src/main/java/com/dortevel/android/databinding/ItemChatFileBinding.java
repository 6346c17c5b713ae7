/*
 * Binds item_chat_file, a LinearLayout row with a divider View, two ImageViews and two TextViews.
 * inflate creates the row and passes it to bind. bind checks the five child ids in the order
 * divider1, ivIcon, ivMenuButton, tvFileName, tvSize and builds the object only when all are
 * present. Otherwise it throws naming the first missing id.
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

import com.dortevel.android.R;

public final class ItemChatFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMenuButton;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSize;

  /**
   * Private; bind is the only caller, so every argument passed here has already been checked for
   * null.
   */
  private ItemChatFileBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMenuButton, @NonNull TextView tvFileName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.ivIcon = ivIcon;
    this.ivMenuButton = ivMenuButton;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so a caller adding the row
    // later must supply layout params if it needs specific ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMenuButton;
      ImageView ivMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuButton == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, but only after all five
      // children were found.
      return new ItemChatFileBinding((LinearLayout) rootView, divider1, ivIcon, ivMenuButton,
          tvFileName, tvSize);
    }
    // For example, if only ivMenuButton is absent, id is R.id.ivMenuButton here and the last two
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
