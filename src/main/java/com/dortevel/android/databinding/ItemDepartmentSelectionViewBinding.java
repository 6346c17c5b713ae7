/*
 * Binds the four children of the item_department_selection_view layout, which include both a
 * CheckBox and a RadioButton, to final typed fields. inflate creates the tree from that layout and
 * passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks
 * the children up in a fixed order and throws at the first missing one, so both selection controls
 * have to exist in the layout for an instance to be built.
 */
package com.dortevel.android.databinding;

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

import com.dortevel.android.R;

public final class ItemDepartmentSelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A Guideline is a layout helper, yet bind still requires it by id and fails without it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private ItemDepartmentSelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull Guideline guideline,
      @NonNull RadioButton radioButton, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.guideline = guideline;
    this.radioButton = radioButton;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards with addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_department_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentSelectionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if check_box is present but guideline is missing, id is R.id.guideline at the
    // break, and radio_button and tvName are never searched.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemDepartmentSelectionViewBinding((ConstraintLayout) rootView, checkBox, guideline,
          radioButton, tvName);
    }
    // The message names the resource of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
