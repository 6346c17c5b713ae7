/*
 * Binds the view_multi_selection layout, whose root is a single MaterialCheckBox with no children
 * to look up, so bind only checks and casts the root.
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

public final class ViewMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  /**
   * Private, so instances come only from bind with a non-null checkbox root.
   */
  private ViewMultiSelectionBinding(@NonNull MaterialCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the checkbox stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView attaches it when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiSelectionBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id error; the checks are this null test and the
    // cast below, which throws ClassCastException if the root is not a MaterialCheckBox.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMultiSelectionBinding((MaterialCheckBox) rootView);
  }
}
