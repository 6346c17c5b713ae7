/*
 * Shows a calendar of the user's events in day, week, month and scrolling-list modes, with an
 * expandable month calendar in a collapsing app bar. onCreate sets the employee filter and a
 * one-day range on eventsViewModel. onViewCreated collects its state, and the week view then pulls
 * events per month through onMonthChange from alleventlist. EventBus events rebuild and scroll the
 * list: AddEvent supplies the rows and index map, MessageEvent jumps to a date, MonthChange
 * animates the title. Nearly all state is shared through fields, with lastdate in the companion.
 * updateCalendarUi must run before onMenuClicked and the EventBus handlers, because they
 * dereference the views it binds with !!.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentEventsCalendarBinding
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.calendar.calendar.AddEvent
import com.dortevel.android.presentation.ui.calendar.calendar.ChangeDateFromExpandableCalendarEvent
import com.dortevel.android.presentation.ui.calendar.calendar.EventInfo
import com.dortevel.android.presentation.ui.calendar.calendar.EventModel
import com.dortevel.android.presentation.ui.calendar.calendar.MessageEvent
import com.dortevel.android.presentation.ui.calendar.calendar.MonthChange
import com.dortevel.android.presentation.ui.calendar.calendar.MonthChangeListner
import com.dortevel.android.presentation.ui.calendar.calendar.MonthModel
import com.dortevel.android.presentation.ui.calendar.calendar.MyAppBarBehavior
import com.dortevel.android.presentation.ui.calendar.calendar.popup.SelectCalendarTypePopupWindow
import com.dortevel.android.presentation.ui.calendar.calendar.weekview.DateTimeInterpreter
import com.dortevel.android.presentation.ui.calendar.calendar.weekview.MonthLoader
import com.dortevel.android.presentation.ui.calendar.calendar.weekview.WeekViewEvent
import com.dortevel.android.presentation.ui.calendar.info.InfoCalendarActivity
import com.dortevel.android.presentation.ui.calendar.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.dortevel.android.presentation.ui.calendar.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.view.base.BaseView
import com.dortevel.feature.calendar.domain.entity.AttendeeRecordEntity
import com.dortevel.feature.calendar.ui.EventCalendarViewModel
import com.dortevel.specification.domain.entity.WorkspaceId
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The layout id here names the same layout that onCreateView inflates through the generated
 * binding.
 */
