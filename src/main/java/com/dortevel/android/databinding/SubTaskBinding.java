/*
 * Binds the sub_task layout to typed fields: a divider, an icon, a responsible-person avatar, a
 * status chip, an id text and a title text. inflate builds the tree and passes its root to bind,
 * or bind can be called on a root inflated elsewhere. bind resolves all six views below the root
 * in a fixed order and throws, naming the first one it cannot find. Otherwise it stores them with
 * the root, cast to ConstraintLayout, in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class SubTaskBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeableImageView responsibleAvatar;

  /**
   * A Material Chip, so text, icon and checked-state calls work on it directly.
   */
  @NonNull
  public final Chip status;

  @NonNull
  public final TextView taskId;

  @NonNull
  public final TextView title;

  private SubTaskBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull ShapeableImageView responsibleAvatar,
      @NonNull Chip status, @NonNull TextView taskId, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.responsibleAvatar = responsibleAvatar;
    this.status = status;
    this.taskId = taskId;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the inflater returns the sub_task root rather than parent. parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.sub_task, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null among divider, icon, responsibleAvatar, status, taskId and title breaks here
    // with id still set to it. For example, a missing status is reported even if taskId is also
    // absent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.responsibleAvatar;
      ShapeableImageView responsibleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (responsibleAvatar == null) {
        break missingId;
      }

      id = R.id.status;
      Chip status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.taskId;
      TextView taskId = ViewBindings.findChildViewById(rootView, id);
      if (taskId == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new SubTaskBinding((ConstraintLayout) rootView, divider, icon, responsibleAvatar,
          status, taskId, title);
    }
    // Maps the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
