/*
 * Binds the item_bottom_sheet_option_multiple layout, whose root is itself a MaterialCheckBox with
 * no child views. bind needs no id lookups: it checks the root for null and casts it, so rootView
 * and optionView refer to the same checkbox.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dortevel.android.R;

public final class ItemBottomSheetOptionMultipleBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  @NonNull
  public final MaterialCheckBox optionView;

  private ItemBottomSheetOptionMultipleBinding(@NonNull MaterialCheckBox rootView,
      @NonNull MaterialCheckBox optionView) {
    this.rootView = rootView;
    this.optionView = optionView;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetOptionMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetOptionMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the checkbox itself is returned and can be cast in bind.
    View root = inflater.inflate(R.layout.item_bottom_sheet_option_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetOptionMultipleBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only missing-view case, reported with the
    // text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a MaterialCheckBox.
    MaterialCheckBox optionView = (MaterialCheckBox) rootView;

    return new ItemBottomSheetOptionMultipleBinding((MaterialCheckBox) rootView, optionView);
  }
}
