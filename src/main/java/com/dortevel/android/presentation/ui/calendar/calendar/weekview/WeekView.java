/*
 * Draws a scrollable grid of day columns with 24 hour rows each, places each day's events in it,
 * and turns taps, long presses and horizontal drags into listener calls and scrolling. The
 * horizontal position is held only in originX, which is counted from today. Each draw works out
 * which days are visible from it, asks eventsOfDay for their events (the loader fills
 * eventsByPeriod a month at a time) and records each drawn rectangle in drawnEventRects for hit
 * tests. Vertical position comes from the scrolling container found by attachContainer, so the
 * header is drawn at that container's scroll offset instead of at the view's top. Measuring must
 * come before any scrolling, so goToDate holds its date in pendingDate until the view has a width.
 */
package com.dortevel.android.presentation.ui.calendar.calendar.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;

import com.dortevel.android.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Days side by side with the 24 hours of each day laid out downwards, and the events drawn into
 * them. The view is as tall as the whole day; the ScrollView around it scrolls vertically while the
 * view itself scrolls horizontally, day by day. The day header stays at the top of the visible
 * part. Events come month by month from the {@link MonthLoader.MonthChangeListener}.
 */
public class WeekView extends View {

  /**
   * Receives the clicked event together with the rectangle it was drawn in during the last draw.
   */
  public interface EventClickListener {
    void onEventClick(WeekViewEvent event, RectF eventRect);
  }

  public interface EventLongPressListener {
    void onEventLongPress(WeekViewEvent event, RectF eventRect);
  }

  /**
   * Receives the day and time under the finger, as worked out by timeAt, with the minutes
   * truncated.
   */
  public interface EmptyViewLongPressListener {
    void onEmptyViewLongPress(Calendar time);
  }

  /**
   * On the first draw oldFirstVisibleDay is null, because no day has been reported yet.
   */
  public interface ScrollListener {
    void onFirstVisibleDayChanged(Calendar newFirstVisibleDay, Calendar oldFirstVisibleDay);
  }

  private static final int DEFAULT_EVENT_COLOR = Color.parseColor("#1E88E5");
  private static final int TODAY_COLOR = Color.parseColor("#1A73E8");
  private static final int LABEL_COLOR = Color.parseColor("#70757A");
  private static final int DATE_COLOR = Color.parseColor("#3C4043");

  private final Paint headerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint todayHeaderTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint timeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint headerBackgroundPaint = new Paint();
  private final Paint linePaint = new Paint();
  private final Paint nowLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Shared by the event body and its coloured left line, so drawEvent sets its colour again before
   * each use.
   */
  private final Paint eventFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint eventStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final TextPaint eventTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

  private final GestureDetectorCompat gestureDetector;
  private final OverScroller scroller;
  private final float density;

  /**
   * Never below 1, because setNumberOfVisibleDays clamps it and getDayWidth divides by it.
   */
  private int numberOfVisibleDays = 3;
  private int textSize;
  private int eventTextSize;
  private int allDayEventHeight;
  /**
   * The height of one hour row in pixels; the view's height is the header plus 24 of these.
   */
  private final int hourHeight;
  private final int eventPadding;
  private final int eventMargin;
  /**
   * Derived in applyTextSizes from the text metrics and allDayEventHeight, so it must be
   * recomputed whenever any of those change.
   */
  private float headerHeight;
  /**
   * Derived in applyTextSizes from the width of the widest hour label, so it follows the
   * interpreter and the font.
   */
  private float timeColumnWidth;

  /** Horizontal scroll offset in pixels; 0 puts today in the first column. */
  private float originX = 0f;
  /**
   * Set once a drag turns mostly horizontal, and cleared on down, on fling and on lifting the
   * finger; while it is set, vertical movement is ignored.
   */
  private boolean horizontalScrolling = false;
  /**
   * Makes onScrollAnimationFinished fire only once, on the first computeScroll after the scroller
   * stops.
   */
  private boolean scrollAnimating = false;
  /**
   * A date asked for before layout, kept as a copy and replayed by onSizeChanged.
   */
  @Nullable private Calendar pendingDate;
  /**
   * The day last reported to the scroll listener; compared on every draw so the listener hears
   * only about changes.
   */
  @Nullable private Calendar firstVisibleDay;

  @Nullable private WeekViewLoader weekViewLoader;
  @Nullable private DateTimeInterpreter dateTimeInterpreter;
  @Nullable private EventClickListener eventClickListener;
  @Nullable private EventLongPressListener eventLongPressListener;
  @Nullable private EmptyViewLongPressListener emptyViewLongPressListener;
  @Nullable private ScrollListener scrollListener;

