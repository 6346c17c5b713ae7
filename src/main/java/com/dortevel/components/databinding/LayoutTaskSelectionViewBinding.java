/*
 * Gives typed access to the task selection layout: an avatar image, a plain divider view, a check
 * box, an icon, a title, a status chip and a task ID text view, all under a ConstraintLayout root.
 * inflate builds the layout and passes its root to bind. bind resolves the seven IDs one by one
 * and throws on the first one that is absent, so a returned binding never holds a null view.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.components.R;

public final class LayoutTaskSelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final View divider;

  /**
   * Although named like an image view, this field is typed and looked up as a CheckBox.
   */
  @NonNull
  public final CheckBox ivCheckMark;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView title;

  /**
   * The status is held as a Material Chip, so callers work with Chip's API on it.
   */
  @NonNull
  public final Chip tvStatus;

  @NonNull
  public final TextView tvTaskId;

  private LayoutTaskSelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull View divider, @NonNull CheckBox ivCheckMark,
      @NonNull ImageView ivIcon, @NonNull TextView title, @NonNull Chip tvStatus,
      @NonNull TextView tvTaskId) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.divider = divider;
    this.ivCheckMark = ivCheckMark;
    this.ivIcon = ivIcon;
    this.title = title;
    this.tvStatus = tvStatus;
    this.tvTaskId = tvTaskId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent, if any, only provides layout params, and
    // attachToParent true calls addView on it.
    View root = inflater.inflate(R.layout.layout_task_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskSelectionViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error below.
    int id;
    // Lookup order is avatar_view, divider, ivCheckMark, ivIcon, title, tvStatus, tvTaskId; the
    // error names only the first ID missing in that order.
    missingId: {
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, R.id.avatar_view);
      if (avatarView == null) {
        id = R.id.avatar_view;
        break missingId;
      }

      // divider is bound as a bare View, so a view of any type with that ID satisfies this lookup.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      CheckBox ivCheckMark = ViewBindings.findChildViewById(rootView, R.id.ivCheckMark);
      if (ivCheckMark == null) {
        id = R.id.ivCheckMark;
        break missingId;
      }

      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        id = R.id.ivIcon;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      Chip tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        id = R.id.tvStatus;
        break missingId;
      }

      TextView tvTaskId = ViewBindings.findChildViewById(rootView, R.id.tvTaskId);
      if (tvTaskId == null) {
        id = R.id.tvTaskId;
        break missingId;
      }

      return new LayoutTaskSelectionViewBinding((ConstraintLayout) rootView, avatarView, divider,
          ivCheckMark, ivIcon, title, tvStatus, tvTaskId);
    }
    // getResourceName converts the numeric ID back into its full resource name, so the message
    // names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
