/*
 * Binds the item_bottom_sheet_option_single layout, whose root is a single MaterialRadioButton.
 * The inflate overloads inflate unattached, optionally attach, and call bind. bind rejects a null
 * view and casts the root, so optionView and rootView are the same radio button.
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

public final class ItemBottomSheetOptionSingleBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  @NonNull
  public final MaterialRadioButton optionView;

  private ItemBottomSheetOptionSingleBinding(@NonNull MaterialRadioButton rootView,
      @NonNull MaterialRadioButton optionView) {
    this.rootView = rootView;
    this.optionView = optionView;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetOptionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetOptionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the radio button, not the parent, is returned for the cast in
    // bind.
    View root = inflater.inflate(R.layout.item_bottom_sheet_option_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetOptionSingleBinding bind(@NonNull View rootView) {
    // No id lookups happen, so this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    MaterialRadioButton optionView = (MaterialRadioButton) rootView;

    return new ItemBottomSheetOptionSingleBinding((MaterialRadioButton) rootView, optionView);
  }
}
