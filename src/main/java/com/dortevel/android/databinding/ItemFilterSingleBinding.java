/*
 * Binds the single-choice filter item, whose entire layout is one MaterialRadioButton. bind casts
 * the root and stores it both as the root and as radioButton, so getRoot and radioButton return
 * the same object. The inflate overloads inflate the layout and delegate to bind.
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

public final class ItemFilterSingleBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  @NonNull
  public final MaterialRadioButton radioButton;

  private ItemFilterSingleBinding(@NonNull MaterialRadioButton rootView,
      @NonNull MaterialRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The button is added to parent below only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSingleBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the missing-id path, because no child lookup runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException before the holder is built.
    MaterialRadioButton radioButton = (MaterialRadioButton) rootView;

    return new ItemFilterSingleBinding((MaterialRadioButton) rootView, radioButton);
  }
}
