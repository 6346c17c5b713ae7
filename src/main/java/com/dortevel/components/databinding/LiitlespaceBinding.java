/*
 * Binds the liitlespace layout, which exposes no child views, only its ConstraintLayout root. The
 * inflate overloads inflate the layout and pass the root to bind, which checks it for null and
 * wraps it.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevel.components.R;

public final class LiitlespaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LiitlespaceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiitlespaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiitlespaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.liitlespace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiitlespaceBinding bind(@NonNull View rootView) {
    // With no children to look up, the only validation is this explicit null check, thrown with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new LiitlespaceBinding((ConstraintLayout) rootView);
  }
}
