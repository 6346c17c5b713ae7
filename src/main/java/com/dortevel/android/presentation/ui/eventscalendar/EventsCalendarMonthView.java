package com.dortevel.android.presentation.ui.eventscalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dortevel.android.presentation.ui.calendar.calendar.JCalendarMonthView;

/**
 * Month page of the events calendar (and of the calendar screen): drawn like
 * {@link JCalendarMonthView}; a tapped day opens in the screen showing the page.
 */
public class EventsCalendarMonthView extends JCalendarMonthView {
  public EventsCalendarMonthView(Context context) {
    super(context);
  }

  public EventsCalendarMonthView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public EventsCalendarMonthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onDaySelected(int year, int month, int day) {
    Fragment calendarScreen = findCalendarScreen(EventsCalendarFragment.class);
    if (calendarScreen != null) {
      ((EventsCalendarFragment) calendarScreen).selectdateFromMonthPager(year, month, day);
    } else {
      // The calendar screen shows its months on these pages too.
      super.onDaySelected(year, month, day);
    }
  }
}
