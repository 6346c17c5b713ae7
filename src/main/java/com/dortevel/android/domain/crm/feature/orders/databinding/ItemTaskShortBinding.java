/*
 * Gives typed access to the item_task_short layout. inflate creates the view, adds it to the
 * parent only when attachToParent is true, and hands the root to bind. bind finds five children by
 * ID in a fixed order and builds the binding only when all are present. The first absent ID
 * becomes a NullPointerException message, so no partly filled binding is returned.
 */
package com.dortevel.android.domain.crm.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.domain.crm.feature.orders.R;

/**
 * Binds one row of the order's task list: title, number, kind icon, status chip and the avatar of
 * the responsible person.
 */
public final class ItemTaskShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipTaskStatus;

  @NonNull
  public final ShapeableImageView ivResponsibleAvatar;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvTaskId;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemTaskShortBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipTaskStatus, @NonNull ShapeableImageView ivResponsibleAvatar, @NonNull ImageView ivTaskIcon, @NonNull TextView tvTaskId, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.chipTaskStatus = chipTaskStatus;
    this.ivResponsibleAvatar = ivResponsibleAvatar;
    this.ivTaskIcon = ivTaskIcon;
    this.tvTaskId = tvTaskId;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so its layout parameters apply; attaching happens below. With a null
    // parent and attachToParent true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_task_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskShortBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id keeps the missing view's ID, which is reported after the block.
    missingId: {
      // The lookup order is chipTaskStatus, ivResponsibleAvatar, ivTaskIcon, tvTaskId,
      // tvTaskTitle. If both ivTaskIcon and tvTaskTitle are absent, the message names ivTaskIcon.
      id = R.id.chipTaskStatus;
      // Each result is cast to its declared type at the assignment. A view of another type under
      // chipTaskStatus, such as a plain TextView, throws ClassCastException rather than the
      // missing-view error.
      Chip chipTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipTaskStatus == null) {
        break missingId;
      }

      id = R.id.ivResponsibleAvatar;
      ShapeableImageView ivResponsibleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivResponsibleAvatar == null) {
        break missingId;
      }

      id = R.id.ivTaskIcon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tvTaskId;
      TextView tvTaskId = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskId == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a root that is not a ConstraintLayout but
      // still holds all five children fails with ClassCastException.
      return new ItemTaskShortBinding((ConstraintLayout) rootView, chipTaskStatus, ivResponsibleAvatar, ivTaskIcon, tvTaskId, tvTaskTitle);
    }
    // Names only the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
