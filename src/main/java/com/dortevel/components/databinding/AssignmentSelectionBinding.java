/*
 * View binding for assignment_selection, a ConstraintLayout row with a name, a position label, an
 * avatar, a checkbox, a radio button and a guideline. bind checks the six child IDs in a fixed
 * order and returns only when all are present. The first absent ID breaks out of the labelled
 * block, and its resource name goes into a NullPointerException. inflate always routes the new
 * root through bind, so every field refers to a view inside that one tree.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.components.R;

public final class AssignmentSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fullName;

  /**
   * The guideline only positions other views, yet it is required like the rest, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glCheckMark;

  /**
   * Declared as CheckBox, so the layout element with this ID must be a CheckBox or a subclass.
   * Otherwise the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final CheckBox ivCheckMark;

  @NonNull
  public final TextView position;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ShapeableImageView userAvatar;

  private AssignmentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fullName, @NonNull Guideline glCheckMark, @NonNull CheckBox ivCheckMark,
      @NonNull TextView position, @NonNull RadioButton radioButton,
      @NonNull ShapeableImageView userAvatar) {
    this.rootView = rootView;
    this.fullName = fullName;
    this.glCheckMark = glCheckMark;
    this.ivCheckMark = ivCheckMark;
    this.position = position;
    this.radioButton = radioButton;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so the returned root is always
    // the row itself. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.assignment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentSelectionBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the error path can name it. For example, a layout lacking
    // radioButton produces a message with that resource's name.
    int id;
    missingId: {
      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.glCheckMark;
      Guideline glCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (glCheckMark == null) {
        break missingId;
      }

      id = R.id.ivCheckMark;
      CheckBox ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast assumes the row's root is a ConstraintLayout; the constructor arguments must stay
      // in the same order as its parameters.
      return new AssignmentSelectionBinding((ConstraintLayout) rootView, fullName, glCheckMark,
          ivCheckMark, position, radioButton, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
