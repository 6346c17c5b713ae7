/*
 * Turns a map of each day to the head of its event chain into a swipeable month pager plus the
 * rows of a schedule list. init steps one month at a time from startdate's month through enddate's
 * month, adding one MonthModel and that month's rows per step, then installs a new adapter and
 * posts the results. The adapter creates month grids on demand and records them in pages, so
 * setCurrentmonth can push the selected date into every grid that exists. changingFromCode is set
 * while the code moves the pager, so the page listener does not report that move back. The pager's
 * height is the current month's week-row count times one 40dp row.
 */
package com.dortevel.android.presentation.ui.calendar.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortevel.android.R;
import com.dortevel.android.databinding.FraglayBinding;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.Months;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The expandable month calendar at the top of the calendar screen. {@link #init} builds the month
 * models and the schedule rows from the events and posts them as an {@link AddEvent}; swiping to
 * another month or tapping a day is reported through the EventBus
 * ({@link ChangeDateFromExpandableCalendarEvent}, {@link MessageEvent}) and the
 * {@link MonthChangeListner}.
 */
public class GooglecalenderView extends LinearLayout {

  private final ViewPager viewPager;
  /**
   * 40dp in pixels. The pager is six of these tall until adjustheight fits it to a month.
   */
  private final int rowHeight;
  private final ArrayList<MonthModel> monthModels = new ArrayList<>();
  /**
   * Month grids the adapter has instantiated, keyed by page position. destroyItem removes entries,
   * so only live pages are held.
   */
  private final SparseArray<JCalendarMonthTopView> pages = new SparseArray<>();
  /**
   * init stores the caller's map itself here. buildMonthModel and appendMonthRows read the chain
   * heads from it.
   */
  private HashMap<LocalDate, EventInfo> events = new HashMap<>();
  /**
   * The 1st of the first built month. It stays null until init runs, and calculateCurrentMonth
   * then answers page 0.
   */
  @Nullable private LocalDate startdate;
  private LocalDate currentmonth = LocalDate.now();
  @Nullable private MonthChangeListner monthChangeListner;
  private boolean changingFromCode = false;

  public GooglecalenderView(Context context) {
    this(context, null);
  }

  public GooglecalenderView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GooglecalenderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());

    LinearLayout weekdays = new LinearLayout(context);
    weekdays.setOrientation(HORIZONTAL);
    String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
    // Calendar.SUNDAY is 1, so names[1..7] run Sunday to Saturday, the grid's column order.
    for (int i = 1; i <= 7; i++) {
      TextView label = new TextView(context);
      label.setGravity(Gravity.CENTER);
      label.setTextColor(Color.parseColor("#70757A"));
      // Only the first letter is shown, upper-cased in the default locale. An empty name gives an
      // empty label.
      label.setText(names[i].isEmpty() ? "" : names[i].substring(0, 1).toUpperCase(Locale.getDefault()));
      weekdays.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }
    addView(weekdays, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    viewPager = new ViewPager(context);
    viewPager.setId(View.generateViewId());
    // Six rows is the most a Sunday-first month grid can need.
    addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight * 6));
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // This skips moves made by setCurrentmonth and positions that have no month model.
        if (changingFromCode || position >= monthModels.size()) {
          return;
        }
        MonthModel model = monthModels.get(position);
        // A swipe sets the current month to the 1st of the page's month, which adjustheight and
        // the posted event then use.
        currentmonth = new LocalDate(model.getYear(), model.getMonth(), 1);
        adjustheight();
        EventBus.getDefault().post(new ChangeDateFromExpandableCalendarEvent(currentmonth));
        if (monthChangeListner != null) {
          monthChangeListner.onmonthChange(model);
        }
      }
    });
  }

  /**
   * Builds one month model per month from startdate to enddate and the schedule rows over the same
   * span, then posts both as an {@link AddEvent}. The fragment must be registered on the EventBus.
   */
  public void init(Fragment fragment, HashMap<LocalDate, EventInfo> eventlist, LocalDate startdate, LocalDate enddate) {
    this.events = eventlist;
    // Moving startdate to the 1st lets Months.monthsBetween in calculateCurrentMonth count whole
    // months from it.
    this.startdate = startdate.withDayOfMonth(1);
    monthModels.clear();
    // The old adapter's grids are dropped here, and the new adapter fills the array again as it
    // creates pages.
    pages.clear();
    ArrayList<EventModel> rows = new ArrayList<>();
    // Maps each listed day to the position of its first row in rows.
    HashMap<LocalDate, Integer> indextracker = new HashMap<>();
    // Both ends are compared as 1sts of months. For example, 15 Mar to 2 May builds March, April
    // and May.
    LocalDate last = enddate.withDayOfMonth(1);
    for (LocalDate month = this.startdate; !month.isAfter(last); month = month.plusMonths(1)) {
      monthModels.add(buildMonthModel(month));
      appendMonthRows(fragment, month, rows, indextracker);
    }
    // rows is empty only when no month was built, that is, when startdate's month is after
    // enddate's. Otherwise a closing ExtraSpace row, dated like the last row, is added.
    if (!rows.isEmpty()) {
      rows.add(new EventModel("", rows.get(rows.size() - 1).getLocalDate(), EventModel.ViewType.ExtraSpace.getIndex(), ""));
    }
    viewPager.setAdapter(new MonthPagerAdapter());
    // Reapplies the kept current month to the new range, clamped to its ends, without firing the
    // page listener.
    setCurrentmonth(currentmonth);
    // monthModels is passed as this view's own list, which the next init clears and refills.
    EventBus.getDefault().post(new AddEvent(rows, indextracker, monthModels));
  }

  public LocalDate getCurrentmonth() {
    return currentmonth;
  }

  /** Turns to the date's month and marks the date, without reporting it back. */
  public void setCurrentmonth(LocalDate date) {
    currentmonth = date;
    // The flag wraps setCurrentItem because onPageSelected can run inside that call. A date
    // outside the built range lands on the nearest end page.
    changingFromCode = true;
    viewPager.setCurrentItem(calculateCurrentMonth(date), false);
    changingFromCode = false;
    // Only live grids are updated here. Grids created later get currentmonth from instantiateItem.
    for (int i = 0; i < pages.size(); i++) {
      pages.valueAt(i).setSelectedDate(date);
    }
  }

  /** Page of the date's month, clamped to the built range. */
  public int calculateCurrentMonth(LocalDate date) {
    if (startdate == null || monthModels.isEmpty()) {
      return 0;
    }
    // For example, startdate 1 Jan and a date of 20 Mar in the same year give 2. A date before
    // startdate gives a negative count, which clamps to 0.
    int index = Months.monthsBetween(startdate, date.withDayOfMonth(1)).getMonths();
    return Math.max(0, Math.min(index, monthModels.size() - 1));
  }

  /** Fits the pager to the week rows of the current month. */
  public void adjustheight() {
    int page = calculateCurrentMonth(currentmonth);
    // For example, a 31-day month whose 1st is a Friday (column 5) needs (5 + 31 + 6) / 7 = 6
    // rows, and a 28-day month starting on Sunday needs 4.
    int rows = monthModels.isEmpty() ? 6 : JCalendarMonthTopView.rowCount(monthModels.get(page));
    ViewGroup.LayoutParams params = viewPager.getLayoutParams();
    params.height = rows * rowHeight;
    viewPager.setLayoutParams(params);
  }

  public void setMonthChangeListner(MonthChangeListner monthChangeListner) {
    this.monthChangeListner = monthChangeListner;
  }

  /** Inflates one month page; the page holds its grid under R.id.jcalendarmonthview. */
  protected View createMonthPage(LayoutInflater inflater, ViewGroup container) {
    // A fresh binding is inflated for each page. Only its root is returned, and the binding object
    // is not kept.
    return FraglayBinding.inflate(inflater, container, false).getRoot();
  }

  private void onDayClick(LocalDate date) {
    // Marks the tapped date on every live grid. The date is then posted twice, as the same change
    // event a swipe sends and as a MessageEvent.
    setCurrentmonth(date);
    EventBus.getDefault().post(new ChangeDateFromExpandableCalendarEvent(date));
    EventBus.getDefault().post(new MessageEvent(date));
  }

  private MonthModel buildMonthModel(LocalDate first) {
    LocalDate today = LocalDate.now();
    ArrayList<DayModel> days = new ArrayList<>();
    // The month's length, from 28 to 31 days.
    int length = first.dayOfMonth().getMaximumValue();
    for (int day = 1; day <= length; day++) {
      LocalDate date = first.withDayOfMonth(day);
      DayModel dayModel = new DayModel();
      dayModel.setDay(day);
      dayModel.setMonth(first.getMonthOfYear());
      dayModel.setYear(first.getYear());
      dayModel.setToday(date.equals(today));
      dayModel.setIsenable(true);
      // setEventInfo also gathers the chain's titles into the day's events array. A day missing
      // from the map gets null for both.
      dayModel.setEventInfo(events.get(date));
      days.add(dayModel);
    }
    // LLLL is the full stand-alone month name in the default locale. Its first letter is
    // upper-cased below.
    String name = new SimpleDateFormat("LLLL", Locale.getDefault()).format(first.toDate());
    if (!name.isEmpty()) {
      name = name.substring(0, 1).toUpperCase(Locale.getDefault()) + name.substring(1);
    }
    // Joda weekdays run Monday = 1 to Sunday = 7; Sunday becomes column 0.
    return new MonthModel(first.getMonthOfYear(), first.getYear(), name, first.getDayOfWeek() % 7, days);
  }

  /**
   * Rows of one month for the schedule list: the month banner, then per Sunday-first week a range
   * row followed by the week's events (a "no plans" row stands for an empty today). indextracker
   * gets the first row of each listed day.
   */
  private void appendMonthRows(Fragment fragment, LocalDate first, ArrayList<EventModel> rows, HashMap<LocalDate, Integer> indextracker) {
    LocalDate today = LocalDate.now();
    LocalDate lastDay = first.dayOfMonth().withMaximumValue();
    // The month banner uses the Footer view type and is dated on the 1st.
    rows.add(new EventModel(first.toString("MMMM yyyy"), first, EventModel.ViewType.Footer.getIndex(), ""));
    for (LocalDate weekStart = first; !weekStart.isAfter(lastDay); ) {
      // getDayOfWeek() % 7 is the Sunday-first column, so 6 minus it reaches Saturday. A Wednesday
      // (3) gets 3 more days, and a Sunday gets 6.
      LocalDate weekEnd = weekStart.plusDays(6 - weekStart.getDayOfWeek() % 7);
      // The last week is cut at the month's end, and the first week starts on the 1st, so a range
      // row never crosses into another month.
      if (weekEnd.isAfter(lastDay)) {
        weekEnd = lastDay;
      }
      rows.add(new EventModel(weekStart.toString("d MMM") + " – " + weekEnd.toString("d MMM"), weekStart,
          EventModel.ViewType.Range.getIndex(), ""));
      for (LocalDate day = weekStart; !day.isAfter(weekEnd); day = day.plusDays(1)) {
        EventInfo node = events.get(day);
        if (node != null) {
          // The recorded index is the current size, which is where the day's first event row is
          // about to go.
          indextracker.put(day, rows.size());
          // Each event in the chain becomes one Order row, in chain order, colored with its event
          // color.
          for (; node != null; node = node.getNextnode()) {
            EventModel row = new EventModel(node.getTitle() != null ? node.getTitle() : "", day,
                EventModel.ViewType.Order.getIndex(), timeInterval(fragment, node));
            row.setColor(node.getEventcolor());
            rows.add(row);
          }
        } else if (day.equals(today)) {
          indextracker.put(day, rows.size());
          rows.add(new EventModel("", day, EventModel.ViewType.NoPlanLayout.getIndex(), ""));
        }
      }
      // The next week starts the day after weekEnd, which is always a Sunday after the first week.
      weekStart = weekEnd.plusDays(1);
    }
  }

  private static String timeInterval(Fragment fragment, EventInfo node) {
    // An all-day event shows the localized all-day string instead of times.
    if (node.getIsallday()) {
      return fragment.getString(R.string.all_day);
    }
    // A null timezone falls back to the device default. Joda's forID throws on an ID it does not
    // know.
    DateTimeZone zone = node.getTimezone() != null ? DateTimeZone.forID(node.getTimezone()) : DateTimeZone.getDefault();
    // Start and end are epoch milliseconds formatted as 24-hour HH:mm each on its own, so an event
    // ending on a later day shows only the end's clock time.
    return new org.joda.time.DateTime(node.getStarttime(), zone).toString("HH:mm")
        + " – " + new org.joda.time.DateTime(node.getEndtime(), zone).toString("HH:mm");
  }

  /**
   * Creates pages from monthModels on demand, and getCount follows that list. init installs a new
   * adapter after rebuilding the list.
   */
  private final class MonthPagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
      return monthModels.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      View page = createMonthPage(LayoutInflater.from(container.getContext()), container);
      JCalendarMonthTopView monthView = page.findViewById(R.id.jcalendarmonthview);
      // Each new grid starts with currentmonth as its selected date and reports taps to
      // onDayClick.
      monthView.setMonthModel(monthModels.get(position), currentmonth, GooglecalenderView.this::onDayClick);
      // Recorded so setCurrentmonth can reach the grid. destroyItem removes it again.
      pages.put(position, monthView);
      container.addView(page);
      return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      pages.remove(position);
      container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      // The page root returned by instantiateItem is itself the key object.
      return view == object;
    }
  }
}
