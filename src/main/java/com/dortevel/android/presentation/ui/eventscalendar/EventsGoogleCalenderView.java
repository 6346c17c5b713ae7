/*
 * Top calendar that keeps all of GooglecalenderView's behaviour and changes only how a month page
 * is built. The three constructors pass their arguments straight to the parent.
 */
package com.dortevel.android.presentation.ui.eventscalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dortevel.android.databinding.FraglayEventsBinding;
import com.dortevel.android.presentation.ui.calendar.calendar.GooglecalenderView;

/**
 * The expandable top calendar of the events calendar; its month pages use the events layout.
 */
public class EventsGoogleCalenderView extends GooglecalenderView {
  public EventsGoogleCalenderView(Context context) {
    super(context);
  }

  public EventsGoogleCalenderView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public EventsGoogleCalenderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Inflates the events layout with attachToRoot false and returns its root, so container only
   * supplies layout parameters and the page isn't attached here. Each call builds a fresh page.
   */
  @Override
  protected View createMonthPage(LayoutInflater inflater, ViewGroup container) {
    return FraglayEventsBinding.inflate(inflater, container, false).getRoot();
  }
}
