/*
 * Binds the switch list item layout, whose root view is itself the SwitchMaterial, so no child
 * lookup is needed. inflate loads R.layout.switch_list_item and passes it to bind, which only
 * casts the root.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dortevel.android.R;

public final class SwitchListItemBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  @NonNull
  public final SwitchMaterial smItem;

  private SwitchListItemBinding(@NonNull SwitchMaterial rootView, @NonNull SwitchMaterial smItem) {
    this.rootView = rootView;
    this.smItem = smItem;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchListItemBinding bind(@NonNull View rootView) {
    // Checks null explicitly because the NonNull annotation alone does not stop a null argument at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and smItem end up as the same object; a root of any other type throws
    // ClassCastException.
    SwitchMaterial smItem = (SwitchMaterial) rootView;

    return new SwitchListItemBinding((SwitchMaterial) rootView, smItem);
  }
}
