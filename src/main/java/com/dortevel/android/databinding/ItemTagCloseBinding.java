/*
 * Binds the item_tag_close layout, whose root is itself a Chip, so the one exposed view and the
 * root are the same object. bind skips any ID lookup and only casts the given view.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.dortevel.android.R;

public final class ItemTagCloseBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipTag;

  private ItemTagCloseBinding(@NonNull Chip rootView, @NonNull Chip chipTag) {
    this.rootView = rootView;
    this.chipTag = chipTag;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagCloseBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would be built around null
    // references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // chipTag is the root cast to Chip; a root that is not a Chip throws ClassCastException here.
    Chip chipTag = (Chip) rootView;

    // Both fields receive the same Chip, so getRoot() and chipTag return one object.
    return new ItemTagCloseBinding((Chip) rootView, chipTag);
  }
}
