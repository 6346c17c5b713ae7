/*
 * Holds a layout whose root is itself the radio button, so the binding has no child fields and
 * getRoot returns the button directly. Inflating builds the view and passes it to bind, which only
 * checks for null and casts.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dortevel.android.R;

public final class ViewSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  private ViewSingleSelectionBinding(@NonNull MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the parent's layout parameters apply. If
    // attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleSelectionBinding bind(@NonNull View rootView) {
    // With no child lookups to make, a null root is the only case bind rejects before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a MaterialRadioButton throws ClassCastException at this cast.
    return new ViewSingleSelectionBinding((MaterialRadioButton) rootView);
  }
}
