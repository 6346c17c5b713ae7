/*
 * Paints a fixed six-week grid under a weekday header from the DayModels given to setDayModels,
 * placing cell i at row i / 7 and column i % 7. The list order alone decides where each day
 * appears, and isenable only greys out a day. Drawing and tap hit testing share weekdayRowHeight
 * and the same split into six rows, so a change to one must be matched in the other. A tapped
 * cell's date is handed to the CalendarFragment found among the fragments of the page's parent
 * fragment manager.
 */
package com.dortevel.android.presentation.ui.calendar.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * A month page of the month view: a row of weekday names (today's column marked) over a 6 x 7 grid
 * of days, each cell with its number and up to three event titles. Tapping a day opens it in the
 * calendar screen's schedule list.
 */
public class JCalendarMonthView extends View {

  /**
   * At most this many titles are drawn per cell, and fewer when the cell runs out of height.
   */
  private static final int MAX_EVENTS = 3;
  private static final int ACCENT = Color.parseColor("#1A73E8");

  private final Paint linePaint = new Paint();
  private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint eventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final TextPaint eventTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  private final Paint weekdayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final GestureDetectorCompat gestureDetector;
  /**
   * Pixels per dp. Paddings and corner radii below are given as multiples of it.
   */
  private final float density;

  @Nullable private ArrayList<DayModel> dayModels;
  /**
   * -1 matches no column, so no weekday name is accented.
   */
  private int todayColumn = -1;

  public JCalendarMonthView(Context context) {
    this(context, null);
  }

  public JCalendarMonthView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public JCalendarMonthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    density = getResources().getDisplayMetrics().density;
    linePaint.setColor(Color.parseColor("#DADCE0"));
    dayPaint.setTextAlign(Paint.Align.CENTER);
    dayPaint.setTextSize(sp(12));
    weekdayPaint.setTextAlign(Paint.Align.CENTER);
    weekdayPaint.setTextSize(sp(11));
    circlePaint.setColor(ACCENT);
    eventTextPaint.setTextSize(sp(10));
    eventTextPaint.setColor(Color.WHITE);
    gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        DayModel dayModel = dayAt(e.getX(), e.getY());
        if (dayModel != null) {
          onDaySelected(dayModel.getYear(), dayModel.getMonth(), dayModel.getDay());
          return true;
        }
        return false;
      }
    });
  }

  /**
   * @param dayModels the 42 cells, Sunday-first
   * @param index today's column, or -1 when today is not in this month
   */
  public void setDayModels(@Nullable ArrayList<DayModel> dayModels, int index) {
    this.dayModels = dayModels;
    this.todayColumn = index;
    invalidate();
  }

  /** Opens the day in the calendar screen that shows this month page. */
  protected void onDaySelected(int year, int month, int day) {
    // Nothing happens when the view is not inside a fragment or no CalendarFragment is found.
    Fragment calendarScreen = findCalendarScreen(CalendarFragment.class);
    if (calendarScreen != null) {
      ((CalendarFragment) calendarScreen).selectdateFromMonthPager(year, month, day);
    }
  }

  /**
   * Month pages are added to the fragment manager that holds the calendar screen, so the screen is
   * among the page's siblings.
   */
  @Nullable
  protected Fragment findCalendarScreen(Class<? extends Fragment> screenClass) {
    Fragment page;
    try {
      // findFragment throws IllegalStateException when the view is not within a fragment's view,
      // and that case is treated as not found.
      page = FragmentManager.findFragment(this);
    } catch (IllegalStateException e) {
      return null;
    }
    // The first matching fragment in the manager's list is returned.
    for (Fragment fragment : page.getParentFragmentManager().getFragments()) {
      if (screenClass.isInstance(fragment)) {
        return fragment;
      }
    }
    return null;
  }

  private float weekdayRowHeight() {
    // The weekday header is one line of its font plus 4dp.
    return weekdayPaint.getFontSpacing() + 4 * density;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float cellWidth = getWidth() / 7f;
    float top = weekdayRowHeight();
    // The grid always has six rows, whatever the month needs.
    float cellHeight = (getHeight() - top) / 6f;
    String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
    for (int column = 0; column < 7; column++) {
      // getShortWeekdays leaves index 0 empty and starts Sunday at 1, so column + 1 keeps the
      // header Sunday-first.
      String name = names[column + 1];
      weekdayPaint.setColor(column == todayColumn ? ACCENT : Color.parseColor("#70757A"));
      // The baseline sits 4dp above the grid's top line, less the font's descent.
      canvas.drawText(name.toUpperCase(Locale.getDefault()), column * cellWidth + cellWidth / 2f, top - 4 * density - weekdayPaint.descent(), weekdayPaint);
    }
    // Seven horizontal lines close the top and bottom of the six rows. Only the six inner vertical
    // lines follow, so the outer edges stay open.
    for (int row = 0; row <= 6; row++) {
      canvas.drawLine(0, top + row * cellHeight, getWidth(), top + row * cellHeight, linePaint);
    }
    for (int column = 1; column < 7; column++) {
      canvas.drawLine(column * cellWidth, top, column * cellWidth, getHeight(), linePaint);
    }
    if (dayModels == null) {
      return;
    }
    // Models past the 42nd are ignored, and a shorter list leaves the remaining cells empty.
    for (int i = 0; i < Math.min(42, dayModels.size()); i++) {
      DayModel dayModel = dayModels.get(i);
      float left = (i % 7) * cellWidth;
      float cellTop = top + (i / 7) * cellHeight;
      float cx = left + cellWidth / 2f;
      // The day number's baseline sits 2dp plus one text size below the cell top.
      float numberY = cellTop + 2 * density + dayPaint.getTextSize();
      if (dayModel.isToday()) {
        // The circle's radius equals the text size, and its center is a third of the text size
        // above the baseline.
        canvas.drawCircle(cx, numberY - dayPaint.getTextSize() / 3f, dayPaint.getTextSize(), circlePaint);
        dayPaint.setColor(Color.WHITE);
      } else {
        dayPaint.setColor(dayModel.isenable() ? Color.parseColor("#3C4043") : Color.parseColor("#9AA0A6"));
      }
      canvas.drawText(String.valueOf(dayModel.getDay()), cx, numberY, dayPaint);
      // Event bars start half a text size below the number's baseline and must end by the cell's
      // bottom edge.
      drawEvents(canvas, dayModel, left, numberY + dayPaint.getTextSize() / 2f, cellWidth, cellTop + cellHeight);
    }
  }

  private void drawEvents(Canvas canvas, DayModel dayModel, float left, float top, float width, float bottom) {
    // Each bar is one line of event text plus 2dp, and the bottom dp is left as a gap.
    float lineHeight = eventTextPaint.getFontSpacing() + 2 * density;
    int shown = 0;
    for (EventInfo node = dayModel.getEventInfo(); node != null && shown < MAX_EVENTS; node = node.getNextnode()) {
      float lineTop = top + shown * lineHeight;
      // The first bar that would cross the cell's bottom stops drawing, even when fewer than three
      // are shown.
      if (lineTop + lineHeight > bottom) {
        return;
      }
      RectF rect = new RectF(left + density, lineTop, left + width - density, lineTop + lineHeight - density);
      // A color of 0 falls back to ACCENT.
      eventPaint.setColor(node.getEventcolor() != 0 ? node.getEventcolor() : ACCENT);
      canvas.drawRoundRect(rect, 2 * density, 2 * density, eventPaint);
      String title = node.getTitle() != null ? node.getTitle() : "";
      // The title is cut with an ellipsis to the bar's width less 4dp, leaving 2dp on each side.
      CharSequence fitted = TextUtils.ellipsize(title, eventTextPaint, rect.width() - 4 * density, TextUtils.TruncateAt.END);
      canvas.drawText(fitted, 0, fitted.length(), rect.left + 2 * density, rect.bottom - eventTextPaint.descent() - density, eventTextPaint);
      shown++;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
  }

  @Nullable
  private DayModel dayAt(float x, float y) {
    float top = weekdayRowHeight();
    // Taps in the weekday header return null.
    if (dayModels == null || y < top || getWidth() == 0) {
      return null;
    }
    int column = (int) (x / (getWidth() / 7f));
    int row = (int) ((y - top) / ((getHeight() - top) / 6f));
    // There is no column offset here, so the index goes straight into the list. For example, a tap
    // in the third row and fifth column gives 2 * 7 + 4 = 18.
    int index = row * 7 + column;
    return index >= 0 && index < dayModels.size() ? dayModels.get(index) : null;
  }

  private float sp(float value) {
    // Converts sp to pixels, so text follows the user's font scale.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
  }
}
