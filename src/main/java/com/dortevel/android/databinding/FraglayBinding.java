/*
 * Holds a typed reference to the single JCalendarMonthTopView in the fraglay layout, whose root
 * must be a RelativeLayout. The inflate overloads inflate that layout and hand the root to bind.
 * bind finds the calendar view by id and either returns a binding holding it or throws, naming
 * that id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;
import com.dortevel.android.presentation.ui.calendar.calendar.JCalendarMonthTopView;

public final class FraglayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JCalendarMonthTopView jcalendarmonthview;

  private FraglayBinding(@NonNull RelativeLayout rootView,
      @NonNull JCalendarMonthTopView jcalendarmonthview) {
    this.rootView = rootView;
    this.jcalendarmonthview = jcalendarmonthview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraglayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraglayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fraglay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraglayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.jcalendarmonthview;
      // Assigned to JCalendarMonthTopView, so a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      JCalendarMonthTopView jcalendarmonthview = ViewBindings.findChildViewById(rootView, id);
      if (jcalendarmonthview == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FraglayBinding((RelativeLayout) rootView, jcalendarmonthview);
    }
    // Only one id is ever checked, so a failure message always names jcalendarmonthview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
