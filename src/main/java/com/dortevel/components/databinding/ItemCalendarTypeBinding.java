/*
 * Builds or wraps the layout's FrameLayout root; each inflate overload funnels into bind, which
 * makes the binding object.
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
 * Binds item_calendar_type, which exposes only its root and no child views.
 */
public final class ItemCalendarTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCalendarTypeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without adoption; adding happens below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_type, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a parent that is not null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a FrameLayout.
    return new ItemCalendarTypeBinding((FrameLayout) rootView);
  }
}
