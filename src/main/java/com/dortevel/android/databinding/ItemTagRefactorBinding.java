/*
 * Wraps the item_tag_refactor layout, whose inflated root is itself a Chip, so getRoot() and
 * chipTag return the same object. Both inflate overloads end in bind, which only checks for null
 * and casts.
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

public final class ItemTagRefactorBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipTag;

  private ItemTagRefactorBinding(@NonNull Chip rootView, @NonNull Chip chipTag) {
    this.rootView = rootView;
    this.chipTag = chipTag;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagRefactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; attaching is left to addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_refactor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagRefactorBinding bind(@NonNull View rootView) {
    // A null root fails here with the name rootView, and a root that is not a Chip fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Chip chipTag = (Chip) rootView;

    return new ItemTagRefactorBinding((Chip) rootView, chipTag);
  }
}
