/*
 * Binds a layout whose only bound view is its LinearLayout root. bind therefore does no child
 * lookups: it checks for null, casts, and wraps the root.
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

public final class ActivityScheduleFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityScheduleFilterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params here, and attachToParent separately decides whether
    // addView runs.
    View root = inflater.inflate(R.layout.activity_schedule_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleFilterBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView, so this check is the one place a
    // null root is rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast expects a LinearLayout root and throws ClassCastException otherwise.
    return new ActivityScheduleFilterBinding((LinearLayout) rootView);
  }
}
