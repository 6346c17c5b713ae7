/*
 * Binds the item_tag_view_create layout, a ConstraintLayout holding a create button and a text
 * view, into typed fields. Both inflate overloads end in bind, which resolves button_create and
 * then chip_tag by id and builds the binding only if both exist.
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

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class ItemTagViewCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCreate;

  @NonNull
  public final TextView chipTag;

  private ItemTagViewCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCreate, @NonNull TextView chipTag) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.chipTag = chipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagViewCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagViewCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attaching happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_tag_view_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagViewCreateBinding bind(@NonNull View rootView) {
    // On a break, id still holds the id whose lookup returned null, and getResourceName turns it
    // into the resource name in the thrown message; a missing button_create stops bind before
    // chip_tag is looked up.
    int id;
    missingId: {
      id = R.id.button_create;
      MaterialButton buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.chip_tag;
      TextView chipTag = ViewBindings.findChildViewById(rootView, id);
      if (chipTag == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemTagViewCreateBinding((ConstraintLayout) rootView, buttonCreate, chipTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
