/*
 * Binds the fragment_dashboard layout to typed fields for the dashboard screen. inflate builds the
 * view tree and passes its root to bind, which looks up twenty-nine required children in a fixed
 * order and hands them, with the FrameLayout root, to the private constructor. The holder has only
 * final fields, so each view reference is fixed for its lifetime. If the layout lacks any listed
 * child, bind throws a NullPointerException naming the first one missing instead of returning a
 * partly filled binding.
 */
package com.dortevel.android.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortevel.android.feature.dashboard.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; it is a FrameLayout, so the
   * SwipeRefreshLayout below is a descendant, not the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activeTasksCount;

  @NonNull
  public final TextView activeTasksTitle;

  @NonNull
  public final CardView activeWidget;

  @NonNull
  public final FloatingActionButton btnAddTask;

  @NonNull
  public final ImageView buttonCloseCalendarSyncWidget;

  @NonNull
  public final CardView calendarSyncWidget;

  @NonNull
  public final TextView calendarSyncWidgetTitle;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references as one unit
   * rather than drawing anything itself.
   */
  @NonNull
  public final Group currentTask;

  @NonNull
  public final SwipeRefreshLayout dashboardRefreshLayout;

  @NonNull
  public final CardView eventsCalendarWidget;

  @NonNull
  public final TextView expiredTasksCount;

  @NonNull
  public final TextView expiredTasksTitle;

  @NonNull
  public final CardView expiredWidget;

  /**
   * A Guideline is an invisible ConstraintLayout anchor, yet it is bound like the visible views,
   * so removing it from the layout also makes bind fail.
   */
  @NonNull
  public final Guideline guideCenterVertical;

  @NonNull
  public final ImageView imageGoogleCalendar;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textDayOfMonth;

  @NonNull
  public final TextView textMoreToday;

  @NonNull
  public final TextView textNothingToday;

  @NonNull
  public final TextView textTaskName;

  @NonNull
  public final TextView textTaskTime;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView worklogMonth;

  @NonNull
  public final TextView worklogMonthName;

  @NonNull
  public final TextView worklogTitle;

  @NonNull
  public final TextView worklogToday;

  @NonNull
  public final TextView worklogTodayName;

  @NonNull
  public final CardView worklogWidget;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the parameter order matches the lookup order in bind.
   */
  private FragmentDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activeTasksCount, @NonNull TextView activeTasksTitle,
      @NonNull CardView activeWidget, @NonNull FloatingActionButton btnAddTask,
      @NonNull ImageView buttonCloseCalendarSyncWidget, @NonNull CardView calendarSyncWidget,
      @NonNull TextView calendarSyncWidgetTitle, @NonNull Group currentTask,
      @NonNull SwipeRefreshLayout dashboardRefreshLayout, @NonNull CardView eventsCalendarWidget,
      @NonNull TextView expiredTasksCount, @NonNull TextView expiredTasksTitle,
      @NonNull CardView expiredWidget, @NonNull Guideline guideCenterVertical,
      @NonNull ImageView imageGoogleCalendar, @NonNull TextView textDay,
      @NonNull TextView textDayOfMonth, @NonNull TextView textMoreToday,
      @NonNull TextView textNothingToday, @NonNull TextView textTaskName,
      @NonNull TextView textTaskTime, @NonNull View view4, @NonNull View view5,
      @NonNull TextView worklogMonth, @NonNull TextView worklogMonthName,
      @NonNull TextView worklogTitle, @NonNull TextView worklogToday,
      @NonNull TextView worklogTodayName, @NonNull CardView worklogWidget) {
    this.rootView = rootView;
    this.activeTasksCount = activeTasksCount;
    this.activeTasksTitle = activeTasksTitle;
    this.activeWidget = activeWidget;
    this.btnAddTask = btnAddTask;
    this.buttonCloseCalendarSyncWidget = buttonCloseCalendarSyncWidget;
    this.calendarSyncWidget = calendarSyncWidget;
    this.calendarSyncWidgetTitle = calendarSyncWidgetTitle;
    this.currentTask = currentTask;
    this.dashboardRefreshLayout = dashboardRefreshLayout;
    this.eventsCalendarWidget = eventsCalendarWidget;
    this.expiredTasksCount = expiredTasksCount;
    this.expiredTasksTitle = expiredTasksTitle;
    this.expiredWidget = expiredWidget;
    this.guideCenterVertical = guideCenterVertical;
    this.imageGoogleCalendar = imageGoogleCalendar;
    this.textDay = textDay;
    this.textDayOfMonth = textDayOfMonth;
    this.textMoreToday = textMoreToday;
    this.textNothingToday = textNothingToday;
    this.textTaskName = textTaskName;
    this.textTaskTime = textTaskTime;
    this.view4 = view4;
    this.view5 = view5;
    this.worklogMonth = worklogMonth;
    this.worklogMonthName = worklogMonthName;
    this.worklogTitle = worklogTitle;
    this.worklogToday = worklogToday;
    this.worklogTodayName = worklogTodayName;
    this.worklogWidget = worklogWidget;
  }

  /**
   * Returns the same root object bind received, narrowed to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's parent layout parameters are not applied and the view
   * stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root itself instead of the parent,
    // which bind needs; the parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated; the tree must contain all twenty-nine ids
   * below a FrameLayout root.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out of this block with id still set to the id just tried, and the
    // code after the block turns that id into a name. The checks run in a fixed order, so if
    // text_day and worklog_widget are both missing, the message names text_day and worklog_widget
    // is never looked up.
    missingId: {
      // findChildViewById searches only below rootView, so a root that carries one of these ids
      // itself does not count; a root that is not a ViewGroup fails here, naming
      // active_tasks_count.
      id = R.id.active_tasks_count;
      TextView activeTasksCount = ViewBindings.findChildViewById(rootView, id);
      if (activeTasksCount == null) {
        break missingId;
      }

      id = R.id.active_tasks_title;
      TextView activeTasksTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeTasksTitle == null) {
        break missingId;
      }

      id = R.id.active_widget;
      CardView activeWidget = ViewBindings.findChildViewById(rootView, id);
      if (activeWidget == null) {
        break missingId;
      }

      id = R.id.btnAddTask;
      FloatingActionButton btnAddTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask == null) {
        break missingId;
      }

      id = R.id.button_close_calendar_sync_widget;
      ImageView buttonCloseCalendarSyncWidget = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseCalendarSyncWidget == null) {
        break missingId;
      }

      id = R.id.calendar_sync_widget;
      CardView calendarSyncWidget = ViewBindings.findChildViewById(rootView, id);
      if (calendarSyncWidget == null) {
        break missingId;
      }

      id = R.id.calendar_sync_widget_title;
      TextView calendarSyncWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarSyncWidgetTitle == null) {
        break missingId;
      }

      // A Group is looked up like any other view because a Group is itself a View in the tree.
      id = R.id.currentTask;
      Group currentTask = ViewBindings.findChildViewById(rootView, id);
      if (currentTask == null) {
        break missingId;
      }

      // Nesting among the bound views does not matter, because the search covers every descendant
      // of rootView, not just its direct children.
      id = R.id.dashboard_refresh_layout;
      SwipeRefreshLayout dashboardRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRefreshLayout == null) {
        break missingId;
      }

      id = R.id.events_calendar_widget;
      CardView eventsCalendarWidget = ViewBindings.findChildViewById(rootView, id);
      if (eventsCalendarWidget == null) {
        break missingId;
      }

      id = R.id.expired_tasks_count;
      TextView expiredTasksCount = ViewBindings.findChildViewById(rootView, id);
      if (expiredTasksCount == null) {
        break missingId;
      }

      id = R.id.expired_tasks_title;
      TextView expiredTasksTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiredTasksTitle == null) {
        break missingId;
      }

      id = R.id.expired_widget;
      CardView expiredWidget = ViewBindings.findChildViewById(rootView, id);
      if (expiredWidget == null) {
        break missingId;
      }

      // A Guideline has no visible content but still needs this id in the layout, or binding fails
      // here.
      id = R.id.guide_center_vertical;
      Guideline guideCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideCenterVertical == null) {
        break missingId;
      }

      id = R.id.image_google_calendar;
      ImageView imageGoogleCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageGoogleCalendar == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_day_of_month;
      TextView textDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (textDayOfMonth == null) {
        break missingId;
      }

      id = R.id.text_more_today;
      TextView textMoreToday = ViewBindings.findChildViewById(rootView, id);
      if (textMoreToday == null) {
        break missingId;
      }

      id = R.id.text_nothing_today;
      TextView textNothingToday = ViewBindings.findChildViewById(rootView, id);
      if (textNothingToday == null) {
        break missingId;
      }

      id = R.id.text_task_name;
      TextView textTaskName = ViewBindings.findChildViewById(rootView, id);
      if (textTaskName == null) {
        break missingId;
      }

      id = R.id.text_task_time;
      TextView textTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (textTaskTime == null) {
        break missingId;
      }

      // view4 and view5 are bound as plain View, so any View subclass with these ids passes the
      // check.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.worklog_month;
      TextView worklogMonth = ViewBindings.findChildViewById(rootView, id);
      if (worklogMonth == null) {
        break missingId;
      }

      id = R.id.worklog_month_name;
      TextView worklogMonthName = ViewBindings.findChildViewById(rootView, id);
      if (worklogMonthName == null) {
        break missingId;
      }

      id = R.id.worklog_title;
      TextView worklogTitle = ViewBindings.findChildViewById(rootView, id);
      if (worklogTitle == null) {
        break missingId;
      }

      id = R.id.worklog_today;
      TextView worklogToday = ViewBindings.findChildViewById(rootView, id);
      if (worklogToday == null) {
        break missingId;
      }

      id = R.id.worklog_today_name;
      TextView worklogTodayName = ViewBindings.findChildViewById(rootView, id);
      if (worklogTodayName == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-nine views were found.
      id = R.id.worklog_widget;
      CardView worklogWidget = ViewBindings.findChildViewById(rootView, id);
      if (worklogWidget == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException, not the missing-view error, when the
      // layout root has another type. The argument order must match the constructor's parameters
      // exactly, since many of them share the TextView type and a swap would still compile.
      return new FragmentDashboardBinding((FrameLayout) rootView, activeTasksCount, activeTasksTitle,
          activeWidget, btnAddTask, buttonCloseCalendarSyncWidget, calendarSyncWidget,
          calendarSyncWidgetTitle, currentTask, dashboardRefreshLayout, eventsCalendarWidget,
          expiredTasksCount, expiredTasksTitle, expiredWidget, guideCenterVertical,
          imageGoogleCalendar, textDay, textDayOfMonth, textMoreToday, textNothingToday, textTaskName,
          textTaskTime, view4, view5, worklogMonth, worklogMonthName, worklogTitle, worklogToday,
          worklogTodayName, worklogWidget);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
