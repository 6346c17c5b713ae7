/*
 * Holds a typed reference to the EventsCalendarMonthTopView in the fraglay_events layout, whose
 * root must be a RelativeLayout. The inflate overloads inflate that layout and pass the root to
 * bind. bind finds that one view by id and either builds the binding or throws, naming the id. It
 * mirrors FraglayBinding with a different layout and view class.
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
import com.dortevel.android.presentation.ui.eventscalendar.EventsCalendarMonthTopView;

public final class FraglayEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EventsCalendarMonthTopView jcalendarmonthview;

  private FraglayEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull EventsCalendarMonthTopView jcalendarmonthview) {
    this.rootView = rootView;
    this.jcalendarmonthview = jcalendarmonthview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraglayEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraglayEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; addView below attaches the root only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fraglay_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraglayEventsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.jcalendarmonthview;
      // Uses the same id name as FraglayBinding but expects EventsCalendarMonthTopView, so a view
      // of another class under this id throws ClassCastException here.
      EventsCalendarMonthTopView jcalendarmonthview = ViewBindings.findChildViewById(rootView, id);
      if (jcalendarmonthview == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new FraglayEventsBinding((RelativeLayout) rootView, jcalendarmonthview);
    }
    // With a single checked view, the message always carries the name of jcalendarmonthview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