  /** Loaded events by period (month) index; cleared by {@link #notifyDatasetChanged()}. */
  private final Map<Integer, List<WeekViewEvent>> eventsByPeriod = new HashMap<>();
  /** Rectangles of the events drawn last, for taps. */
  private final List<EventRect> drawnEventRects = new ArrayList<>();

  /**
   * Used only to look up the scrolling container by id in attachContainer.
   */
  @Nullable private Fragment rootFragment;
  @Nullable private View shadow;
  /**
   * The view whose scroll listener has been registered; kept so the same view is not registered
   * twice.
   */
  @Nullable private View container;

  public WeekView(Context context) {
    this(context, null);
  }

  public WeekView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Must be read before the dp calls below, because dp multiplies by it.
    density = getResources().getDisplayMetrics().density;
    textSize = sp(12);
    eventTextSize = sp(12);
    allDayEventHeight = dp(20);
    hourHeight = dp(50);
    eventPadding = dp(4);
    eventMargin = dp(1);

    headerTextPaint.setColor(LABEL_COLOR);
    headerTextPaint.setTextAlign(Paint.Align.CENTER);
    todayHeaderTextPaint.setColor(TODAY_COLOR);
    todayHeaderTextPaint.setTextAlign(Paint.Align.CENTER);
    timeTextPaint.setColor(LABEL_COLOR);
    timeTextPaint.setTextAlign(Paint.Align.RIGHT);
    headerBackgroundPaint.setColor(Color.WHITE);
    linePaint.setColor(Color.parseColor("#DADCE0"));
    linePaint.setStrokeWidth(1f);
    nowLinePaint.setColor(Color.parseColor("#EA4335"));
    nowLinePaint.setStrokeWidth(dp(2));
    eventStrokePaint.setStyle(Paint.Style.STROKE);
    eventStrokePaint.setStrokeWidth(dp(1));
    // Computes headerHeight and timeColumnWidth from the sizes just set, so it has to run after
    // them.
    applyTextSizes();

