package com.dortevel.android.presentation.ui.eventscalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dortevel.android.presentation.ui.calendar.calendar.weekview.WeekView;

/**
 * The week view of the events calendar. The listener types are those of {@link WeekView}, named
 * here for the events calendar screen.
 */
public class EventsWeekView extends WeekView {

  public interface EventClickListener extends WeekView.EventClickListener {
  }

  public interface EventLongPressListener extends WeekView.EventLongPressListener {
  }

  public interface EmptyViewLongPressListener extends WeekView.EmptyViewLongPressListener {
  }

  public interface ScrollListener extends WeekView.ScrollListener {
    /** The days stopped moving after a fling or snap. */
    void onAnimationFinished();
  }

  public EventsWeekView(Context context) {
    super(context);
  }

  public EventsWeekView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public EventsWeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onScrollAnimationFinished() {
    WeekView.ScrollListener listener = getScrollListener();
    if (listener instanceof ScrollListener) {
      ((ScrollListener) listener).onAnimationFinished();
    }
  }
}
