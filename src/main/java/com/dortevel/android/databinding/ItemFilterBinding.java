/*
 * Binds the filter item, whose entire layout is a single MaterialCheckBox. There are no child
 * fields, so callers reach the checkbox only through getRoot. Both inflate overloads end in bind,
 * which just checks the root and casts it.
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

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  private ItemFilterBinding(@NonNull MaterialCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The checkbox is added to parent here only when attachToParent is true. In that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, with a message naming only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a MaterialCheckBox fails with ClassCastException.
    return new ItemFilterBinding((MaterialCheckBox) rootView);
  }
}
