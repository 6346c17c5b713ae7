/*
 * Binds the fragment_events_month layout, a RelativeLayout root holding one
 * EventsCalendarMonthView, so callers reach that view through jcalendarmonthview. inflate inflates
 * without attaching, optionally adds the root to the parent, then calls bind. bind looks up the
 * single id and throws with its resource name if it is absent.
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
import com.dortevel.android.presentation.ui.eventscalendar.EventsCalendarMonthView;

public final class FragmentEventsMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EventsCalendarMonthView jcalendarmonthview;

  private FragmentEventsMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull EventsCalendarMonthView jcalendarmonthview) {
    this.rootView = rootView;
    this.jcalendarmonthview = jcalendarmonthview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_events_month, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.jcalendarmonthview;
      EventsCalendarMonthView jcalendarmonthview = ViewBindings.findChildViewById(rootView, id);
      if (jcalendarmonthview == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after the lookup
      // has already succeeded.
      return new FragmentEventsMonthBinding((RelativeLayout) rootView, jcalendarmonthview);
    }
    // Only one id is checked, so any failure here names jcalendarmonthview, reported as "Missing
    // required view with ID: com.dortevel.android:id/jcalendarmonthview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
