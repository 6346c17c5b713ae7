/*
 * Wraps the fragment_month layout, whose RelativeLayout root holds a single JCalendarMonthView.
 * The inflate overloads create the layout and pass its root to bind. bind finds the calendar view
 * and either builds the holder or throws with that view's resource id name.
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
import com.dortevel.android.presentation.ui.calendar.calendar.JCalendarMonthView;

public final class FragmentMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as JCalendarMonthView, so the view under this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final JCalendarMonthView jcalendarmonthview;

  private FragmentMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull JCalendarMonthView jcalendarmonthview) {
    this.rootView = rootView;
    this.jcalendarmonthview = jcalendarmonthview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the RelativeLayout root; addView attaches it
    // afterward when asked.
    View root = inflater.inflate(R.layout.fragment_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Only children of the root are searched, so the calendar view cannot be the root itself.
      id = R.id.jcalendarmonthview;
      JCalendarMonthView jcalendarmonthview = ViewBindings.findChildViewById(rootView, id);
      if (jcalendarmonthview == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after the single lookup succeeds.
      return new FragmentMonthBinding((RelativeLayout) rootView, jcalendarmonthview);
    }
    // Reached only when the calendar view is missing, so the message always names
    // jcalendarmonthview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
