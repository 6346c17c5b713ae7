package com.dortevel.android.presentation.ui.eventscalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dortevel.android.presentation.ui.calendar.calendar.JCalendarMonthTopView;

/**
 * The month grid of the events calendar's top calendar; it draws and reports days like
 * {@link JCalendarMonthTopView}.
 */
public class EventsCalendarMonthTopView extends JCalendarMonthTopView {
  public EventsCalendarMonthTopView(Context context) {
    super(context);
  }

  public EventsCalendarMonthTopView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public EventsCalendarMonthTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
