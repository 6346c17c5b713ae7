/*
 * Holds typed references to the views of the tag-editing layout: its ConstraintLayout root, remove
 * and save buttons, a tag-name text input and six colour ImageViews. inflate turns the layout
 * resource into views and forwards the root to bind, and bind can also be given a view inflated
 * elsewhere. bind checks the nine required children in a fixed order and stops at the first one
 * missing, so a layout that lacks several of them reports only the earliest in that order. After
 * that the object only exposes the references and never looks the views up again.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentTagEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonRemoveTag;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * The same object as rootView, exposed under the layout's own ID name.
   */
  @NonNull
  public final ConstraintLayout fragmentTagEditLayout;

  /**
   * Each of the six colour ImageView fields is bound to its own ID in the layout, and the binding
   * itself stores no colour values.
   */
  @NonNull
  public final ImageView imageViewBlueColor;

  @NonNull
  public final ImageView imageViewBrandColor;

  @NonNull
  public final ImageView imageViewGreenColor;

  @NonNull
  public final ImageView imageViewIndigoColor;

  @NonNull
  public final ImageView imageViewMagentaColor;

  @NonNull
  public final ImageView imageViewYellowColor;

  @NonNull
  public final TextInputLayout textInputLayoutTagName;

  private FragmentTagEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonRemoveTag, @NonNull MaterialButton buttonSave,
      @NonNull ConstraintLayout fragmentTagEditLayout, @NonNull ImageView imageViewBlueColor,
      @NonNull ImageView imageViewBrandColor, @NonNull ImageView imageViewGreenColor,
      @NonNull ImageView imageViewIndigoColor, @NonNull ImageView imageViewMagentaColor,
      @NonNull ImageView imageViewYellowColor, @NonNull TextInputLayout textInputLayoutTagName) {
    this.rootView = rootView;
    this.buttonRemoveTag = buttonRemoveTag;
    this.buttonSave = buttonSave;
    this.fragmentTagEditLayout = fragmentTagEditLayout;
    this.imageViewBlueColor = imageViewBlueColor;
    this.imageViewBrandColor = imageViewBrandColor;
    this.imageViewGreenColor = imageViewGreenColor;
    this.imageViewIndigoColor = imageViewIndigoColor;
    this.imageViewMagentaColor = imageViewMagentaColor;
    this.imageViewYellowColor = imageViewYellowColor;
    this.textInputLayoutTagName = textInputLayoutTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params, and attaching is deferred to the
    // next step.
    View root = inflater.inflate(R.layout.fragment_tag_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the root is returned wrapped in the binding whether or not
      // it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported: the remove-tag button is checked first
      // and the text input layout last.
      id = R.id.button_remove_tag;
      MaterialButton buttonRemoveTag = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveTag == null) {
        break missingId;
      }

      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The root itself is the layout, so this cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout fragmentTagEditLayout = (ConstraintLayout) rootView;

      id = R.id.image_view_blue_color;
      ImageView imageViewBlueColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBlueColor == null) {
        break missingId;
      }

      id = R.id.image_view_brand_color;
      ImageView imageViewBrandColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBrandColor == null) {
        break missingId;
      }

      id = R.id.image_view_green_color;
      ImageView imageViewGreenColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGreenColor == null) {
        break missingId;
      }

      id = R.id.image_view_indigo_color;
      ImageView imageViewIndigoColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIndigoColor == null) {
        break missingId;
      }

      id = R.id.image_view_magenta_color;
      ImageView imageViewMagentaColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMagentaColor == null) {
        break missingId;
      }

      id = R.id.image_view_yellow_color;
      ImageView imageViewYellowColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewYellowColor == null) {
        break missingId;
      }

      id = R.id.text_input_layout_tag_name;
      TextInputLayout textInputLayoutTagName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutTagName == null) {
        break missingId;
      }

      return new FragmentTagEditBinding((ConstraintLayout) rootView, buttonRemoveTag, buttonSave,
          fragmentTagEditLayout, imageViewBlueColor, imageViewBrandColor, imageViewGreenColor,
          imageViewIndigoColor, imageViewMagentaColor, imageViewYellowColor,
          textInputLayoutTagName);
    }
    // Example: if all six colour views are present but text_input_layout_tag_name is missing, id
    // was last set at that lookup, and the message reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
