/*
 * Collects the views of the user selection layout under a ConstraintLayout root: an avatar, a
 * check box, a radio button, a guideline, and two text views for the user name and extra
 * information. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * all six children by ID and throws a NullPointerException naming the first missing ID, so every
 * public field of a returned binding is set.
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

public final class LayoutUserSelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  /**
   * Both checkBox and radioButton are required by bind, so the layout must define both IDs.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textViewAdditionalInformation;

  @NonNull
  public final TextView textViewUserName;

  private LayoutUserSelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull CheckBox checkBox,
      @NonNull Guideline guideline, @NonNull RadioButton radioButton,
      @NonNull TextView textViewAdditionalInformation, @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.checkBox = checkBox;
    this.guideline = guideline;
    this.radioButton = radioButton;
    this.textViewAdditionalInformation = textViewAdditionalInformation;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was given to bind.
    return rootView;
  }

  @NonNull
  public static LayoutUserSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater. attachToParent true adds the root with addView
    // afterwards and so requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserSelectionViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error below.
    int id;
    // Lookups run avatar_view, check_box, guideline, radio_button,
    // text_view_additional_information, text_view_user_name. For example, a layout lacking only
    // radio_button fails with that ID after the first three lookups succeed.
    missingId: {
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, R.id.avatar_view);
      if (avatarView == null) {
        id = R.id.avatar_view;
        break missingId;
      }

      CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box);
      if (checkBox == null) {
        id = R.id.check_box;
        break missingId;
      }

      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      RadioButton radioButton = ViewBindings.findChildViewById(rootView, R.id.radio_button);
      if (radioButton == null) {
        id = R.id.radio_button;
        break missingId;
      }

      // This ID is required too; a layout without the additional information view cannot be bound
      // at all.
      TextView textViewAdditionalInformation = ViewBindings.findChildViewById(rootView, R.id.text_view_additional_information);
      if (textViewAdditionalInformation == null) {
        id = R.id.text_view_additional_information;
        break missingId;
      }

      TextView textViewUserName = ViewBindings.findChildViewById(rootView, R.id.text_view_user_name);
      if (textViewUserName == null) {
        id = R.id.text_view_user_name;
        break missingId;
      }

      // The cast makes a root that is not a ConstraintLayout fail with ClassCastException.
      return new LayoutUserSelectionViewBinding((ConstraintLayout) rootView, avatarView, checkBox,
          guideline, radioButton, textViewAdditionalInformation, textViewUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
