/*
 * Binds a layout with no referenced children and exposes only its LinearLayout root. bind
 * null-checks the view and casts it, so it has no missing-id path.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevel.android.R;

public final class NavigationHeaderBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NavigationHeaderBlankBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_header_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBlankBinding bind(@NonNull View rootView) {
    // This check is needed because no child lookup follows that would touch rootView. Casting null
    // succeeds, so without the check bind would build a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NavigationHeaderBlankBinding((LinearLayout) rootView);
  }
}
