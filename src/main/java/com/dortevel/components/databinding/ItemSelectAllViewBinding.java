/*
 * Wraps a layout that consists of a single MaterialCheckBox. bind only null-checks and casts the
 * root, so there are no child lookups. The checkbox is reached through getRoot, the binding's only
 * accessor.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dortevel.components.R;

public final class ItemSelectAllViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  private ItemSelectAllViewBinding(@NonNull MaterialCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAllViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAllViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_all_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAllViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MaterialCheckBox.
    return new ItemSelectAllViewBinding((MaterialCheckBox) rootView);
  }
}