@Layout(layoutId = R.layout.fragment_events_calendar)
class EventsCalendarFragment : BaseFragmentView(),
    EventsRecyclerView.AppBarTracking,
    EventsWeekView.EventClickListener,
    MonthLoader.MonthChangeListener,
    EventsWeekView.EventLongPressListener,
    EventsWeekView.EmptyViewLongPressListener,
    EventsWeekView.ScrollListener {

    /**
     * Assigned in onCreateView, so any access before the view exists throws an
     * uninitialized-property error.
     */
    private lateinit var binding: FragmentEventsCalendarBinding
    companion object {
        const val CALENDAR_EVENTS = "CALENDAR_EVENTS"
        /**
         * Lives in the companion, so every instance of this fragment reads and writes one value.
         * onMenuClicked reads it before calling setToolbarTitle, which replaces it with the date
         * held in currentDate.
         */
        @JvmField
        var lastdate: LocalDate = LocalDate.now()
        /**
         * Pixel offset passed to scrollToPositionWithOffset. Jumps set it to 20, and a fully
         * expanded app bar sets it to the top of the first visible list row.
         */
        var topspace = 0
    }

    /**
     * Expandable month calendar in the app bar. It is kept in step with lastdate whenever the list
     * or the week view scrolls while the app bar is collapsed.
     */
    private var calendarView: EventsGoogleCalenderView? = null

    /**
     * Background colour given to redlay when its close animation passes 70 percent. It stays 0
     * unless other code sets it.
     */
    var mycolor = 0

    /**
     * Events grouped by day. onMonthChange reads it for the week view, MonthPageAdapter passes the
     * same map to each month page, and list-row clicks look up their date in it.
     */
    internal var alleventlist= hashMapOf<LocalDate,ArrayList<EventInfo>>()

    /**
     * Map from a date to the head of an EventInfo chain linked through nextnode. It is handed to
     * month pages, and onMonthChange copies it only to test for keys.
     */
    private var montheventlist: HashMap<LocalDate, EventInfo> = hashMapOf()

    @JvmField
    var mWeekView: EventsWeekView? = null
    private var roundrect: View? = null
    private lateinit var eventnametextview: TextView
    @JvmField
    var weekViewContainer: View? = null
    private var holidaytextview: TextView? = null
    private var shadow: View? = null
    private var eventrangetextview: TextView? = null
    private var toolbar: Toolbar? = null
    /**
     * Last vertical offset reported by the app bar: 0 when fully expanded, minus totalScrollRange
     * when fully collapsed.
     */
    private var mAppBarOffset: Int = 0
    private var mAppBarMaxOffset: Int = 0
    /**
     * True when the app bar rests at either end. isAppBarIdle reports it to the list view.
     */
    private var mAppBarIdle: Boolean = true
    private var mAppBar: AppBarLayout? = null
    private var eventfixstextview: TextView? = null
    private var myshadow: View? = null
    private var mArrowImageView: ImageView? = null
    private var lastselectedid:Int = R.id.threeday
    private var monthname: TextView?= null
    /**
     * Index in eventalllist where the last MessageEvent inserted its placeholder rows, or -1 if
     * none are inserted. The next MessageEvent removes those rows first.
     */
    private var lastchangeindex:Int = -1
    /**
     * Row index of the list position treated as current. It feeds the scroll targets, appbaroffset
     * and the month sync when scrolling stops.
     */
    private var expandedfirst = 0
    /**
     * Maps each date to its row index in eventalllist. MessageEvent uses it to find where a date
     * sits and rewrites it after inserting rows.
     */
    private var indextrack:HashMap<LocalDate, Int>?=null
    /**
     * Snapshot of indextrack taken in onEvent(AddEvent). It restores the original indexes when
     * inserted rows are removed.
     */
    private var dupindextrack:HashMap<LocalDate, Int>?=null
    private var fullview:View?= null
    private var redlay:View?= null
    private var closebtn:ImageButton?= null
    /**
     * Stays false until updateCalendarUi runs. Until then onMonthChange returns no events and
     * onFirstVisibleDayChanged stops after updating currentDate.
     */
    private var isgivepermission = false

    private var eventview: View? = null

    /**
     * Rows of the scrolling list. onEvent(AddEvent) replaces the list with the event's list
     * object, and MessageEvent inserts and removes rows in place.
     */
    private var eventalllist: ArrayList<EventModel>? = null

    @JvmField
    var mNestedView: EventsRecyclerView? = null

    /**
     * Time in milliseconds of the last title slide animation. It limits those animations to one
     * per 600 ms.
     */
    var lasttime: Long = 0

    /**
     * Month of year of the last list row that posted a MonthChange, so a post is made only when
     * the month differs.
     */
    private var month = 0

    /**
     * Set when the app bar reaches full collapse and cleared when it reaches full expansion. The
     * list scroll handlers act only while it is true.
     */
    private var isappbarclosed = true

    private var monthviewpager: ViewPager?= null

    /**
     * Desired expansion state of the app bar. The backsupport button toggles it before calling
     * setExpanded.
     */
    private var mIsExpanded: Boolean = false

    /**
     * Weekday labels indexed by Joda dayOfWeek minus 1, so Monday is index 0 and Sunday is index
     * 6.
     */
    private val weekdayNames = arrayOf("ПН", "ВТ", "СР","ЧТ", "ПТ", "СБ","ВС")


    private val calendarTypePopupWindow = SelectCalendarTypePopupWindow()
    /**
     * Current display mode. setToolbarTitle picks the day-and-month format only for Day.
     */
    private var calendarType = SelectCalendarTypePopupWindow.CalendarType.Day

    /**
     * First visible day of the week view, or the day picked in the top calendar. The fetch ranges
     * and setToolbarTitle derive their dates from it.
     */
    internal var currentDate: Calendar = Calendar.getInstance()

    /**
     * The filter screen receives firstRun true only on the first open by this instance.
     */
    private var filterFirstRun = true

    private val viewModel: EventsCalendarViewModel by viewModels()

    /**
     * Built by Koin with the workspace id and the current user id as a string. It owns the
     * employee filter, the date range and the fetched state.
     */
    private val eventsViewModel: EventCalendarViewModel by koinViewModel {
        parametersOf(WorkspaceId(getWorkspaceId()), getUserId().toString())
    }

    /**
     * Prepares the first query without fetching. onViewCreated triggers the fetch once the state
     * collector is running.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result from the filter screen. The EMPLOYEES list becomes a comma-joined id string, so
        // ids 4 and 9 give "4,9", and events are refetched at once.
        setFragmentResultListener("events_calendar_filter") { _, bundle ->
            val result = bundle.get("EMPLOYEES") as List<com.dortevel.android.data.database.employee.EmployeeEntity>
            val employeesString = result.joinToString(",") { it.id.toString() }
            eventsViewModel.setEmployees(employeesString)
            eventsViewModel.fetchEvents()
        }

        currentDate = Calendar.getInstance()

        // Both ends of the range are today. The Calendar month is 0-based, hence the plus 1 for
        // Joda.
        val firstDate = org.joda.time.LocalDate(currentDate[Calendar.YEAR],
            currentDate[Calendar.MONTH] + 1, currentDate[Calendar.DATE])
        val lastDate = org.joda.time.LocalDate(currentDate[Calendar.YEAR],
            currentDate[Calendar.MONTH] + 1, currentDate[Calendar.DATE])
        val firstDateTime = firstDate.toLocalDateTime(org.joda.time.LocalTime(0, 0, 0))
        val lastDateTime = lastDate.toLocalDateTime(org.joda.time.LocalTime(23, 59, 59))
        // The 'Z' is a literal suffix. The local times are not shifted to UTC, so today yields
        // T00:00:00.000Z to T23:59:59.000Z in device wall-clock time.
        val from = firstDateTime.toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val to = lastDateTime.toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // Uses the employee string from the navigation arguments, or falls back to the current
        // user's id alone.
        eventsViewModel.setEmployees(args.employees ?: getUserId().toString())
        eventsViewModel.setDates(from, to)
    }

    private val args: EventsCalendarFragmentArgs by navArgs()

    override val presenter: BasePresenter<out BaseView> by lazy { CalendarPresenterFactory()() }


    /**
     * Order matters: updateCalendarUi binds the views that onMenuClicked dereferences with !!, and
     * goToDate relies on Day mode already being set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mArrowImageView = binding.arrowImageView
        // Points the arrow at 180 degrees to start. The app bar offset listener later sets its
        // rotation to fraction times 180.
        mArrowImageView?.rotation = 180f
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // Each new state rebuilds the events by day and redraws the week view, which then pulls
        // them through onMonthChange.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            eventsViewModel.state.collectLatest {
                updateEvents(it)
                mWeekView?.notifyDatasetChanged()
            }
        }
        updateCalendarUi()
        onMenuClicked(SelectCalendarTypePopupWindow.CalendarType.Day)
        mWeekView?.goToDate(currentDate)
        eventsViewModel.fetchEvents()
    }

    /**
     * Converts the two Joda date-times to epoch milliseconds through a Calendar in the device time
     * zone. It then fills an EventInfo from the record, falling back to 0 for a missing relation
     * id and to the current user for a missing employee.
     */
    fun createEvent(fromDate: LocalDateTime, toDate: LocalDateTime, record: AttendeeRecordEntity, isTemplate: Boolean): EventInfo {
        // Month is passed as monthOfYear minus 1 because Calendar months are 0-based. The same
        // Calendar is reused for the end time after starttime is read.
        val calendar = Calendar.getInstance()
        // Set the desired start date
        calendar[fromDate.year, fromDate.monthOfYear - 1, fromDate.dayOfMonth, fromDate.hourOfDay, fromDate.minuteOfHour] = fromDate.secondOfMinute
        val starttime = calendar.toInstant().toEpochMilli() // This gives milliseconds

        // Set the desired end date
        calendar[toDate.year, toDate.monthOfYear - 1, toDate.dayOfMonth, toDate.hourOfDay, toDate.minuteOfHour] = toDate.secondOfMinute
        val endtime = calendar.toInstant().toEpochMilli() // This gives milliseconds
        val eventinfo = EventInfo()
        // Produces the placeholder titles "0" and "1" from index squared.
        eventinfo.eventtitles = Array(2) { (it * it).toString() }
        eventinfo.isallday = false
        eventinfo.id = record.relation?.id?.toInt() ?: 0
        eventinfo.userId = record.employee?.id?.toInt() ?: getUserId()
        eventinfo.workspaceId = getWorkspaceId().toString()
        eventinfo.accountname = "acccount name"
        eventinfo.noofdayevent = 1
        eventinfo.starttime = starttime
        eventinfo.endtime = endtime
        eventinfo.title = record.title
        eventinfo.timezone = "UTC"
        eventinfo.eventcolor = 0
        eventinfo.isalreadyset = false
        eventinfo.status = record.status
        eventinfo.templateId = record.relation?.templateId?.toInt()
        eventinfo.employeeId = record.employee?.id?.toInt()
        eventinfo.isTemplate = isTemplate
        return eventinfo
    }
    /**
     * Expands recurring attendee records into concrete events up to the end of the day in
     * currentDate. It first keeps one record per pair of relation id and employee id, drops
     * records missing either id, and skips records with no scheduler. Frequency values other than
     * monthly, daily and weekly produce nothing.
     */
    fun createEventsFromTemplates(templates: List<AttendeeRecordEntity>): List<EventInfo> {
        val events: MutableList<EventInfo> = mutableListOf()
        // Linear duplicate scan over the accumulator. When several records share a pair, only the
        // first one in input order is expanded.
        val filteredList = templates.fold(mutableListOf<AttendeeRecordEntity>()) { acc, item ->
            val relationId = item.relation?.id
            val employeeId = item.employee?.id
            if (relationId != null && employeeId != null && acc.none { it.relation?.id == relationId && it.employee?.id == employeeId }) {
                acc.add(item)
            }
            acc
        }
        for (item in filteredList) {
            val scheduler = item.scheduler
            if (scheduler != null) {
                val frequency = scheduler.freqType // "monthly", "daily" or "weekly"
                val freqInterval = scheduler.freqInterval.toInt()
                val weekdays = scheduler.weekdays
                var startLocalDate: LocalDateTime = LocalDateTime(scheduler.dateStart)
                var endLocalDate: LocalDateTime = LocalDateTime(scheduler.dateEnd)
                val presentLocalDate = org.joda.time.LocalDate(currentDate[Calendar.YEAR],
                    currentDate[Calendar.MONTH] + 1, currentDate[Calendar.DATE])
                // Cut-off for monthly and daily series: an occurrence is added only while its
                // start lies before 23:59:59 of that day.
                val lastDateTime = presentLocalDate.toLocalDateTime(org.joda.time.LocalTime(23, 59, 59))
                when (frequency) {
                    "monthly" -> {
                        // Start and end move together, so each occurrence keeps the original
                        // duration. With interval 2 and a start on the 10th, occurrences fall on
                        // the 10th of every second month.
                        while (startLocalDate < lastDateTime) {
                            events.add(createEvent(startLocalDate, endLocalDate, item, true))
                            startLocalDate = startLocalDate.plusMonths(freqInterval)
                            endLocalDate = endLocalDate.plusMonths(freqInterval)
                        }
                    }
                    "daily" -> {
                        while (startLocalDate < lastDateTime) {
                            events.add(createEvent(startLocalDate, endLocalDate, item, true))
                            startLocalDate = startLocalDate.plusDays(freqInterval)
                            endLocalDate = endLocalDate.plusDays(freqInterval)
                        }
                    }
                    "weekly" -> {
                        // Move to the start of the week (Monday)
                        var weekdayStart = startLocalDate.minusDays(startLocalDate.dayOfWeek - 1)
                        var weekdayEnd = endLocalDate.minusDays(endLocalDate.dayOfWeek - 1)
                        // Weekly series run to the Sunday of the cut-off's week, so they can add
                        // occurrences after today within this week.
                        val lastdateofweek = lastDateTime.plusDays(7 - lastDateTime.dayOfWeek)
                        while (weekdayStart < lastdateofweek) {
                            // Example: start Wednesday 10:00, weekdays "mo" and "we", interval 2.
                            // The first pass drops Monday because it is before the start and keeps
                            // Wednesday. The next pass, two weeks later, keeps both days. A null
                            // weekdays list adds nothing.
                            weekdays?.forEach { day ->
                                // Adjust based on weekday name
                                val adjustedStartLocalDate = weekdayStart.plusDays(weekdayNumber(day))
                                val adjustedEndLocalDate = weekdayEnd.plusDays(weekdayNumber(day))
                                // Only occurrences at or after the original start are kept. A
                                // series starting Monday 09:00 with "mo" in weekdays keeps that
                                // first Monday 09:00 slot.
                                if (adjustedStartLocalDate >= startLocalDate) {
                                    events.add(createEvent(adjustedStartLocalDate, adjustedEndLocalDate, item, true))
                                }
                            }
                            // Move to the next week, considering the frequency interval
                            weekdayStart = weekdayStart.plusDays(7 * freqInterval)
                            weekdayEnd = weekdayEnd.plusDays(7 * freqInterval)
                        }
                    }
                }
            }
        }
        return events
    }
    /**
     * Day offset from Monday for a weekday code. "mo" and any unrecognised string give 0.
     */
    fun weekdayNumber(title: String): Int {
        return when (title) {
            "tu" -> 1 // Tuesday
            "we" -> 2 // Wednesday
            "th" -> 3 // Thursday
            "fr" -> 4 // Friday
            "sa" -> 5 // Saturday
            "su" -> 6 // Sunday
            else -> 0 // Include Monday here
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent. The root is attached by the fragment framework.
        binding = FragmentEventsCalendarBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Balances the registration made in updateCalendarUi, which checks isRegistered so a
        // recreated view registers again.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_notifications_menu, menu)
    }

    private fun openOrderScreen(orderStatusId: String, workspaceId: String) {
        findNavController().navigate(R.id.nav_order_details, bundleOf(
            "orderStatusId" to orderStatusId,
            "workspaceId" to workspaceId
        ))
    }

    private fun openTaskScreen(taskId: String) {
        findNavController().navigate(R.id.nav_task_details, bundleOf("taskId" to taskId))
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar!!.hide()
        (activity as? AppCompatActivity)?.actionBar?.hide()
        // In view-only mode the add and filter buttons are hidden, and onEventClick also declines
        // to open tasks.
        if (args.viewOnly) {
            binding.btnAddTask.visibility = View.GONE
            binding.menuInfo.visibility = View.GONE
        }
    }

    private fun setMenuItemIcon(calendarType: SelectCalendarTypePopupWindow.CalendarType) {
        when (calendarType) {
            SelectCalendarTypePopupWindow.CalendarType.Schedule -> {

            }
            SelectCalendarTypePopupWindow.CalendarType.Day -> {
            }
            SelectCalendarTypePopupWindow.CalendarType.Week -> {
            }
            SelectCalendarTypePopupWindow.CalendarType.Month -> {
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun getNavigationHeight(): Int {
        val resources = this.resources
        // Reads the system navigation bar height by resource name. It returns 0 when the platform
        // does not define it, and the month row height subtracts it.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Hides the detail texts, then runs four 300 ms animators together. They shrink redlay from
     * full device width and height at the origin to eventview's width, zero height, eventview's
     * left edge and the top of fullview plus the toolbar height.
     */
    private fun closeBtnClick() {
        closebtn!!.visibility = View.GONE
        eventnametextview.visibility = View.GONE
        roundrect!!.visibility = View.GONE
        eventrangetextview!!.visibility = View.GONE
        holidaytextview!!.visibility = View.GONE
        eventfixstextview!!.visibility = View.GONE

        val widthanimation = ValueAnimator.ofInt(devicewidth,eventview!!.width)
        widthanimation.addUpdateListener {
            val value = it.animatedValue as Int
            val params = redlay!!.layoutParams
            params.width = value
            redlay!!.layoutParams = params
        }
        widthanimation.duration = 300

        val heightanimation = ValueAnimator.ofInt(deviceHeight ,0)
        heightanimation.addUpdateListener {
            val value = it.animatedValue as Int
            val params = redlay!!.layoutParams
            params.height = value
            redlay!!.layoutParams = params

            // The translationZ check makes the swap happen once. Past 70 percent of the height
            // animation, the view gets a rounded background in mycolor, loses its elevation and
            // the shadow hides.
            if (redlay!!.translationZ != 0f) {
                if (it.animatedFraction > 0.7) {
                    val shape = GradientDrawable()
                    shape.cornerRadius = resources.getDimensionPixelSize(R.dimen.fourdp).toFloat()
                    shape.setColor(mycolor)
                    redlay!!.background = shape
                    redlay!!.translationZ = 0f
                    shadow!!.visibility = View.GONE
                }
            }

        }
        heightanimation.duration = 300
        val xanimation = ValueAnimator.ofFloat(0F,eventview!!.left.toFloat())
        xanimation.addUpdateListener {
            val value = it.animatedValue as Float
            redlay!!.translationX = value
        }
        xanimation.duration = 300

        val yanimation = ValueAnimator.ofFloat(0F,(fullview!!.top) + toolbar!!.height.toFloat())
        yanimation.addUpdateListener {
            val value = it.animatedValue as Float
            redlay!!.translationY = value
        }
        yanimation.duration = 300

        widthanimation.start()
        heightanimation.start()
        yanimation.start()
        xanimation.start()
    }

    /**
     * Switches visible views and app-bar behaviour for the chosen mode. Day and Week reuse the
     * week view with 1 or 7 columns, Month shows the pager, and the remaining mode shows the list.
     * Every branch reads lastdate before setToolbarTitle rewrites it from currentDate.
     */
    internal fun onMenuClicked(item: SelectCalendarTypePopupWindow.CalendarType) {
        calendarType = item
        when (item) {
            SelectCalendarTypePopupWindow.CalendarType.Day -> {
                weekViewContainer?.visibility = View.VISIBLE
                monthviewpager!!.visibility = View.GONE
                mNestedView!!.visibility = View.GONE
                mWeekView!!.numberOfVisibleDays = 1
                // Text sizes are converted from 12sp to pixels. The all-day row height is 26dp in
                // Day mode and 20dp in Week mode.
                mWeekView!!.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics).toInt())
                mWeekView!!.setEventTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics).toInt())
                mWeekView!!.setAllDayEventHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, resources.displayMetrics).toInt())

                // Copies lastdate into a fresh Calendar, with the month reduced by 1 for
                // Calendar's 0-based months. Time fields keep the current time.
                val calendar = Calendar.getInstance()
                calendar[Calendar.DAY_OF_MONTH] = lastdate.dayOfMonth
                calendar[Calendar.MONTH] = lastdate.monthOfYear - 1 // Note: Months are zero-based
                calendar[Calendar.YEAR] = lastdate.year
                viewModel.onCurrentTimeChanged(calendar)

                val params = mAppBar!!.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior as MyAppBarBehavior
                // Lets the app bar scroll with content so the month calendar can be revealed over
                // the week view.
                behavior.setScrollBehavior(true)
                mAppBar!!.elevation = 0f
                mArrowImageView!!.visibility = View.VISIBLE
            }
            SelectCalendarTypePopupWindow.CalendarType.Week -> {
                weekViewContainer?.visibility = View.VISIBLE
                monthviewpager!!.visibility = View.GONE
                mNestedView!!.visibility = View.GONE
                mWeekView!!.numberOfVisibleDays = 7
                mWeekView!!.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics).toInt())
                mWeekView!!.setEventTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics).toInt())
                mWeekView!!.setAllDayEventHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt())

                val calendar = Calendar.getInstance()
                calendar.set(Calendar.DAY_OF_MONTH, lastdate.dayOfMonth)
                calendar.set(Calendar.MONTH, lastdate.monthOfYear - 1) // Note: Months are zero-based
                calendar.set(Calendar.YEAR, lastdate.year)
                viewModel.onCurrentTimeChanged(calendar)

                val params = mAppBar!!.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior as MyAppBarBehavior
                behavior.setScrollBehavior(true)
                mAppBar!!.elevation = 0f
                mArrowImageView!!.visibility = View.VISIBLE
            }

            SelectCalendarTypePopupWindow.CalendarType.Month -> {

                // Collapses the app bar without animation and turns off its scrolling, because the
                // month pager already shows whole months.
                mAppBar!!.setExpanded(false,false)
                mNestedView!!.visibility = View.GONE
                weekViewContainer?.visibility = View.GONE
                monthviewpager!!.visibility = View.VISIBLE

                val params = mAppBar!!.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior as MyAppBarBehavior
                behavior.setScrollBehavior(false)
                mAppBar!!.elevation = 0f
                // Moves the pager to the page that calculateCurrentMonth returns for lastdate.
                val monthIndexForToday: Int = calendarView!!.calculateCurrentMonth(lastdate)
                monthviewpager!!.setCurrentItem(monthIndexForToday, true)

            }
            else ->{
                // Syncs the top calendar to lastdate and collapses it. It then posts MessageEvent
                // so onEvent(MessageEvent) scrolls the list to that date.
                calendarView!!.setCurrentmonth(lastdate)
                calendarView!!.adjustheight()
                mIsExpanded = false
                mAppBar!!.setExpanded(false,false)
                EventBus.getDefault().post(MessageEvent(lastdate))
                monthviewpager!!.visibility = View.GONE
                weekViewContainer?.visibility = View.GONE
                mNestedView!!.visibility = View.VISIBLE
                val params = mAppBar!!.layoutParams as CoordinatorLayout.LayoutParams
                val behavior =  params.behavior as MyAppBarBehavior
                behavior.setScrollBehavior(true)
                // List mode keeps a base elevation of 20. The offset listener then varies it
                // between 20 and 40.
                mAppBar!!.elevation = 20f
                mArrowImageView!!.visibility = View.VISIBLE
            }
        }
        setToolbarTitle()
    }

    /**
     * Rebuilds lastdate from currentDate, adding 1 because Calendar months are 0-based. Day mode
     * shows the day and a month name formatted in the Russian Cyrillic locale. Other modes show
     * the standalone month name ("LLLL") in the default locale with its first letter capitalised,
     * followed by the year.
     */
    private fun setToolbarTitle() {
        lastdate = LocalDate(
            currentDate.get(Calendar.YEAR),
            currentDate.get(Calendar.MONTH) + 1,
            currentDate.get(Calendar.DAY_OF_MONTH)
        )
        val mToolbar = lastdate.toString("d MMMM")
        if (calendarType == SelectCalendarTypePopupWindow.CalendarType.Day) {
            val locale = Locale.Builder()
                .setLanguage("ru")
                .setScript("Cyrl")
                .build()

            val format = SimpleDateFormat("d MMMM", locale)
            monthname!!.text= format.format(lastdate.toDate())
        } else {
            var monthName = SimpleDateFormat("LLLL", Locale.getDefault()).format(lastdate.toDate().time)
            if (monthName.isNotEmpty()) {
                monthName = monthName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            }
            val year = lastdate.year.toString()
            monthname!!.text= "$monthName $year"
        }
    }

    /**
     * Binds every view field, installs listeners for the pager, list, app bar and buttons,
     * registers with EventBus and configures the week view. It also sets isgivepermission, which
     * unlocks onMonthChange. Calling it twice adds a second set of listeners.
     */
    internal fun updateCalendarUi() {
        mWeekView = binding.weekView
        mWeekView?.setOnRootFragment(this)
        weekViewContainer = binding.weekViewcontainer
        eventalllist = arrayListOf()

        indextrack = hashMapOf()
        dupindextrack = hashMapOf()

        mAppBar = binding.appBar
        redlay = binding.redlay
        redlay?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        shadow = binding.shadow
        closebtn = binding.closebtn
        closebtn?.setOnClickListener { closeBtnClick() }
        roundrect = binding.roundrect
        eventnametextview = binding.textView12
        eventrangetextview = binding.textView13
        holidaytextview = binding.textView14
        eventfixstextview = binding.textView014
        calendarView = binding.calander
        calendarView?.setPadding(0,  getStatusBarHeight(), 0, 0)
        mNestedView = binding.nestedView
        monthviewpager = binding.monthviewpager
        // Keeps one month page on each side of the current page alive.
        monthviewpager?.offscreenPageLimit = 1
        monthviewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Ignored while the pager is hidden. With the app bar collapsed, the title comes from
            // the page's MonthModel and lastdate moves to the first day of that month.
            override fun onPageSelected(position: Int) {
                if (monthviewpager != null && monthviewpager!!.visibility == View.GONE)
                    return
                if (isAppBarClosed()) {
                    val mAdapter: MonthPageAdapter = monthviewpager!!.adapter as MonthPageAdapter
                    val mtemp = mAdapter.monthModels[position]
                    val year = mtemp.year.toString()
                    monthname!!.text = mtemp.monthnamestr + " " + year
                    lastdate = LocalDate(mtemp.year, mtemp.month, 1)
                }
            }

            override fun onPageScrollStateChanged(arg0: Int) {}
        })
        mNestedView?.setAppBarTracking(this)

        val mLayoutManager = LinearLayoutManager(requireContext())
        mLayoutManager.orientation = RecyclerView.VERTICAL
        mNestedView?.layoutManager = mLayoutManager

        val mAdapter = DateAdapter()
        mNestedView?.adapter = mAdapter

        val headersDecor = StickyRecyclerHeadersDecoration(mAdapter)
        mNestedView?.addItemDecoration(headersDecor)

        // Register this fragment for EventBus events
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


        monthname = binding.monthname



        calendarView?.setMonthChangeListner(object : MonthChangeListner {
            // When the week view is visible, moving the top calendar to another month moves the
            // view model's time to the first day of that month. The title is refreshed in every
            // mode.
            override fun onmonthChange(monthModel: MonthModel?) {
                if (weekViewContainer != null && weekViewContainer!!.visibility == View.VISIBLE) {
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar.set(Calendar.MONTH, monthModel!!.month - 1) // Note: Months are zero-based
                    calendar.set(Calendar.YEAR, monthModel.year)
                    viewModel.onCurrentTimeChanged(calendar)
                }
                setToolbarTitle()
            }
        })

        // From here on onMonthChange returns events and onFirstVisibleDayChanged goes past its
        // guard.
        isgivepermission = true

        // The top calendar covers five years either side of today. It starts with an empty event
        // map and shows today's month.
        val minDate = LocalDate().minusYears(5)
        val maxDate = (LocalDate()).plusYears(5)
        montheventlist = hashMapOf()
        alleventlist.keys.forEach { ekey ->
            val mydata = alleventlist[ekey]
            arrayListOf<EventInfo>().forEach { data ->
                if (data.noofdayevent > 1) {
                    var startdate = ekey.plusMonths(1).withDayOfMonth(1)
                    val endDate = LocalDate(data.endtime)
                    while (endDate.isAfter(startdate)) {
                        val startThisMonth = startdate
                        val endOfMonth = startThisMonth.dayOfMonth().withMinimumValue()
                        var dayOfWeekEnd = endOfMonth.dayOfWeek().get() // Day of the week of this month's first day
                        if (dayOfWeekEnd == 7) {
                            dayOfWeekEnd = 0
                        }
                        val tempdiff = (Days.daysBetween(startThisMonth, endDate).days) + dayOfWeekEnd
                        val tempdata =  EventInfo()
                        tempdata.title = data.title
                        tempdata.timezone = data.timezone
                        tempdata.isallday = data.isallday
                        tempdata.eventcolor = data.eventcolor
                        tempdata.endtime = data.endtime
                        tempdata.accountname = data.accountname
                        tempdata.isalreadyset = true
                        tempdata.starttime = data.starttime
                        tempdata.noofdayevent = tempdiff
                        tempdata.id = data.id
                        if (montheventlist.containsKey(startdate)) {
                            tempdata.nextnode = montheventlist[startdate]
                        }
                        montheventlist[startdate] = tempdata
                        startdate = startdate.plusMonths(1).withDayOfMonth(1)
                    }
                }
            }

        }
        calendarView?.init( this,HashMap<LocalDate, EventInfo>(),minDate,maxDate)
        calendarView?.setCurrentmonth(
            LocalDate()
        )
        calendarView?.adjustheight()
        mIsExpanded = false
        mAppBar?.setExpanded(false,false)
        toolbar = binding.toolbar
        toolbar?.setPadding(0, getStatusBarHeight(), 0, 0)

        mArrowImageView = binding.arrowImageView

        // Picks the initial app-bar behaviour from the pager's visibility: non-scrolling and flat
        // for month mode, scrolling with elevation 20 otherwise.
        if (monthviewpager != null && monthviewpager!!.visibility == View.VISIBLE) {
            val params = mAppBar?.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as MyAppBarBehavior

            behavior.setScrollBehavior(false)
            mAppBar?.elevation = 0f
        } else {
            val params = mAppBar?.layoutParams as CoordinatorLayout.LayoutParams
            val behavior =  params.behavior as MyAppBarBehavior
            behavior.setScrollBehavior(true)
            mAppBar?.elevation = 20f
        }
        mArrowImageView?.visibility =View.VISIBLE
        mNestedView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Captured when the listener is created. It is the LinearLayoutManager set just above.
            var llm: LinearLayoutManager? = mNestedView?.layoutManager as LinearLayoutManager?
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When a scroll settles while the app bar is only partly open, the top calendar is
                // synced to the row at expandedfirst and collapsed without animation.
                if ((mAppBarOffset != 0) && isappbarclosed) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        calendarView?.setCurrentmonth(mAdapter.geteventallList()!![expandedfirst].localDate)
                        calendarView?.adjustheight()
                        mIsExpanded = false
                        mAppBar?.setExpanded(mIsExpanded, false)
                    }
                }
            }
            // Tracks the first visible row only while the app bar is collapsed. Rows of type 1,
            // which show a month name, switch the month: scrolling down switches once the row's
            // top is more than 100 px off screen, scrolling up switches while it is within 100 px.
            // Any other row makes its own date current.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isappbarclosed) {

                    val findFirstVisibleItemPosition = llm!!.findFirstVisibleItemPosition()
                    // -1 means no rows are laid out, for example while the list is empty.
                    if (findFirstVisibleItemPosition == -1) {

                        return
                    }
                    val view = llm!!.findViewByPosition(findFirstVisibleItemPosition)
                    val monthOfYear = mAdapter.geteventallList()!![findFirstVisibleItemPosition].localDate.monthOfYear

                    if (mAdapter.geteventallList()!![findFirstVisibleItemPosition].type == 1) {
                        if (dy > 0) {
                            if (abs(view!!.top) > 100) {

                                if (month != monthOfYear) {
                                    EventBus.getDefault().post(MonthChange(mAdapter.geteventallList()!![findFirstVisibleItemPosition].localDate, dy))
                                }
                                month = monthOfYear
                                lastdate = mAdapter.geteventallList()!![findFirstVisibleItemPosition].localDate
                                expandedfirst = findFirstVisibleItemPosition
                                super.onScrolled(recyclerView, dx, dy)
                                return
                            }
                        }
                        if (dy < 0) {
                            if (abs(view!!.top) < 100) {
                                // Moving up hands the month to the row before the type-1 row, and
                                // lastdate becomes the last day of that row's month.
                                if ((findFirstVisibleItemPosition - 1) > 0) {
                                    val topiteam = findFirstVisibleItemPosition - 1
                                    val month1 = mAdapter.geteventallList()!![topiteam].localDate.monthOfYear
                                    if (month != month1) {
                                        EventBus.getDefault().post(MonthChange(mAdapter.geteventallList()!![topiteam].localDate, dy))
                                    }
                                    month = month1

                                    lastdate = (mAdapter.geteventallList()!![topiteam].localDate).dayOfMonth().withMaximumValue()
                                    expandedfirst = topiteam
                                }

                            }
                        }
                    } else {

                        lastdate = mAdapter.geteventallList()!![findFirstVisibleItemPosition].localDate
                        expandedfirst = findFirstVisibleItemPosition
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        mAppBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (mAppBarOffset != verticalOffset) {
                //Update the AppBarOffset
                mAppBarOffset = verticalOffset

                //Get the maximum offset using the totalScrollRange of the AppBarLayout
                mAppBarMaxOffset = -mAppBar!!.totalScrollRange

                // Fraction runs from 0 when fully expanded to 1 when fully collapsed. With a range
                // of 600 and an offset of -300 it is 0.5, so the arrow turns 90 degrees, list-mode
                // elevation becomes 30 and week-mode elevation becomes 10.
                val fraction = -verticalOffset.toFloat() / appBarLayout.totalScrollRange.toFloat()
                if (monthviewpager != null && monthviewpager!!.visibility == View.GONE && mNestedView?.visibility == View.VISIBLE ) {
                    if (mAppBar != null) mAppBar!!.elevation = 20 + abs(1 - fraction) * 20f
                }
                if (weekViewContainer != null && weekViewContainer!!.visibility == View.VISIBLE ) {
                    if (mAppBar != null) mAppBar!!.elevation = 20f - abs(fraction) * 20
                }
                // The shadow grows only past 45 percent collapse, up to the fourdp dimension at
                // full collapse.
                if (abs(fraction) > .45) {
                    val params = myshadow!!.layoutParams
                    params.height = (abs(fraction) * resources.getDimensionPixelSize(R.dimen.fourdp)).toInt()
                    myshadow!!.layoutParams = params
                }
                Log.v("LOGTAG", "ROTATION: $fraction")
                mArrowImageView?.rotation = fraction * 180
                mIsExpanded = verticalOffset == 0

                mAppBarIdle = mAppBarOffset >= 0 || mAppBarOffset <= mAppBarMaxOffset

                //Toggle recyclerview touch scroll
                if (mAppBarOffset == -appBarLayout.totalScrollRange) {
                    isappbarclosed = true
                    setExpandAndCollapseEnabled(false)
                } else {
                    setExpandAndCollapseEnabled(true)
                }

                // At full expansion, the first visible row and its top are recorded. If the bar
                // was closed before, the list stops scrolling and the top calendar jumps to
                // lastdate.
                if (mAppBarOffset == 0) {
                    expandedfirst = mLayoutManager.findFirstVisibleItemPosition()
                    if (mNestedView != null && mNestedView!!.visibility == View.VISIBLE) {

                        try {
                            val view = mLayoutManager.findViewByPosition(mLayoutManager.findFirstVisibleItemPosition())
                            topspace = view!!.top
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    if (isappbarclosed) {
                        isappbarclosed = false
                        mNestedView?.stopScroll()
                        calendarView?.setCurrentmonth(lastdate)
                    }
                }
            }
        })
        binding.backsupport.setOnClickListener {
            mIsExpanded = !mIsExpanded
            mNestedView?.stopScroll()
            mAppBar?.setExpanded(mIsExpanded, true)
        }
        binding.menuInfo.setOnClickListener {
            val bundle = Bundle().apply {
                putBoolean("firstRun", filterFirstRun)
            }
            findNavController().navigate(R.id.nav_events_calendar_filter, bundle)
            filterFirstRun = false
        }
        // Opens task creation preset to a new non-template meeting. The title string is built from
        // the meeting kind's title resource.
        binding.btnAddTask.setOnClickListener {
            val data = TaskData()
            data.taskKind = TaskKind.MEETING
            data.actionMode = TaskActionMode.CREATE
            data.isTemplate = false
            data.templateId = null
            val title = getString(R.string.create_task_title, getString(data.taskKind.titleResId))

            val bundle = bundleOf("title" to title, "taskData" to data)
            findNavController().navigate(R.id.nav_task_create, bundle)
        }


        myshadow = binding.myshadow
        mWeekView!!.setshadow(myshadow)

        // Two calls register the regular and the medium font, one for each style.
        mWeekView!!.setfont(ResourcesCompat.getFont(requireContext(), R.font.googlesans_regular),Typeface.NORMAL)
        mWeekView!!.setfont(ResourcesCompat.getFont(requireContext(), R.font.googlesansmed),Typeface.BOLD)

        mWeekView!!.setOnEventClickListener(this)

        // The week view has infinite scrolling horizontally. We have to provide the events of a
        // month every time the month changes on the week view.
        mWeekView!!.setMonthChangeListener(this)

        mWeekView!!.setEmptyViewLongPressListener(this)

        mWeekView!!.setScrollListener(this)

        // Set up a date time interpreter to interpret how the date and time will be formatted in
        // the week view.
        setupDateTimeInterpreter(false)
    }


    /**
     * Retitles the toolbar while the app bar is not fully expanded. When the title was not
     * animated in the last 600 ms, it slides the title and arrow 35 px into place over 200 ms: up
     * from below for a positive dy, down from above for a negative dy, and not at all for 0.
     */
    @Subscribe
    fun onEvent(event: MonthChange) {
        if (!isAppBarExpanded()) {
            event.message.year.toString()
            setToolbarTitle()
            // In list mode the month and year from the event replace the title that
            // setToolbarTitle just set.
            if (mNestedView?.visibility == View.VISIBLE) {
                var monthName = SimpleDateFormat("LLLL", Locale.getDefault()).format(event.message.toDate().time)
                if (monthName.isNotEmpty()) {
                    monthName = monthName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                }
                monthname!!.text = "$monthName ${event.message.year}"
            }
            if (System.currentTimeMillis() - lasttime > 600) {
                if (event.mdy > 0) {
                    monthname!!.translationY = 35f
                    mArrowImageView!!.translationY = 35f
                    lasttime = System.currentTimeMillis()
                    monthname!!.animate().translationY(0f).setDuration(200).start()
                    mArrowImageView!!.animate().translationY(0f).setDuration(200).start()
                } else if (event.mdy < 0) {
                    monthname!!.translationY = -35f
                    mArrowImageView!!.translationY = -35f
                    lasttime = System.currentTimeMillis()
                    monthname!!.animate().translationY(0f).setDuration(200).start()
                    mArrowImageView!!.animate().translationY(0f).setDuration(200).start()
                }
            }
        }
    }

    @Subscribe
    fun onDateChangedFromTopExpandableCalendar(event: ChangeDateFromExpandableCalendarEvent) {
        lastdate = event.message
        currentDate.set(event.message.year, event.message.monthOfYear - 1, event.message.dayOfMonth)
        setToolbarTitle()
        val firstDate = org.joda.time.LocalDate(currentDate[Calendar.YEAR],
            currentDate[Calendar.MONTH] + 1, currentDate[Calendar.DATE])
        val lastDate = org.joda.time.LocalDate(currentDate[Calendar.YEAR],
            currentDate[Calendar.MONTH] + 1, currentDate[Calendar.DATE])
        val firstDateTime = firstDate.toLocalDateTime(org.joda.time.LocalTime(0, 0, 0))
        val lastDateTime = lastDate.toLocalDateTime(org.joda.time.LocalTime(23, 59, 59))
        val from = firstDateTime.toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val to = lastDateTime.toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        eventsViewModel.setDates(from, to)
        eventsViewModel.fetchEvents()
    }

    @Subscribe
    fun onEvent(event: MessageEvent) {
        if (lastchangeindex != -1) {
            // Removes up to three rows at the old insertion point, stopping when the row there is
            // neither a "dupli" nor a "click" row.
            for (i in 1..3) {
                if ((eventalllist!![lastchangeindex].eventname == "dupli") || (eventalllist!![lastchangeindex].eventname == "click")) {
                    eventalllist!!.removeAt(lastchangeindex)
                }
            }
            indextrack!!.clear()
            indextrack!!.putAll(dupindextrack!!)
            mNestedView!!.adapter!!.notifyDataSetChanged()
        }


        val llm: LinearLayoutManager = mNestedView!!.layoutManager as LinearLayoutManager

        if (!indextrack!!.containsKey(event.message)) {
            // Starts the search at the row of the Sunday before the target's week, or at row 0
            // when that Sunday has no row.
            val startindexpostion: Int = indextrack!![event.message.dayOfWeek().withMinimumValue().minusDays(1)] ?: 0
            var submaintodayelement = startindexpostion + 1
            for (i in submaintodayelement until eventalllist!!.size) {
                if (event.message.isBefore(eventalllist!![i].localDate)) {
                    submaintodayelement = i
                    break
                }
            }

            lastchangeindex = submaintodayelement

            var changeindex = 100
            // The outer placeholders take type 200 when the row after the insertion point has type
            // 200, and type 100 otherwise.
            if (eventalllist!![submaintodayelement + 1].type == 200) {
                changeindex = 200
            }
            // A leading "dupli" is skipped when the row above already starts with "dup", so
            // placeholders are never doubled.
            if (!eventalllist!![submaintodayelement - 1].eventname.startsWith("dup")) {
                eventalllist!!.add(submaintodayelement, EventModel("dupli", event.message, changeindex))
                ++submaintodayelement
            }
            expandedfirst = submaintodayelement
            eventalllist!!.add(submaintodayelement, EventModel("click", event.message, 1000))
            ++submaintodayelement
            if (!eventalllist!![submaintodayelement].eventname.startsWith("dup")) {
                eventalllist!!.add(submaintodayelement, EventModel("dupli", event.message, changeindex))
            }


            mNestedView!!.adapter!!.notifyDataSetChanged()
            topspace = 20
            llm.scrollToPositionWithOffset(expandedfirst, topspace)
            // Re-indexes every row from the insertion point onward. Rows starting with "dup" are
            // skipped, but the "click" row is indexed, so selecting the same date again finds it.
            for (key in lastchangeindex until eventalllist!!.size) {
                if (!eventalllist!![key].eventname.startsWith("dup")) {
                    indextrack!![eventalllist!![key].localDate] = key
                }
            }
        } else {
            val startindexpostion: Int = indextrack!![event.message]!!
            // Rows of type 0 or 2 already represent the day, so the list just scrolls there and
            // nothing is marked for removal.
            if (eventalllist!![startindexpostion].type == 0 || eventalllist!![startindexpostion].type == 2) {
                lastdate = event.message
                expandedfirst = startindexpostion
                topspace = 20
                llm.scrollToPositionWithOffset(expandedfirst, topspace)
                lastchangeindex = -1
            } else {
                lastdate = event.message
                var submaintodayelement = indextrack!![event.message]?:0
                submaintodayelement++
                for (i in submaintodayelement until eventalllist!!.size) {
                    if (event.message.isBefore(eventalllist!![i].localDate)) {
                        submaintodayelement = i
                        break
                    }
                }

                lastchangeindex = submaintodayelement

                var changeindex = 100
                if (eventalllist!![submaintodayelement + 1].type == 200) {
                    changeindex = 200
                }
                if (!eventalllist!![submaintodayelement - 1].eventname.startsWith("dup")) {
                    eventalllist!!.add(submaintodayelement, EventModel("dupli", event.message, changeindex))
                    ++submaintodayelement
                }
                expandedfirst = submaintodayelement
                eventalllist!!.add(submaintodayelement, EventModel("click", event.message, 1000))
                ++submaintodayelement
                if (!eventalllist!![submaintodayelement].eventname.startsWith("dup")) {
                    eventalllist!!.add(submaintodayelement, EventModel("dupli", event.message, changeindex))
                }

                mNestedView!!.adapter!!.notifyDataSetChanged()
                topspace = 20
                llm.scrollToPositionWithOffset(expandedfirst, topspace)
                for (key in lastchangeindex until eventalllist!!.size) {
                    if (!eventalllist!![key].eventname.startsWith("dup")) {
                        indextrack!![eventalllist!![key].localDate] = key
                    }
                }
            }
        }
    }
    /**
     * Physical screen height from getRealSize, which includes the system bars.
     */
    private val deviceHeight: Int
        get() {
            val display = requireActivity().windowManager.defaultDisplay
            val size = Point()
            display.getRealSize(size) // Returns the resolution of physical screen.
            val deviceHeight = size.y // here is the height
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            return deviceHeight

        }
    /**
     * Width from the display metrics. closeBtnClick uses it as the full-screen starting width.
     */
    private val devicewidth: Int
        get() {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels

        }

    /**
     * Receives the complete list model. eventalllist and indextrack take the event's own objects,
     * and indextrack is copied into dupindextrack as the baseline for undoing MessageEvent
     * insertions. The month pager is rebuilt only when the action bar size attribute resolves.
     */
    @Subscribe
    fun onEvent(event: AddEvent) {
        eventalllist = event.arrayList

        val tv = TypedValue()
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            val actionBarHeight =
                TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)

            // Six week rows share the height left after the bars and top spacing. Example: height
            // 2000, action bar 150, navigation 100, monthtopspace 50 gives (2000 - 150 - 100 - 0 -
            // 50 - 18) / 6 = 280 after integer division.
            val rowlength = (deviceHeight
                - actionBarHeight
                - getNavigationHeight()
                - getStatusBarHeight()
                - resources.getDimensionPixelSize(R.dimen.monthtopspace)-18)/6
            val mWeekAdapter: MonthPageAdapter =  MonthPageAdapter(childFragmentManager,event.monthModels,rowlength)
            monthviewpager!!.adapter = mWeekAdapter
            monthviewpager!!.setCurrentItem(calendarView!!.calculateCurrentMonth(LocalDate.now()), false)
        }

        indextrack = event.indextracker
        val iterator: Iterator<Map.Entry<LocalDate, Int>> = indextrack!!.entries.iterator()
        while (iterator.hasNext()) {
            val mapElement = iterator.next()
            dupindextrack!![mapElement.key] = mapElement.value
        }
        if (mNestedView!!.isAttachedToWindow) {
            mNestedView!!.adapter!!.notifyDataSetChanged()
        }

        // Waits 100 ms so the list can lay out first. If today has a row, it scrolls there and
        // posts MonthChange with dy 0, which sets the title without sliding it.
        Handler().postDelayed({
                                  val selectedDateTime = LocalDate()
                                  val llm = mNestedView!!.layoutManager as LinearLayoutManager
                                  if (indextrack!!.containsKey(LocalDate.now())) {
                                      expandedfirst = indextrack!![LocalDate.now()]!!
                                      topspace = 20
                                      llm.scrollToPositionWithOffset(expandedfirst,topspace)
                                      EventBus.getDefault().post(MonthChange(selectedDateTime, 0))
                                      month = selectedDateTime.dayOfMonth
                                      lastdate = selectedDateTime
                                  }
                              }, 100)

    }


    //To not allow the use the Nested Scrolling in the RecyclerView when the AppBarLayout is
    //collapsed or is collapsing
    private fun setExpandAndCollapseEnabled(enabled: Boolean) {
        // Changes the flag only when it differs from the current state.
        if (mNestedView!!.isNestedScrollingEnabled != enabled)
            ViewCompat.setNestedScrollingEnabled(mNestedView!!, enabled)
    }

    //Used to check if the AppBarLayout is closed
    override fun isAppBarClosed() = isappbarclosed


    /**
     * Reports the row index held in expandedfirst to EventsRecyclerView.
     */
    override fun appbaroffset(): Int {
       return expandedfirst
    }

    /**
     * Entry point from a tapped day in a month page; month is 1-based. The title gets only the
     * month name, then the view switches to list mode and posts MessageEvent so the list scrolls
     * to that day.
     */
    fun selectdateFromMonthPager(year: Int, month: Int, day: Int) {
        lastdate = LocalDate(year, month , day)

        val temp ="" + lastdate.year
        var mtoolbar = SimpleDateFormat("LLLL", Locale.getDefault()).format(lastdate.toDate().time)
        if (mtoolbar.isNotEmpty()) {
            mtoolbar = mtoolbar.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
        monthname!!.text=mtoolbar

        calendarView!!.setCurrentmonth(lastdate)
        calendarView!!.adjustheight()
        mIsExpanded = false
        mAppBar!!.setExpanded(mIsExpanded, false)
        EventBus.getDefault().post(MessageEvent(LocalDate(year, month, day)))
        monthviewpager!!.visibility = View.GONE
        mNestedView!!.visibility = View.VISIBLE
        val params = mAppBar!!.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as MyAppBarBehavior
        behavior.setScrollBehavior(true)
        mAppBar!!.elevation = 20f
        mArrowImageView!!.visibility = View.VISIBLE
    }


    //Used to check if the AppBarLayout is expanded or not
    override fun isAppBarExpanded() = mAppBarOffset == 0

    //Used to check if the AppBarlayout is idle (not scrolling)
    override fun isAppBarIdle() = mAppBarIdle

    // Reverses the linked list of events starting at the given node
    fun reverse(node: EventInfo?): EventInfo? {
        // Relinks each node to its predecessor and returns the old tail as the new head. A→B→C
        // becomes C→B→A with A.nextnode null, and null input returns null.
        var current = node
        var previous: EventInfo? = null
        while (current != null) {
            val next = current.nextnode
            current.nextnode = previous
            previous = current
            current = next
        }
        return previous
    }

    private fun getStatusBarHeight(): Int {
        // Always 0, so the status-bar paddings set in updateCalendarUi are zero and the row height
        // subtracts nothing for it.
        return 0
    }

    /**
     * newMonth is 1-based. Each day of that month is visited, and every EventInfo stored under
     * that day becomes one WeekViewEvent. An event stored under several days is therefore emitted
     * once per day key.
     */
    override fun onMonthChange(newYear: Int, newMonth: Int): MutableList<WeekViewEvent> {

        val montheventlist1 = HashMap(montheventlist)

        // The copy is made before this guard, and the guard returns an empty list until
        // updateCalendarUi has run.
        if (!isgivepermission) return arrayListOf()

        val currentMonthMaximum = LocalDate(newYear, newMonth, 1).dayOfMonth().maximumValue

        val mylist = arrayListOf<WeekViewEvent>()

        for (i in 1..currentMonthMaximum) {
            val selected = LocalDate(newYear, newMonth,i )


            if (alleventlist.containsKey(selected) || montheventlist1.containsKey(selected)) {
                var mdata: ArrayList<EventInfo> = arrayListOf()
                if (alleventlist.containsKey(selected)) {
                    mdata = alleventlist[selected]!!
                }
                mdata.forEach { it1 ->
                    val startTime = Calendar.getInstance()
                    startTime.timeInMillis = it1.starttime

                    val endTime = Calendar.getInstance()
                    endTime.timeInMillis = it1.endtime

                    val enddatemodel = LocalDate(endTime)
                    val monthend = LocalDate(newYear, newMonth, currentMonthMaximum)
                    // Ends past the month are clipped to one second after 23:59:59 on its last
                    // day, which is midnight starting the next month in the device time zone.
                    if (enddatemodel.isAfter(monthend)) {
                        endTime.timeInMillis = LocalDateTime(newYear, newMonth, currentMonthMaximum, 23, 59, 59).toDateTime().millis + 1000
                    }
                    val noofdays = (Days.daysBetween(LocalDate(it1.endtime), LocalDate(it1.starttime)).days)

                    val event = WeekViewEvent(
                        it1.id.toLong(),
                        it1.title,
                        startTime,
                        endTime,
                        it1.accountname,
                        InfoCalendarActivity.CalendarInfoItems.Task,
                        it1.recordId?.toLong() ?: 0L,
                        it1.workspaceId
                    )
                    event.myday = it1.noofdayevent
                    event.isAllDay = it1.isallday
                    event.setTemplate(it1.isTemplate)
                    event.color = it1.eventcolor
                    // Colours depend on status and on whether the event's user is the current
                    // user. "possible" and "rejected" get a white body with a visible stroke, and
                    // "rejected" also strikes through the title. "accepted" gets a filled body
                    // with no stroke. Any other status keeps the WeekViewEvent defaults.
                    when (it1.status) {
                        "possible" -> {
                            event.backgroundColor = Color.WHITE
                            event.leftLineColor = if (getUserId() == it1.userId) Color.parseColor("#fda402") else Color.parseColor("#6f7276")
                            event.strokeColor = if (getUserId() == it1.userId) Color.parseColor("#fda402") else Color.parseColor("#6f7276")
                            event.strokeHidden = false
                            event.strikethroughTitle = false
                        }
                        "rejected" -> {
                            event.backgroundColor = Color.WHITE
                            event.leftLineColor = if (getUserId() == it1.userId) Color.parseColor("#fda402") else Color.parseColor("#6f7276")
                            event.strokeColor = if (getUserId() == it1.userId) Color.parseColor("#fda402") else Color.parseColor("#6f7276")
                            event.strokeHidden = false
                            event.strikethroughTitle = true
                        }
                        "accepted" -> {
                            event.backgroundColor = if (getUserId() == it1.userId) Color.parseColor("#ffedcc") else Color.parseColor("#d8d9da")
                            event.leftLineColor = if (getUserId() == it1.userId) Color.parseColor("#fda402") else Color.parseColor("#6f7276")
                            event.strokeHidden = true
                            event.strikethroughTitle = false
                        }
                    }

                    mylist.add(event)
                }
            }
        }


        return mylist

    }

    /**
     * Labels for the week view: the date header shows the day number and the hour axis reads
     * "9:00".
     */
    private fun setupDateTimeInterpreter(shortDate: Boolean) {
        mWeekView!!.dateTimeInterpreter = object : DateTimeInterpreter {
            override fun interpretDate(date: Calendar): String {
                return date[Calendar.DAY_OF_MONTH].toString() + ""
            }

            override fun interpretTime(hour: Int): String {
                return "$hour:00"
            }

            override fun interpretDay(date: Calendar): String {
                val weekDayFormat = SimpleDateFormat("EEE", Locale.getDefault())
                var mtoday = weekDayFormat.format(date.time)
                val format = SimpleDateFormat(" M/d", Locale.getDefault())
                // Seven-day mode keeps only the first letter of the weekday abbreviation so it
                // fits a narrow column. The label is upper-cased in the default locale.
                mtoday = if (mWeekView!!.numberOfVisibleDays == 7) {
                    mtoday[0].toString()
                } else {
                    mtoday
                }
                return mtoday.uppercase(Locale.getDefault())
            }
        }
    }

    protected fun getEventTitle(time: Calendar): String {
        // Hour and minute are zero-padded, for example 09:05, and the month is Calendar.MONTH plus
        // 1.
        return String.format("Event of %02d:%02d %s/%d", time[Calendar.HOUR_OF_DAY], time[Calendar.MINUTE], time[Calendar.MONTH] + 1, time[Calendar.DAY_OF_MONTH])
    }

    /**
     * Template occurrences from createEventsFromTemplates do nothing when tapped. Other events
     * open the task screen with the event id unless the screen is view-only.
     */
    override fun onEventClick(event: WeekViewEvent?, eventRect: RectF?) {
        if (event != null && event.isTemplate) {
            return
        }
        if (event != null) {
            val id = event.id
            if (args.viewOnly.not()) {
                openTaskScreen(id.toString())
            }
        }
    }

    override fun onEventLongPress(event: WeekViewEvent?, eventRect: RectF?) {
        Toast.makeText(requireContext(), "Long pressed event: " + event!!.name, Toast.LENGTH_SHORT).show()
    }

    override fun onEmptyViewLongPress(time: Calendar) {
        // Shows the pressed time formatted by getEventTitle.
        Toast.makeText(requireContext(), "Empty view long pressed: " + getEventTitle(time), Toast.LENGTH_SHORT).show()
    }

    /**
     * Refetches the visible days starting at the day held in currentDate.
     */
    override fun onAnimationFinished() {
        val firstDate = org.joda.time.LocalDate(currentDate[Calendar.YEAR],
            currentDate[Calendar.MONTH] + 1, currentDate[Calendar.DATE])
        // The range covers every visible column. With 7 visible days it runs from currentDate at
        // 00:00:00 to six days later at 23:59:59, and with 1 day it stays on that single day.
        val lastDate = org.joda.time.LocalDate(currentDate[Calendar.YEAR],
            currentDate[Calendar.MONTH] + 1, currentDate[Calendar.DATE])
            .plusDays((mWeekView?.numberOfVisibleDays ?: 1) - 1)
        val firstDateTime = firstDate.toLocalDateTime(org.joda.time.LocalTime(0, 0, 0))
        val lastDateTime = lastDate.toLocalDateTime(org.joda.time.LocalTime(23, 59, 59))
        val from = firstDateTime.toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val to = lastDateTime.toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        eventsViewModel.setDates(from, to)
        eventsViewModel.fetchEvents()
    }

    /**
     * currentDate always follows the first visible day, falling back to the old day or to now when
     * the new one is null. The rest runs only while the week view is shown and after
     * updateCalendarUi. With the app bar collapsed, a day whose month and year differ from the
     * title text resyncs and collapses the top calendar.
     */
    override fun onFirstVisibleDayChanged(newFirstVisibleDay: Calendar?, oldFirstVisibleDay: Calendar?) {
        if (newFirstVisibleDay == null){
            currentDate = oldFirstVisibleDay ?: Calendar.getInstance()
        } else {
            currentDate = newFirstVisibleDay
        }
        if (weekViewContainer!!.visibility == View.GONE) {
            return
        }
        if (!isgivepermission) {
            return
        }
        if (isAppBarClosed()) {
            val temp = LocalDate(newFirstVisibleDay!!.get(Calendar.YEAR),newFirstVisibleDay.get(Calendar.MONTH)+1,newFirstVisibleDay.get(Calendar.DAY_OF_MONTH))
            lastdate = temp
            val temp1 = "" + lastdate.year
            val currdatemonth = monthname!!.text
            var mtoolbar = SimpleDateFormat("LLLL", Locale.getDefault()).format(lastdate.toDate().time)
            if (mtoolbar.isNotEmpty()) {
                mtoolbar = mtoolbar.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            }
            if (currdatemonth != "$mtoolbar $temp1") {
                lastdate = temp
                calendarView!!.setCurrentmonth(lastdate)
                calendarView!!.adjustheight()
                mIsExpanded = false
                mAppBar!!.setExpanded(mIsExpanded,false)
                setToolbarTitle()
            }
        }

        setToolbarTitle()
    }

    /**
     * One page per MonthModel. Each page gets the shared alleventlist and montheventlist maps plus
     * the row height computed in onEvent(AddEvent).
     */
    inner class MonthPageAdapter(fragmentManager: FragmentManager?, val monthModels: ArrayList<MonthModel>, private val singleitemheight:Int) : FragmentStatePagerAdapter(fragmentManager!!) {

        override fun getItem(position: Int): Fragment {
            return EventsMonthFragment.newInstance(monthModels[position].month, monthModels[position].year, monthModels[position].firstday,monthModels[position].dayModelArrayList,alleventlist, singleitemheight,montheventlist)
        }

        override fun getCount(): Int {
            return monthModels.size
        }


    }
    /**
     * Adapter over the fragment's eventalllist, read directly, so row inserts and removals made
     * elsewhere appear after notifyDataSetChanged. Headers stick per day through getHeaderId.
     */
    inner class DateAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

        /**
         * Captured when the adapter is created, so it does not advance past midnight.
         */
        var today: LocalDate = LocalDate.now()

        override fun getItemsCount(): Int {
            return eventalllist!!.size
        }

        fun geteventallList() : ArrayList<EventModel>?{
            return eventalllist
        }


        override
        /**
         * Refines the stored type by its neighbours. A type-0 row sharing a day header with the
         * row above uses the Task layout, and type-3 rows next to type-1 or type-0 rows get the
         * extra-space range layouts. All other rows use their stored type.
         */
        fun getItemViewType(position: Int): Int {
            if (position > 1 && eventalllist!![position].type == 0 && getHeaderId(position) == getHeaderId(position - 1)) return EventModel.ViewType.Task.index
            if (position > 1 && eventalllist!![position].type == 3 && eventalllist!![position - 1].type == 1) return EventModel.ViewType.ExtraBottomSpaceTop.index
            if (position + 1 < eventalllist!!.size && eventalllist!![position].type == 3 && (eventalllist!![position +1].type == 1 || eventalllist!![position +1].type == 0)) return EventModel.ViewType.ExtraBottomSpaceBottom.index
            return eventalllist!![position].type
        }

        override
        fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder: RecyclerView.ViewHolder
            // Each numeric code picks a layout. Any code not listed falls back to the range
            // layout.
            when (viewType) {
                0 -> {
                    val eventview = LayoutInflater.from(parent.context).inflate(R.layout.view_item, parent, false)
                    holder = ItemViewHolder(eventview)
                }
                1 -> {
                    val endview = LayoutInflater.from(parent.context).inflate(R.layout.viewlast, parent, false)
                    holder = EndViewHolder(endview)
                }
                2 -> {
                    val noplanview = LayoutInflater.from(parent.context).inflate(R.layout.noplanlay, parent, false)
                    holder = NoplanViewHolder(noplanview)
                }
                5 -> {
                    val emptyview = LayoutInflater.from(parent.context).inflate(R.layout.viewitemlessspace, parent, false)
                    holder = ItemViewHolder(emptyview)
                }
                6 -> {
                    val endview = LayoutInflater.from(parent.context).inflate(R.layout.rangelayextrabottomspace, parent, false)
                    holder = RangeViewHolder(endview)
                }
                7 -> {
                    val endview = LayoutInflater.from(parent.context).inflate(R.layout.rangelayextratopspace, parent, false)
                    holder = RangeViewHolder(endview)
                }
                100 -> {
                    val endview = LayoutInflater.from(parent.context).inflate(R.layout.extraspace, parent, false)
                    holder = object : RecyclerView.ViewHolder(endview) {}
                }
                200 -> {
                    val endview = LayoutInflater.from(parent.context).inflate(R.layout.liitlespace, parent, false)
                    holder = object : RecyclerView.ViewHolder(endview) {}
                }
                1000 -> {
                    val endview = LayoutInflater.from(parent.context).inflate(R.layout.noplanlittlespace, parent, false)
                    holder = NoplanViewHolder(endview)
                }

                else -> {
                    val emptyview = LayoutInflater.from(parent.context).inflate(R.layout.rangelay, parent, false)
                    holder = RangeViewHolder(emptyview)
                }
            }
            return holder
        }

        private fun getHeaderItemViewType(position: Int): EventModel.ViewType {
            val itemViewType = eventalllist!![position]
            return EventModel.ViewType.findByIndex(itemViewType.type)
        }

        override
        fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                0, 5 -> {
                    val viewHolder = holder as ItemViewHolder
                    viewHolder.eventtextview.text = eventalllist!![position].eventname
                    viewHolder.textViewTime.text = eventalllist!![position].timeInterval
                    // The circle and line are drawn on the last of today's event rows. If rows 10
                    // and 11 are today and row 12 is not, row 10 hides them and row 11 shows them.
                    // A following spacer row of type 100 or 200 also counts as an end.
                    if (position+1 < eventalllist!!.size && eventalllist!![position].localDate == today) {
                        if (eventalllist!![position + 1].localDate == today && eventalllist!![position + 1].type != 100 && eventalllist!![position + 1].type != 200) {
                            viewHolder.circle.visibility = View.GONE
                            viewHolder.line.visibility = View.GONE
                        } else {
                            viewHolder.circle.visibility = View.VISIBLE
                            viewHolder.line.visibility = View.VISIBLE
                        }
                    } else {
                        viewHolder.circle.visibility = View.GONE
                        viewHolder.line.visibility = View.GONE
                    }
                }
                1 -> {
                    val viewHolder = holder as EndViewHolder
                    var mtemp1 = SimpleDateFormat("LLLL", Locale.getDefault()).format(eventalllist!![position].localDate.toDate().time)
                    if (mtemp1.isNotEmpty()) {
                        mtemp1 = mtemp1.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                    }
                    val year = eventalllist!![position].localDate.year.toString()
                    viewHolder.monthname.text = "$mtemp1 $year"
                }
                2 -> {
                    println("dslfksd")
                }
                100, 200, 1000 -> {
                    println("dslfksd")
                }
                else -> {
                    val viewHolder = holder as RangeViewHolder
                    // Removes the marker text from the range row's name before showing it.
                    val maintemp = eventalllist!![position].eventname.replace("tojigs".toRegex(), "")
                    viewHolder.rangetextview.text = maintemp
                }
            }
            // A tap on any row opens the screen for the first event stored under that row's date
            // in alleventlist. Rows whose date has no events, or whose event kind is neither Order
            // nor Task, do nothing.
            holder.itemView.setOnClickListener {
                val startitem = position
                val data = this@EventsCalendarFragment.eventalllist ?: arrayListOf()
                if (startitem >= data.size) return@setOnClickListener
                val targetLocalDate = data[startitem].localDate
                if(alleventlist.containsKey(targetLocalDate).not()) {
                    return@setOnClickListener
                }
                val mdata = alleventlist[targetLocalDate]!!.first()
                when (mdata.toKinds) {
                    EventInfo.ToKind.Order -> {
                        this@EventsCalendarFragment.openOrderScreen(mdata.recordId?.toString() ?: "", mdata.workspaceId.orEmpty())
                    }
                    EventInfo.ToKind.Task ->  {
                        this@EventsCalendarFragment.openTaskScreen(mdata.recordId.toString())
                    }
                    else -> {
                        return@setOnClickListener
                    }
                }
            }
        }

        override
        /**
         * Rows of types 1, 3, 100 and 200 each get their own id, their position. Other rows share
         * an id built by concatenating day, month and year digits, so all rows of one date sit
         * under one sticky header.
         */
        fun getHeaderId(position: Int): Long {
            return when (eventalllist!![position].type) {
                1 -> position.toLong()
                3 -> position.toLong()
                200 -> position.toLong()
                100 -> position.toLong()
                else -> {
                    val mtemp = eventalllist!![position].localDate
                    (mtemp.dayOfMonth.toString() + "" + mtemp.monthOfYear + "" + mtemp.year)
                        .toLong()
                }
            }
        }

        override
        fun onCreateHeaderViewHolder(parent: ViewGroup?, position: Int): RecyclerView.ViewHolder {
            // The header layout comes from the raw stored type: today's header for NoPlanLayout
            // and for Order rows dated today, an empty header for Footer, Range and ExtraSpace,
            // and the ordinary header otherwise.
            return when (getHeaderItemViewType(position)) {
                EventModel.ViewType.NoPlanLayout -> {
                    val emptyview = LayoutInflater.from(parent?.context).inflate(R.layout.todayheader, parent, false)
                    object : RecyclerView.ViewHolder(emptyview) {}
                }
                EventModel.ViewType.Order -> {
                    val temp = eventalllist!![position].localDate
                    if (temp == today) {
                        val emptyview = LayoutInflater.from(parent?.context).inflate(R.layout.todayheader, parent, false)
                        object : RecyclerView.ViewHolder(emptyview) {}
                    } else {
                        val emptyview = LayoutInflater.from(parent?.context).inflate(R.layout.headerview, parent, false)
                        object : RecyclerView.ViewHolder(emptyview) {}
                    }
                }
                EventModel.ViewType.Task -> {
                    val emptyview = LayoutInflater.from(parent?.context).inflate(R.layout.headerview, parent, false)
                    object : RecyclerView.ViewHolder(emptyview) {}
                }
                EventModel.ViewType.Footer,EventModel.ViewType.Range,EventModel.ViewType.ExtraSpace -> {
                    val emptyview = LayoutInflater.from(parent?.context).inflate(R.layout.empty, parent, false)
                    object : RecyclerView.ViewHolder(emptyview) {}
                }
                else -> {
                    val emptyview = LayoutInflater.from(parent?.context).inflate(R.layout.headerview, parent, false)
                    object : RecyclerView.ViewHolder(emptyview) {}
                }
            }
        }


        override
        fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
            val item = getHeaderItemViewType(position)
            if (item == EventModel.ViewType.Order || item == EventModel.ViewType.Task || item == EventModel.ViewType.NoPlanLayout
                || item == EventModel.ViewType.NoPlanLiteSpace) {
                val textviewdate = holder?.itemView?.findViewById<TextView>(R.id.textView9)
                val textviewday = holder?.itemView?.findViewById<TextView>(R.id.textView10)
                // Fills the weekday label from weekdayNames, with Monday at index 0, and the day
                // number. The position is stored as the view's tag.
                textviewdate?.text = weekdayNames[eventalllist!![position].localDate.dayOfWeek -1]
                textviewday?.text = (eventalllist!![position].localDate.dayOfMonth.toString())
                holder?.itemView?.tag = position
            }
        }

        override
        fun getItemCount(): Int {

            return eventalllist!!.size
        }

        /**
         * Looks up its views once. The casts throw if the inflated layout lacks these ids.
         */
        inner class ItemViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
            var imageViewBackground: ImageView
            var eventtextview: TextView
            var textViewTime: TextView
            var circle: View
            var line: View

            init {
                imageViewBackground = itemView.findViewById<View>(R.id.imageViewBackground) as ImageView
                eventtextview = itemView.findViewById<View>(R.id.view_item_textview) as TextView
                textViewTime = itemView.findViewById<View>(R.id.textViewTime) as TextView
                circle = itemView.findViewById<View>(R.id.circle)
                line = itemView.findViewById<View>(R.id.line)
            }
        }

        /**
         * Holds the text view that shows the month and year for type-1 rows.
         */
        inner class EndViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
            var monthname: TextView

            init {
            monthname = itemView.findViewById<View>(R.id.textView11) as TextView
            }
        }

        /**
         * Holds the text of range rows.
         */
        inner class RangeViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
            var rangetextview: TextView
            init {
            rangetextview = itemView.findViewById<View>(R.id.view_range_textview) as TextView
            }
        }
        /**
         * Used for type 2 and type 1000 rows, which onBindViewHolder does not fill.
         */
        inner class NoplanViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
            var noplantextview: TextView
            init {
            noplantextview = itemView.findViewById<View>(R.id.view_noplan_textview) as TextView
            }
        }

    }

}
