/*
 * Inflates or wraps a layout whose root is a FrameLayout and returns a binding that holds that
 * root; both inflate paths end in bind.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevel.components.R;

/**
 * Binds include_calendar_info_item, which exposes only its root and no child views.
 */
public final class IncludeCalendarInfoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludeCalendarInfoItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCalendarInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCalendarInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; the view is
    // added below when asked.
    View root = inflater.inflate(R.layout.include_calendar_info_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCalendarInfoItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new IncludeCalendarInfoItemBinding((FrameLayout) rootView);
  }
}
