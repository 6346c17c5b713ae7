/*
 * Holds typed references to the views of the relation selection layout: a check box, a radio
 * button, a guideline and two text views under a ConstraintLayout root. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each child by ID and either returns a
 * binding with all five set or throws, naming the first ID it could not find.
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

import com.dortevel.components.R;

public final class LayoutRelationSelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelationId;

  private LayoutRelationSelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull Guideline guideline, @NonNull RadioButton radioButton,
      @NonNull TextView tvName, @NonNull TextView tvRelationId) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.guideline = guideline;
    this.radioButton = radioButton;
    this.tvName = tvName;
    this.tvRelationId = tvRelationId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelationSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelationSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. The parent
    // is still passed so the inflated root gets layout params for it. attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.layout_relation_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelationSelectionViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error below.
    int id;
    // IDs are checked in field order, so if both guideline and tvName are absent the error names
    // guideline.
    missingId: {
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

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      TextView tvRelationId = ViewBindings.findChildViewById(rootView, R.id.tvRelationId);
      if (tvRelationId == null) {
        id = R.id.tvRelationId;
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new LayoutRelationSelectionViewBinding((ConstraintLayout) rootView, checkBox, guideline,
          radioButton, tvName, tvRelationId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
