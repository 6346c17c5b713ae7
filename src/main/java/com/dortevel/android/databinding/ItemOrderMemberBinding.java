/*
 * Gives typed access to one member row, whose root is a LinearLayout holding an avatar image, a
 * remove button and a name text. inflate builds the row from its layout and passes the root to
 * bind. bind looks up the three children by id and returns a binding only when all of them exist;
 * otherwise it throws with the missing id's resource name.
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

public final class ItemOrderMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ItemOrderMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull ImageView btnRemove,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnRemove = btnRemove;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout params, for callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned root is the row rather than the parent,
    // then attaches by hand if asked. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_order_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order avatarView, btnRemove, tvName, and the first null ends the block
    // with id still set to that view. If btnRemove and tvName are both absent, the message names
    // btnRemove.
    missingId: {
      id = R.id.avatarView;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here rather than
      // the missing-view exception.
      return new ItemOrderMemberBinding((LinearLayout) rootView, avatarView, btnRemove, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
