/*
 * Inflates and binds the change-controller fragment layout, whose root is a ConstraintLayout
 * holding a save button, a controller selector, a progress bar and a description text. inflate
 * builds the tree and passes it to bind. bind looks up the four child views in order and throws a
 * NullPointerException naming the first one it cannot find. fragmentChangeController is not looked
 * up at all: it is the root itself, so it and getRoot return the same object.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentChangeControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputLayout controllerSelector;

  /**
   * Same object as rootView, not a child found separately.
   */
  @NonNull
  public final ConstraintLayout fragmentChangeController;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChangeControllerDescription;

  private FragmentChangeControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputLayout controllerSelector,
      @NonNull ConstraintLayout fragmentChangeController, @NonNull ProgressBar progressBar,
      @NonNull TextView tvChangeControllerDescription) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.controllerSelector = controllerSelector;
    this.fragmentChangeController = fragmentChangeController;
    this.progressBar = progressBar;
    this.tvChangeControllerDescription = tvChangeControllerDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so that bind receives
    // the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Example: if btnSave and controllerSelector are found but progressBar is not, id equals
    // R.id.progressBar when the block is left, and tvChangeControllerDescription is never
    // searched.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.controllerSelector;
      TextInputLayout controllerSelector = ViewBindings.findChildViewById(rootView, id);
      if (controllerSelector == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no null check and no change to id. A root that is not
      // a ConstraintLayout throws ClassCastException here, after the first two lookups but before
      // the rest.
      ConstraintLayout fragmentChangeController = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChangeControllerDescription;
      TextView tvChangeControllerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeControllerDescription == null) {
        break missingId;
      }

      return new FragmentChangeControllerBinding((ConstraintLayout) rootView, btnSave,
          controllerSelector, fragmentChangeController, progressBar,
          tvChangeControllerDescription);
    }
    // At this point id holds the last ID assigned before the break, which is the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
