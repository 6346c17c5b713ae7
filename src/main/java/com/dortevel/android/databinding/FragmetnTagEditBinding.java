/*
 * Wraps the root of the tag edit layout, which exposes no child views. inflate passes the inflated
 * root to bind, which checks only that the root exists and is a ConstraintLayout.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevel.android.R;

public final class FragmetnTagEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmetnTagEditBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmetnTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmetnTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmetn_tag_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmetnTagEditBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView before the cast, and a null cast succeeds. Without this
    // check, a null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the layout's top element is not a ConstraintLayout.
    return new FragmetnTagEditBinding((ConstraintLayout) rootView);
  }
}
