/*
 * Gives typed access to the fragment_schedule layout: a CalendarView, a plain view held as
 * calendarForeground, and the rvSchedule list, all under a ConstraintLayout root. Both inflate
 * overloads build the tree and pass its root to bind, which requires all three children and throws
 * naming the first one absent. The root is reached only through getRoot; it has no separate public
 * field.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;
import com.dortevel.components.widget.calendar.CalendarView;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View calendarForeground;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView rvSchedule;

  private FragmentScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View calendarForeground, @NonNull CalendarView calendarView,
      @NonNull RecyclerView rvSchedule) {
    this.rootView = rootView;
    this.calendarForeground = calendarForeground;
    this.calendarView = calendarView;
    this.rvSchedule = rvSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the result, and parent only supplies layout params; if
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The root is neither looked up nor cast until construction, so a missing child is reported
    // even when the root has the wrong type.
    missingId: {
      id = R.id.calendarForeground;
      View calendarForeground = ViewBindings.findChildViewById(rootView, id);
      if (calendarForeground == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.rvSchedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      // The root cast happens here; a root that is not a ConstraintLayout throws
      // ClassCastException, but only after all three children were found.
      return new FragmentScheduleBinding((ConstraintLayout) rootView, calendarForeground,
          calendarView, rvSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
