/*
 * Binds the task relation row layout to typed fields: a cross image, the relation kind, the task
 * id and the task title. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the four children and throws at the first absent one. When all four are found, it
 * passes them to the private constructor with the root cast to ConstraintLayout.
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

import com.dortevel.android.feature.relations.R;

public final class ItemTaskRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCross;

  @NonNull
  public final TextView textViewRelationKind;

  @NonNull
  public final TextView textViewTaskId;

  @NonNull
  public final TextView textViewTaskTitle;

  private ItemTaskRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCross, @NonNull TextView textViewRelationKind,
      @NonNull TextView textViewTaskId, @NonNull TextView textViewTaskTitle) {
    this.rootView = rootView;
    this.imageViewCross = imageViewCross;
    this.textViewRelationKind = textViewRelationKind;
    this.textViewTaskId = textViewTaskId;
    this.textViewTaskTitle = textViewTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment.
   */
  @NonNull
  public static ItemTaskRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row root, which bind needs; a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_task_relation, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRelationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Here the relation kind is checked before the task id and title, so if it and
    // text_view_task_title are both absent, only the relation kind's id is reported.
    missingId: {
      id = R.id.image_view_cross;
      AppCompatImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.text_view_relation_kind;
      TextView textViewRelationKind = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelationKind == null) {
        break missingId;
      }

      id = R.id.text_view_task_id;
      TextView textViewTaskId = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskId == null) {
        break missingId;
      }

      id = R.id.text_view_task_title;
      TextView textViewTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskTitle == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws a
      // ClassCastException at this point.
      return new ItemTaskRelationBinding((ConstraintLayout) rootView, imageViewCross,
          textViewRelationKind, textViewTaskId, textViewTaskTitle);
    }
    // Converts the id left by the failed lookup into "package:id/name" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
