/*
 * Draws one MonthModel as a Sunday-first grid whose 1st sits in the model's firstday column, and
 * maps taps back to dates with the same geometry. setMonthModel sets the data, the selected date
 * and the tap listener together, and setSelectedDate only moves the highlight. The static rowCount
 * is also used by GooglecalenderView to size its pager, so the view height divided by rowCount is
 * the row height for both drawing and hit testing.
 */
package com.dortevel.android.presentation.ui.calendar.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import org.joda.time.LocalDate;

/**
 * One month of the expandable top calendar: the days in a Sunday-first grid, today outlined, the
 * selected day filled, and a dot under each day that has events. A tap reports the day.
 */
public class JCalendarMonthTopView extends View {

  public interface OnDayClickListener {
    void onDayClick(LocalDate date);
  }

  /**
   * Fills the selected day and outlines today.
   */
  private static final int ACCENT = Color.parseColor("#1A73E8");

  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final GestureDetectorCompat gestureDetector;

  @Nullable private MonthModel monthModel;
  @Nullable private LocalDate selectedDate;
  @Nullable private OnDayClickListener onDayClickListener;

  public JCalendarMonthTopView(Context context) {
    this(context, null);
  }

  public JCalendarMonthTopView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public JCalendarMonthTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
    circlePaint.setColor(ACCENT);
    dotPaint.setColor(Color.parseColor("#5F6368"));
    gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        // Returning true on down keeps the touch stream coming to this view. Without it, the up
        // event would not arrive and onSingleTapUp would never fire.
        return true;
      }

      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        LocalDate date = dateAt(e.getX(), e.getY());
        if (date != null && onDayClickListener != null) {
          onDayClickListener.onDayClick(date);
          return true;
        }
        // A tap on a blank cell, or with no listener set, falls through to the default touch
        // handling.
        return false;
      }
    });
  }

  public void setMonthModel(MonthModel monthModel, @Nullable LocalDate selectedDate, @Nullable OnDayClickListener listener) {
    this.monthModel = monthModel;
    this.selectedDate = selectedDate;
    this.onDayClickListener = listener;
    invalidate();
  }

  public void setSelectedDate(@Nullable LocalDate selectedDate) {
    this.selectedDate = selectedDate;
    invalidate();
  }

  /** Number of week rows the month needs. */
  public static int rowCount(MonthModel model) {
    // The blank cells before the 1st plus the days, rounded up to whole weeks. For example, a
    // 30-day month starting Saturday (6) needs (6 + 30 + 6) / 7 = 6 rows.
    return (model.getFirstday() + model.getDayModelArrayList().size() + 6) / 7;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (monthModel == null) {
      return;
    }
    int rows = rowCount(monthModel);
    float cellWidth = getWidth() / 7f;
    // The max keeps the divisor above zero for a model with no days and firstday 0, where rowCount
    // is 0.
    float cellHeight = getHeight() / (float) Math.max(rows, 1);
    // A radius of 0.38 of the smaller cell side gives a circle 76% of that side across.
    float radius = Math.min(cellWidth, cellHeight) * 0.38f;
    LocalDate today = LocalDate.now();
    for (int i = 0; i < monthModel.getDayModelArrayList().size(); i++) {
      DayModel dayModel = monthModel.getDayModelArrayList().get(i);
      // cell counts from the grid's top left. For example, firstday 3 and i = 4 (the 5th) give
      // cell 7, the first column of the second row.
      int cell = monthModel.getFirstday() + i;
      float cx = (cell % 7) * cellWidth + cellWidth / 2f;
      float cy = (cell / 7) * cellHeight + cellHeight / 2f;
      LocalDate date = new LocalDate(monthModel.getYear(), monthModel.getMonth(), dayModel.getDay());
      boolean selected = date.equals(selectedDate);
      // Selection is checked first, so a selected today is filled rather than outlined.
      if (selected) {
        circlePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, radius, circlePaint);
        textPaint.setColor(Color.WHITE);
      } else if (date.equals(today)) {
        circlePaint.setStyle(Paint.Style.STROKE);
        // The outline is an eighth of the radius wide.
        circlePaint.setStrokeWidth(radius / 8f);
        canvas.drawCircle(cx, cy, radius, circlePaint);
        textPaint.setColor(ACCENT);
      } else {
        textPaint.setColor(Color.parseColor("#3C4043"));
      }
      // ascent is negative, so subtracting half of descent plus ascent centers the digits
      // vertically on cy.
      canvas.drawText(String.valueOf(dayModel.getDay()), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
      if (dayModel.getEventInfo() != null) {
        // The event dot sits a quarter radius below the circle and is an eighth of the radius
        // across.
        canvas.drawCircle(cx, cy + radius + radius / 4f, radius / 8f, dotPaint);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
  }

  @Nullable
  private LocalDate dateAt(float x, float y) {
    // Before layout, or without a model, no date can be hit.
    if (monthModel == null || getWidth() == 0 || getHeight() == 0) {
      return null;
    }
    int rows = rowCount(monthModel);
    int column = (int) (x / (getWidth() / 7f));
    int row = (int) (y / (getHeight() / (float) Math.max(rows, 1)));
    // This inverts onDraw's placement. Taps on the leading blanks give a negative index, and taps
    // past the last day give one beyond the list, so both return null.
    int index = row * 7 + column - monthModel.getFirstday();
    if (index < 0 || index >= monthModel.getDayModelArrayList().size()) {
      return null;
    }
    return new LocalDate(monthModel.getYear(), monthModel.getMonth(), monthModel.getDayModelArrayList().get(index).getDay());
  }
}
