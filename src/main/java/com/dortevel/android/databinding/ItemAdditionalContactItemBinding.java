/*
 * Binds a label and value pair inside an additional contact row. The resource ids use underscores
 * while the fields use camel case, so text_view_label feeds textViewLabel and text_view_value
 * feeds textViewValue. bind finds the label before the value, and the first one missing stops
 * binding with a NullPointerException that names it. getRoot gives the ConstraintLayout that holds
 * both.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemAdditionalContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from R.id.text_view_label; renaming that id in the layout must be matched in bind, or
   * binding fails.
   */
  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewValue;

  private ItemAdditionalContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewLabel, @NonNull TextView textViewValue) {
    this.rootView = rootView;
    this.textViewLabel = textViewLabel;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_additional_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalContactItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when both texts are missing, the label is the one named in the
      // exception.
      id = R.id.text_view_label;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.text_view_value;
      TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is not checked beforehand.
      return new ItemAdditionalContactItemBinding((ConstraintLayout) rootView, textViewLabel,
          textViewValue);
    }
    // id still holds whichever of the two lookups failed, so the resource name matches the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