    scroller = new OverScroller(context);
    // gestureListener is declared further down, but Java runs field initialisers before the
    // constructor body, so it is already assigned here.
    gestureDetector = new GestureDetectorCompat(context, gestureListener);
    gestureDetector.setIsLongpressEnabled(true);
  }

  // region settings

  public void setOnRootFragment(Fragment fragment) {
    rootFragment = fragment;
    // The fragment's view may hold a better container than the parent found on attach, so the
    // lookup is run again.
    attachContainer();
  }

  public int getNumberOfVisibleDays() {
    return numberOfVisibleDays;
  }

  /** Keeps the first visible day while the columns change width. */
  public void setNumberOfVisibleDays(int numberOfVisibleDays) {
    // The first day is worked out before the count changes, because getDayWidth depends on the
    // count. With width 1000, time column 100 and 3 days, dayWidth is 300 and originX -600 gives
    // day 2; with 5 days dayWidth becomes 180, so originX becomes -360.
    float firstDay = getWidth() > 0 ? -originX / getDayWidth() : 0f;
    this.numberOfVisibleDays = Math.max(1, numberOfVisibleDays);
    if (getWidth() > 0) {
      originX = -Math.round(firstDay) * getDayWidth();
    }
    invalidate();
  }

  /** Size of the header and hour labels, in pixels. */
  public void setTextSize(int textSize) {
    this.textSize = textSize;
    applyTextSizes();
    // The header height feeds the measured height, so a new layout pass is needed as well as a
    // redraw.
    requestLayout();
    invalidate();
  }

  public int getEventTextSize() {
    return eventTextSize;
  }

  public void setEventTextSize(int eventTextSize) {
    this.eventTextSize = eventTextSize;
    applyTextSizes();
    // Event text does not change the header or the time column, so only a redraw is needed.
    invalidate();
  }

  public int getAllDayEventHeight() {
    return allDayEventHeight;
  }

  public void setAllDayEventHeight(int allDayEventHeight) {
    this.allDayEventHeight = allDayEventHeight;
    applyTextSizes();
    requestLayout();
    invalidate();
  }

  /** Font 0 is for the labels, font 1 for the event titles and today's date. */
  public void setfont(@Nullable Typeface typeface, int which) {
    // Any value other than 0 selects the event-title and date fonts.
    if (which == 0) {
      headerTextPaint.setTypeface(typeface);
      timeTextPaint.setTypeface(typeface);
    } else {
      eventTextPaint.setTypeface(typeface);
      todayHeaderTextPaint.setTypeface(typeface);
    }
    // Font metrics change headerHeight and timeColumnWidth, so both are recomputed.
    applyTextSizes();
    invalidate();
  }

  /** The shadow is shown while the hours are scrolled under the day header. */
  public void setshadow(@Nullable View shadow) {
    this.shadow = shadow;
    updateShadow();
  }

  @Nullable
  public DateTimeInterpreter getDateTimeInterpreter() {
    return dateTimeInterpreter;
  }

  public void setDateTimeInterpreter(@Nullable DateTimeInterpreter dateTimeInterpreter) {
    this.dateTimeInterpreter = dateTimeInterpreter;
    // The interpreter's label for hour 22 sets the time column width, so the sizes are recomputed.
    applyTextSizes();
    invalidate();
  }

  public void setMonthChangeListener(MonthLoader.MonthChangeListener listener) {
    // Replaces any earlier loader and empties the cache, so no months loaded by the old listener
    // remain.
    weekViewLoader = new MonthLoader(listener);
    notifyDatasetChanged();
  }

  public void setOnEventClickListener(EventClickListener listener) {
    eventClickListener = listener;
  }

  public void setEventLongPressListener(EventLongPressListener listener) {
    eventLongPressListener = listener;
  }

  public void setEmptyViewLongPressListener(EmptyViewLongPressListener listener) {
    emptyViewLongPressListener = listener;
  }

  public void setScrollListener(ScrollListener listener) {
    scrollListener = listener;
  }

  // endregion

  /** Drops the loaded events; they are asked for again on the next draw. */
  public void notifyDatasetChanged() {
    // periodEvents finds no entry afterwards, so each visible month is loaded again while drawing.
    eventsByPeriod.clear();
    invalidate();
  }

  /** Scrolls horizontally so that the given day is the first visible one. */
  public void goToDate(Calendar date) {
    // A running fling or snap would keep overwriting originX in computeScroll, so it is stopped
    // first.
    scroller.forceFinished(true);
    // Without a width the day width cannot be computed, so the date is kept until onSizeChanged.
    if (getWidth() == 0) {
      pendingDate = (Calendar) date.clone();
      return;
    }
    pendingDate = null;
    // Today is column 0, so a date five days ahead with dayWidth 300 gives originX -1500.
    originX = -daysBetween(today(), date) * getDayWidth();
    invalidate();
  }

  // region measuring

  private void applyTextSizes() {
    headerTextPaint.setTextSize(textSize);
    // The date line is 1.6 times the label size; its line spacing is part of the header height.
    todayHeaderTextPaint.setTextSize(textSize * 1.6f);
    timeTextPaint.setTextSize(textSize);
    eventTextPaint.setTextSize(eventTextSize);
    float dayLine = headerTextPaint.getFontSpacing();
    float dateLine = todayHeaderTextPaint.getFontSpacing();
    // The header holds a day-name line, a date line, an all-day band and 8 dp plus 4 dp of
    // spacing.
    headerHeight = dayLine + dateLine + dp(8) + allDayEventHeight + dp(4);
    // Hour 22 is measured as the widest label; the time column adds 10 dp to it.
    String widest = dateTimeInterpreter != null ? dateTimeInterpreter.interpretTime(22) : "22:00";
    timeColumnWidth = timeTextPaint.measureText(widest) + dp(10);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // The height spec is ignored: the view is always tall enough for the header and all 24 hours,
    // and the outer container scrolls it. With hourHeight at 100 px this gives 2400 px plus the
    // header.
    int height = (int) Math.ceil(headerHeight + 24 * hourHeight);
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // goToDate clears pendingDate now that getWidth is no longer 0.
    if (pendingDate != null) {
      goToDate(pendingDate);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The parent is known only once the view is attached, so the container lookup is done here
    // too.
    attachContainer();
  }

  /**
   * Finds the vertically scrolling container (the root fragment's week view container, else the
   * parent) and follows its scrolling, so the header stays on top.
   */
  private void attachContainer() {
    View found = null;
    // An id lookup in the fragment's view is tried first.
    if (rootFragment != null && rootFragment.getView() != null) {
      found = rootFragment.getView().findViewById(R.id.weekViewcontainer);
    }
    // Falls back to the direct parent when the fragment has no such view.
    if (found == null && getParent() instanceof View) {
      found = (View) getParent();
    }
    // Skips registering again when the container has not changed.
    if (found == null || found == container) {
      return;
    }
    container = found;
    // The header is drawn at the container's scroll position, so every vertical scroll needs a
    // redraw and a shadow update.
    container.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
      updateShadow();
      invalidate();
    });
    updateShadow();
  }

  private void updateShadow() {
    if (shadow != null) {
      // The shadow shows only while the header sits below the view's top, which means hour rows
      // are scrolled under it.
      shadow.setVisibility(headerTop() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /** Top of the visible part of this view, where the header is drawn. */
  private float headerTop() {
    if (container == null) {
      return 0f;
    }
    // Container scroll minus this view's top is the first visible row of the view. With scrollY
    // 300 and top 100 that is 200; it is clamped so the header stays within the view.
    float top = container.getScrollY() - getTop();
    return Math.max(0f, Math.min(top, getHeight() - headerHeight));
  }

  private float getDayWidth() {
    // The width right of the time column split evenly: (1000 - 100) / 3 = 300.
    return (getWidth() - timeColumnWidth) / numberOfVisibleDays;
  }

  // endregion

  // region drawing

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Before layout there is no width to split into columns, so nothing is drawn.
    if (getWidth() == 0) {
      return;
    }
    float dayWidth = getDayWidth();
    // With originX -450 and dayWidth 300, -originX / dayWidth is 1.5, so leftDay is 1 and startX
    // is timeColumnWidth - 150: the half-shown column begins left of the grid and is clipped.
    int leftDay = (int) Math.floor(-originX / dayWidth);
    float startX = timeColumnWidth + originX + leftDay * dayWidth;
    float hoursTop = headerHeight;

    // Rounding reports a day as first visible once more than half of it is shown.
    notifyFirstVisibleDay(Math.round(-originX / dayWidth));

    // hour lines
    for (int hour = 0; hour <= 24; hour++) {
      float y = hoursTop + hour * hourHeight;
      canvas.drawLine(timeColumnWidth, y, getWidth(), y, linePaint);
    }

    // Cleared before any event is drawn, so hit tests only see rectangles from this frame.
    drawnEventRects.clear();
    Calendar today = today();
    canvas.save();
    // Keeps columns and events that scroll left from painting over the time column.
    canvas.clipRect(timeColumnWidth, 0, getWidth(), getHeight());
    // numberOfVisibleDays + 1 columns, so the partly shown column on the right is drawn too.
    for (int i = 0; i <= numberOfVisibleDays; i++) {
      Calendar day = (Calendar) today.clone();
      day.add(Calendar.DATE, leftDay + i);
      float x = startX + i * dayWidth;
      canvas.drawLine(x, hoursTop, x, getHeight(), linePaint);
      drawTimedEvents(canvas, day, x, dayWidth, hoursTop);
      if (isSameDay(day, today)) {
        Calendar now = Calendar.getInstance();
        // At 14:30 the line sits 14.5 hour heights below the top of the hour rows.
        float y = hoursTop + (now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60f) * hourHeight;
        canvas.drawLine(x, y, x + dayWidth, y, nowLinePaint);
      }
    }
    canvas.restore();

    // The header is drawn last so it covers the hour rows scrolled beneath it; its all-day
    // rectangles are added to drawnEventRects after the timed ones.
    drawTimeColumn(canvas, hoursTop);
    drawHeader(canvas, today, leftDay, startX, dayWidth);
  }

  private void drawTimeColumn(Canvas canvas, float hoursTop) {
    for (int hour = 1; hour < 24; hour++) {
      String label = dateTimeInterpreter != null ? dateTimeInterpreter.interpretTime(hour) : hour + ":00";
      // Moves the baseline down by a third of the text size so the label sits roughly level with
      // its hour line.
      float y = hoursTop + hour * hourHeight + timeTextPaint.getTextSize() / 3f;
      canvas.drawText(label, timeColumnWidth - dp(5), y, timeTextPaint);
    }
  }

  private void drawHeader(Canvas canvas, Calendar today, int leftDay, float startX, float dayWidth) {
    float top = headerTop();
    // An opaque background hides the events drawn underneath the floating header.
    canvas.drawRect(0, top, getWidth(), top + headerHeight, headerBackgroundPaint);
    canvas.drawLine(0, top + headerHeight, getWidth(), top + headerHeight, linePaint);
    canvas.save();
    canvas.clipRect(timeColumnWidth, top, getWidth(), top + headerHeight);
    // Baselines are worked out from the floating header top, so both text lines move with it.
    float dayLineY = top + dp(4) + headerTextPaint.getTextSize();
    float dateLineY = dayLineY + todayHeaderTextPaint.getFontSpacing();
    for (int i = 0; i <= numberOfVisibleDays; i++) {
      Calendar day = (Calendar) today.clone();
      day.add(Calendar.DATE, leftDay + i);
      float x = startX + i * dayWidth;
      float centerX = x + dayWidth / 2f;
      boolean isToday = isSameDay(day, today);
      // Without an interpreter the raw Calendar numbers for weekday and day of month are shown.
      String dayLabel = dateTimeInterpreter != null ? dateTimeInterpreter.interpretDay(day) : String.valueOf(day.get(Calendar.DAY_OF_WEEK));
      String dateLabel = dateTimeInterpreter != null ? dateTimeInterpreter.interpretDate(day) : String.valueOf(day.get(Calendar.DAY_OF_MONTH));
      // These paints are shared by all columns, so their colour is set for each day to mark only
      // today.
      headerTextPaint.setColor(isToday ? TODAY_COLOR : LABEL_COLOR);
      canvas.drawText(dayLabel, centerX, dayLineY, headerTextPaint);
      todayHeaderTextPaint.setColor(isToday ? TODAY_COLOR : DATE_COLOR);
      canvas.drawText(dateLabel, centerX, dateLineY, todayHeaderTextPaint);
      // The all-day band sits at the bottom of the header, above its 4 dp bottom gap.
      drawAllDayEvents(canvas, day, x, dayWidth, top + headerHeight - allDayEventHeight - dp(4));
    }
    canvas.restore();
  }

  private void drawAllDayEvents(Canvas canvas, Calendar day, float x, float dayWidth, float top) {
    List<WeekViewEvent> allDay = new ArrayList<>();
    for (WeekViewEvent event : eventsOfDay(day)) {
      if (event.isAllDay()) {
        allDay.add(event);
      }
    }
    if (allDay.isEmpty()) {
      return;
    }
    // All-day events split the day's width equally: with dayWidth 300, margin 2 and 3 events, each
    // gets 98.67 px.
    float width = (dayWidth - 2 * eventMargin) / allDay.size();
    for (int i = 0; i < allDay.size(); i++) {
      RectF rect = new RectF(x + eventMargin + i * width, top, x + eventMargin + (i + 1) * width - eventMargin, top + allDayEventHeight);
      drawEvent(canvas, allDay.get(i), rect);
    }
  }

  /**
   * Events of one day that overlap are put side by side: each cluster of overlapping events shares
   * the day's width in as many columns as it needs.
   */
  private void drawTimedEvents(Canvas canvas, Calendar day, float x, float dayWidth, float hoursTop) {
    List<WeekViewEvent> events = new ArrayList<>();
    for (WeekViewEvent event : eventsOfDay(day)) {
      if (!event.isAllDay()) {
        events.add(event);
      }
    }
    // Sorting by start within the day lets each cluster be built in one pass.
    Collections.sort(events, (a, b) -> Long.compare(startInDay(a, day), startInDay(b, day)));
    int index = 0;
    while (index < events.size()) {
      List<List<WeekViewEvent>> columns = new ArrayList<>();
      // Starts at the smallest value so the cluster's first event always sets the end.
      long clusterEnd = Long.MIN_VALUE;
      int clusterStart = index;
      // The first event always opens a cluster; later events join it while they start before the
      // latest end seen so far.
      while (index < events.size() && (index == clusterStart || startInDay(events.get(index), day) < clusterEnd)) {
        WeekViewEvent event = events.get(index);
        boolean placed = false;
        for (List<WeekViewEvent> column : columns) {
          WeekViewEvent last = column.get(column.size() - 1);
          // First fit: an event goes into the first column whose last event has ended by its
          // start. For A 9-11, B 10-12 and C 11-12, A goes to column 0, B to column 1 and C back
          // to column 0, so each of the two columns gets half the day's width.
          if (endInDay(last, day) <= startInDay(event, day)) {
            column.add(event);
            placed = true;
            break;
          }
        }
        if (!placed) {
          List<WeekViewEvent> column = new ArrayList<>();
          column.add(event);
          columns.add(column);
        }
        clusterEnd = Math.max(clusterEnd, endInDay(event, day));
        index++;
      }
      // Every event in a cluster gets the same width, even an event that overlaps only some of the
      // others.
      float columnWidth = dayWidth / columns.size();
      for (int c = 0; c < columns.size(); c++) {
        for (WeekViewEvent event : columns.get(c)) {
          // Milliseconds divided by 60000 and then by 60 give hours, so 9:30 lies 9.5 hour heights
          // down.
          float top = hoursTop + startInDay(event, day) / 60000f / 60f * hourHeight;
          float bottom = hoursTop + endInDay(event, day) / 60000f / 60f * hourHeight;
          // Short events are stretched to one text line plus padding so their title can be shown
          // and tapped.
          if (bottom - top < eventTextPaint.getFontSpacing()) {
            bottom = top + eventTextPaint.getFontSpacing() + 2 * eventPadding;
          }
          RectF rect = new RectF(x + c * columnWidth + eventMargin, top + eventMargin,
              x + (c + 1) * columnWidth - eventMargin, bottom - eventMargin);
          drawEvent(canvas, event, rect);
        }
      }
    }
  }

  private void drawEvent(Canvas canvas, WeekViewEvent event, RectF rect) {
    float radius = dp(4);
    // A value of 0 means unset: a background colour comes first, then the event colour, then the
    // default blue.
    boolean customBackground = event.getBackgroundColor() != 0;
    int fill = customBackground ? event.getBackgroundColor() : (event.getColor() != 0 ? event.getColor() : DEFAULT_EVENT_COLOR);
    eventFillPaint.setColor(fill);
    canvas.drawRoundRect(rect, radius, radius, eventFillPaint);
    if (event.getLeftLineColor() != 0) {
      eventFillPaint.setColor(event.getLeftLineColor());
      // The left stripe is 3 dp wide, clamped to the rectangle for very narrow events.
      canvas.drawRect(rect.left, rect.top, Math.min(rect.right, rect.left + dp(3)), rect.bottom, eventFillPaint);
    }
    if (!event.getStrokeHidden()) {
      // Without its own stroke colour, the border uses the fill colour.
      eventStrokePaint.setColor(event.getStrokeColor() != 0 ? event.getStrokeColor() : fill);
      canvas.drawRoundRect(rect, radius, radius, eventStrokePaint);
    }
    // The rectangle is recorded before any early return for the title, so untitled or tiny events
    // still receive taps.
    drawnEventRects.add(new EventRect(event, rect));

    String title = event.getName() != null ? event.getName() : "";
    int availableWidth = (int) (rect.width() - 2 * eventPadding - (event.getLeftLineColor() != 0 ? dp(3) : 0));
    int availableHeight = (int) (rect.height() - 2 * eventPadding);
    // Leaves out the text when padding leaves no room or there is no title.
    if (availableWidth <= 0 || availableHeight <= 0 || title.isEmpty()) {
      return;
    }
    // Dark text goes on custom backgrounds and white text on the standard colours.
    eventTextPaint.setColor(customBackground ? Color.parseColor("#202124") : Color.WHITE);
    eventTextPaint.setStrikeThruText(event.getStrikethroughTitle());
    // As many lines as fit in the height, at least one; the last is ellipsized.
    int lines = Math.max(1, (int) (availableHeight / eventTextPaint.getFontSpacing()));
    StaticLayout layout = StaticLayout.Builder.obtain(title, 0, title.length(), eventTextPaint, availableWidth)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setEllipsize(TextUtils.TruncateAt.END)
        .setMaxLines(lines)
        .build();
    canvas.save();
    // Text starts inside the padding and, when there is one, right of the left stripe.
    canvas.translate(rect.left + eventPadding + (event.getLeftLineColor() != 0 ? dp(3) : 0), rect.top + eventPadding);
    layout.draw(canvas);
    canvas.restore();
  }

  // endregion

  // region events

  /** Events that overlap the given day, loading the month they belong to when needed. */
  private List<WeekViewEvent> eventsOfDay(Calendar day) {
    List<WeekViewEvent> result = new ArrayList<>();
    if (weekViewLoader == null) {
      return result;
    }
    Calendar dayStart = startOfDay(day);
    Calendar dayEnd = (Calendar) dayStart.clone();
    dayEnd.add(Calendar.DATE, 1);
    // The month holding the day is loaded, and so is the month before it, so events filed under
    // that earlier month that run into this day are found.
    int period = (int) Math.floor(weekViewLoader.toWeekViewPeriodIndex(day));
    for (int p = period - 1; p <= period; p++) {
      for (WeekViewEvent event : periodEvents(p)) {
        // Half-open overlap test: an event ending exactly at midnight does not show on the next
        // day; contains stops the same event being added twice from the two months.
        if (event.getStartTime().getTimeInMillis() < dayEnd.getTimeInMillis()
            && event.getEndTime().getTimeInMillis() > dayStart.getTimeInMillis()
            && !result.contains(event)) {
          result.add(event);
        }
      }
    }
    return result;
  }

  private List<WeekViewEvent> periodEvents(int period) {
    // Each month is asked of the loader only once; a null answer is stored as an empty list, so it
    // is not asked again until notifyDatasetChanged.
    List<WeekViewEvent> events = eventsByPeriod.get(period);
    if (events == null) {
      List<WeekViewEvent> loaded = weekViewLoader != null ? weekViewLoader.onLoad(period) : null;
      // The loaded list is put into a new ArrayList before caching.
      events = loaded != null ? new ArrayList<>(loaded) : new ArrayList<>();
      eventsByPeriod.put(period, events);
    }
    return events;
  }

  /** Milliseconds from the day's midnight to the event's start within that day. */
  private long startInDay(WeekViewEvent event, Calendar day) {
    long dayStart = startOfDay(day).getTimeInMillis();
    // Clamped to 0, so an event that began on an earlier day starts at the top of this one.
    return Math.max(0, event.getStartTime().getTimeInMillis() - dayStart);
  }

  private long endInDay(WeekViewEvent event, Calendar day) {
    long dayStart = startOfDay(day).getTimeInMillis();
    // Clamped to 24 hours, so an event running past midnight ends at the bottom of this day.
    return Math.min(24L * 60 * 60 * 1000, event.getEndTime().getTimeInMillis() - dayStart);
  }

  // endregion

  // region touch

  private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
    @Override
    public boolean onDown(MotionEvent e) {
      // Stops any fling so the finger takes over, and returns true so the detector keeps sending
      // the rest of the gesture.
      scroller.forceFinished(true);
      horizontalScrolling = false;
      return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      // The first mostly horizontal move claims the gesture, and the parent is kept from taking it
      // for vertical scrolling.
      if (!horizontalScrolling && Math.abs(distanceX) > Math.abs(distanceY)) {
        horizontalScrolling = true;
        ViewParent parent = getParent();
        if (parent != null) {
          parent.requestDisallowInterceptTouchEvent(true);
        }
      }
      if (horizontalScrolling) {
        // distanceX is the old position minus the new one, so dragging right increases originX and
        // shows earlier days.
        originX -= distanceX;
        invalidate();
      }
      return horizontalScrolling;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      if (!horizontalScrolling) {
        return false;
      }
      horizontalScrolling = false;
      float dayWidth = getDayWidth();
      // Whole days to move: the sign of the velocity times at least one. With velocity -4800 and
      // dayWidth 300, 4800 / 2400 rounds to 2, so the view moves two days toward later dates.
      int days = (int) Math.signum(velocityX) * Math.max(1, Math.round(Math.abs(velocityX) / (dayWidth * 8)));
      float target = Math.round(originX / dayWidth + days) * dayWidth;
      // The scroller's x stands for originX; computeScroll copies it back over 300 ms.
      scroller.startScroll((int) originX, 0, (int) (target - originX), 0, 300);
      postInvalidateOnAnimation();
      return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
      // Single taps are handled only when they land on an event and a click listener is set.
      EventRect hit = eventAt(e.getX(), e.getY());
      if (hit != null && eventClickListener != null) {
        eventClickListener.onEventClick(hit.event, hit.rect);
        playSoundEffect(android.view.SoundEffectConstants.CLICK);
        return true;
      }
      return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
      EventRect hit = eventAt(e.getX(), e.getY());
      if (hit != null) {
        if (eventLongPressListener != null) {
          eventLongPressListener.onEventLongPress(hit.event, hit.rect);
          performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
        // A long press on an event never falls through to the empty-space listener, even when no
        // event listener is set.
        return;
      }
      Calendar time = timeAt(e.getX(), e.getY());
      if (time != null && emptyViewLongPressListener != null) {
        emptyViewLongPressListener.onEmptyViewLongPress(time);
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
      }
    }
  };

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean handled = gestureDetector.onTouchEvent(event);
    // A fling has already started the scroller, so only a plain drag that ends here is snapped.
    if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
        && horizontalScrolling && scroller.isFinished()) {
      horizontalScrolling = false;
      snapToNearestDay();
    }
    // A gesture the detector did not handle is passed on to View's default touch handling.
    return handled || super.onTouchEvent(event);
  }

  @Override
  public void computeScroll() {
    super.computeScroll();
    // While the scroller runs, each frame copies its x into originX and asks for the next frame.
    if (scroller.computeScrollOffset()) {
      originX = scroller.getCurrX();
      scrollAnimating = true;
      postInvalidateOnAnimation();
    } else if (scrollAnimating) {
      scrollAnimating = false;
      onScrollAnimationFinished();
    }
  }

  /** Called once a fling or snap to a day has come to rest. */
  protected void onScrollAnimationFinished() {
  }

  /**
   * Gives subclasses access to the listener.
   */
  @Nullable
  protected ScrollListener getScrollListener() {
    return scrollListener;
  }

  private void snapToNearestDay() {
    float dayWidth = getDayWidth();
    // Rounds originX to a whole number of days: -420 with dayWidth 300 becomes -300.
    float target = Math.round(originX / dayWidth) * dayWidth;
    scroller.startScroll((int) originX, 0, (int) (target - originX), 0, 200);
    postInvalidateOnAnimation();
  }

  @Nullable
  private EventRect eventAt(float x, float y) {
    // Searched from the last drawn, so a rectangle drawn on top, such as an all-day event in the
    // header, wins.
    for (int i = drawnEventRects.size() - 1; i >= 0; i--) {
      EventRect eventRect = drawnEventRects.get(i);
      if (eventRect.rect.contains(x, y)) {
        return eventRect;
      }
    }
    return null;
  }

  @Nullable
  private Calendar timeAt(float x, float y) {
    // No time is returned for the time column or for the area under the floating header.
    if (x < timeColumnWidth || y < headerTop() + headerHeight) {
      return null;
    }
    float dayWidth = getDayWidth();
    // Subtracting originX turns the screen x into a day offset from today.
    int dayOffset = (int) Math.floor((x - timeColumnWidth - originX) / dayWidth);
    Calendar time = today();
    time.add(Calendar.DATE, dayOffset);
    // Hours are counted from the header's unscrolled height, matching where the rows are drawn.
    // With hourHeight 100, y = headerHeight + 325 gives 3.25, which is 3:15.
    float hours = (y - headerHeight) / hourHeight;
    time.add(Calendar.HOUR_OF_DAY, (int) hours);
    time.set(Calendar.MINUTE, (int) ((hours - (int) hours) * 60));
    return time;
  }

  private void notifyFirstVisibleDay(int dayOffset) {
    Calendar day = today();
    day.add(Calendar.DATE, dayOffset);
    // Reports only a change, not every frame.
    if (firstVisibleDay == null || !isSameDay(firstVisibleDay, day)) {
      Calendar old = firstVisibleDay;
      firstVisibleDay = day;
      if (scrollListener != null) {
        // The listener gets a copy, so changing it does not affect the stored day.
        scrollListener.onFirstVisibleDayChanged((Calendar) day.clone(), old);
      }
    }
  }

  // endregion

  // region helpers

  private static Calendar today() {
    return startOfDay(Calendar.getInstance());
  }

  private static Calendar startOfDay(Calendar calendar) {
    Calendar day = (Calendar) calendar.clone();
    day.set(Calendar.HOUR_OF_DAY, 0);
    day.set(Calendar.MINUTE, 0);
    day.set(Calendar.SECOND, 0);
    day.set(Calendar.MILLISECOND, 0);
    return day;
  }

  private static boolean isSameDay(Calendar a, Calendar b) {
    // Compares by year and day of year in each calendar's own fields.
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
  }

  /** Whole days from one date to another, counted on the default time zone's calendar. */
  private static int daysBetween(Calendar from, Calendar to) {
    Calendar start = startOfDay(from);
    Calendar end = startOfDay(to);
    // Both dates are rebuilt at UTC midnight, where every day lasts exactly 24 hours, so
    // daylight-saving days of 23 or 25 local hours do not make the division come out wrong.
    Calendar utcStart = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
    utcStart.clear();
    utcStart.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
    Calendar utcEnd = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
    utcEnd.clear();
    utcEnd.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
    return (int) ((utcEnd.getTimeInMillis() - utcStart.getTimeInMillis()) / (24L * 60 * 60 * 1000));
  }

  private int dp(float value) {
    // Adding 0.5 before the cast rounds to the nearest pixel.
    return (int) (value * density + 0.5f);
  }

  private int sp(float value) {
    // Uses the display metrics, so the user's font scale applies.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
  }

  /**
   * An event paired with its rectangle in view coordinates for hit tests.
   */
  private static final class EventRect {
    final WeekViewEvent event;
    final RectF rect;

    EventRect(WeekViewEvent event, RectF rect) {
      this.event = event;
      this.rect = rect;
    }
  }

  // endregion
}
