/*
 * Shows calendar events in four modes: a one-day or seven-day WeekView, a ViewPager of month
 * pages, and a schedule list in a RecyclerView with sticky date headers, all below a collapsible
 * AppBarLayout that holds an expandable month calendar. CalendarViewModel drives it through flows.
 * allEventsFlow delivers a map from date to a linked list of EventInfo, which updateCalendarUi
 * wires into every view. calendarTypeFlow switches modes through onMenuClicked. Schedule rows and
 * month pages arrive later on EventBus as AddEvent, while MessageEvent, MonthChange and
 * ChangeDateFromExpandableCalendarEvent carry taps and month changes between the views. The static
 * lastdate is the selected date that every mode reads and writes, and the toolbar title is rebuilt
 * from it.
 */
package com.dortevel.android.presentation.ui.calendar.calendar

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentCalendarBinding
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.calendar.calendar.popup.SelectCalendarTypePopupWindow
import com.dortevel.android.presentation.ui.calendar.calendar.weekview.DateTimeInterpreter
import com.dortevel.android.presentation.ui.calendar.calendar.weekview.MonthLoader
import com.dortevel.android.presentation.ui.calendar.calendar.weekview.WeekView
import com.dortevel.android.presentation.ui.calendar.calendar.weekview.WeekViewEvent
import com.dortevel.android.presentation.ui.calendar.info.InfoCalendarActivity
import com.dortevel.android.presentation.ui.calendar.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.dortevel.android.presentation.ui.calendar.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.view.base.BaseView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Acts as the week view's event source and listener, and as the AppBarTracking partner of the
 * schedule list, which asks it whether the app bar is closed, expanded or idle.
 */
@Layout(layoutId = R.layout.fragment_calendar)
class CalendarFragment : BaseFragmentView(), MyRecyclerView.AppBarTracking,
    WeekView.EventClickListener, MonthLoader.MonthChangeListener, WeekView.EventLongPressListener,
    WeekView.EmptyViewLongPressListener, WeekView.ScrollListener {

    companion object {
        const val CALENDAR_EVENTS = "CALENDAR_EVENTS"

        /**
         * Pixel top of the first visible schedule row. It is captured while the app bar is
         * expanded and set to 20 after every programmatic scroll, matching the offset passed to
         * scrollToPositionWithOffset. Being static, it is shared by all instances and readable
         * from any class.
         */
        var topspace: Int = 0

        /**
         * Selected date shared across modes and fragment instances. It starts at the date the
         * class is loaded and is moved by scrolling, paging, taps and month changes, so every mode
         * reopens at the same day.
         */
        @JvmField
        var lastdate = LocalDate.now()
    }

    private lateinit var binding: FragmentCalendarBinding

    /**
     * Rows of the schedule list, which DateAdapter reads directly. updateCalendarUi empties it,
     * AddEvent replaces it, and a MessageEvent inserts temporary "dupli" and "click" rows into it.
     */
    private var eventalllist: ArrayList<EventModel>? = null
    /**
     * Adapter position of the row the schedule list should show at the top; appbaroffset returns
     * it to the list.
     */
    internal var expandedfirst: Int = 0

    /**
     * fullview and eventview give the end position and width that closeBtnClick animates the
     * overlay back to.
     */
    private var fullview: View? = null
    private var eventview: View? = null


    /**
     * Maps each date to the position of its row in eventalllist. A tap looks up the date here to
     * decide whether rows must be inserted.
     */
    private var indextrack: HashMap<LocalDate, Int>? = null
    /**
     * Snapshot of the positions delivered by AddEvent. indextrack is restored from it before each
     * new tap, because inserted rows shift the live positions.
     */
    private var dupindextrack: HashMap<LocalDate, Int>? = null
    /**
     * Events keyed by start date, with each value being the head of a singly linked list joined
     * through nextnode.
     */
    private var alleventlist: HashMap<LocalDate, EventInfo> = HashMap()
    /**
     * Continuation copies of events that span several months, keyed only by the first day of each
     * later month the event reaches.
     */
    private var montheventlist: HashMap<LocalDate, EventInfo> = HashMap()

    /**
     * redlay, shadow, closebtn and roundrect make up the event detail overlay that closeBtnClick
     * shrinks away.
     */
    private var redlay: View? = null
    private var shadow: View? = null
    private var closebtn: ImageButton? = null
    private var roundrect: View? = null

    var weekviewcontainer: View? = null
    private lateinit var eventnametextview: TextView
    private var eventrangetextview: TextView? = null
    private var holidaytextview: TextView? = null
    private var eventfixstextview: TextView? = null

    internal var calendarView: GooglecalenderView? = null
    private var monthviewpager: ViewPager? = null

    /**
     * True while the app bar rests fully expanded or fully collapsed; isAppBarIdle returns it.
     */
    private var mAppBarIdle = true
    private var lastselectedid = R.id.threeday
    /**
     * Header weekday labels, indexed by Joda dayOfWeek minus one, so Monday comes first.
     */
    private val weekDays = arrayOf("ПН", "ВТ", "СР", "ЧТ", "ПТ", "СБ", "ВС")
    /**
     * Position where the last tap inserted its rows; -1 means there are no inserted rows to remove
     * on the next tap.
     */
    private var lastchangeindex = -1
    /**
     * Thin view whose height grows with the app bar collapse fraction once that fraction passes
     * 0.45.
     */
    private var myshadow: View? = null
    private var monthname: TextView? = null

    /**
     * Colour given to the rounded background that redlay gets near the end of its collapse
     * animation.
     */
    var mycolor: Int = 0

    /**
     * Stays false until event data has been wired. onMonthChange returns no events and
     * onFirstVisibleDayChanged does nothing before then.
     */
    private var isgivepermission = false
    private var toolbar: Toolbar? = null

    /**
     * Whether the app bar is fully expanded; the backsupport click toggles it and requests the
     * matching state.
     */
    internal var mIsExpanded = false



    var mNestedView: MyRecyclerView? = null

    private var mArrowImageView: ImageView? = null

    /**
     * mAppBarOffset is the latest offset reported by the app bar: 0 when fully expanded, minus
     * totalScrollRange when fully collapsed. mAppBarMaxOffset holds that collapsed value.
     */
    private var mAppBarMaxOffset = 0
    internal var mAppBarOffset = 0
    /**
     * Time of the last title bounce animation, used to allow at most one bounce per 600 ms.
     */
    var lasttime: Long = 0

    /**
     * Set when the app bar reaches full collapse and cleared only when it reaches full expansion,
     * so it stays true while the bar is partly open after being closed.
     */
    internal var isappbarclosed = true

    private val calendarTypePopupWindow = SelectCalendarTypePopupWindow()
    /**
     * Current display mode; setToolbarTitle uses it to choose between the day format and the month
     * format.
     */
    private var calendarType = SelectCalendarTypePopupWindow.CalendarType.Day

    /**
     * The presenter is created by the lazy delegate on first access, not when the fragment is
     * constructed.
     */
    override val presenter: BasePresenter<out BaseView> get() = presenterDelegate.value

    /**
     * Inflates the view binding; the views inside it are wired later in updateCalendarUi, when
     * event data arrives.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Pairs with the registration in updateCalendarUi, so the bus does not deliver events to a
     * fragment without a view.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Opens order details, passing the status and workspace ids as string arguments under the keys
     * shown.
     */
    private fun openOrderScreen(orderStatusId: String, workspaceId: String) {
        findNavController().navigate(
            R.id.nav_order_details,
            bundleOf(
                "orderStatusId" to orderStatusId,
                "workspaceId" to workspaceId,
            )
        )
    }

    /**
     * Opens task details with the task id as its only argument.
     */
    private fun openTaskScreen(taskId: String) {
        findNavController().navigate(
            R.id.nav_task_details,
            bundleOf(
                "taskId" to taskId,
            )
        )
    }


    /**
     * The when covers every CalendarType without an else, so adding a type requires adding an icon
     * branch here.
     */
    private fun setMenuItemIcon(calendarType: SelectCalendarTypePopupWindow.CalendarType) {
        val iconResId = when (calendarType) {
            SelectCalendarTypePopupWindow.CalendarType.Day -> R.drawable.ic_calendar_view_day
            SelectCalendarTypePopupWindow.CalendarType.Week -> R.drawable.ic_calendar_view_week
            SelectCalendarTypePopupWindow.CalendarType.Month -> R.drawable.ic_calendar_view_month
            SelectCalendarTypePopupWindow.CalendarType.Schedule -> R.drawable.ic_calendar_view_agenda
        }
        binding.menuCalendarType.setImageResource(iconResId)
    }

    /**
     * Routes the toolbar home button to the activity's back handling; other items fall through to
     * the default.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * Looks up the platform's navigation bar height by resource name and returns 0 when no such
     * resource exists. onEvent(AddEvent) subtracts it when sizing month cells.
     */
    private fun getNavigationHeight(): Int {
        var result = 0
        val resourceId: Int =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }


    /**
     * Hides the detail texts, then runs four 300 ms animators together to move redlay from
     * full-screen size back to eventview's width, zero height, eventview's left edge and just
     * below the toolbar.
     */
    private fun closeBtnClick() {
        closebtn!!.visibility = View.GONE
        eventnametextview.visibility = View.GONE
        roundrect!!.visibility = View.GONE

        eventrangetextview!!.visibility = View.GONE
        holidaytextview!!.visibility = View.GONE
        eventfixstextview!!.visibility = View.GONE
        // Each update writes the layout params back so the new width triggers a layout pass.
        val va = ValueAnimator.ofInt(devicewidth, eventview!!.width)
        va.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = redlay!!.layoutParams
            layoutParams.width = value
            redlay!!.layoutParams = layoutParams
        }
        va.duration = 300

        // Height shrinks from the real display height to zero.
        val va2 = ValueAnimator.ofInt(deviceheight, 0)
        va2.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = redlay!!.layoutParams
            layoutParams.height = value
            redlay!!.layoutParams = layoutParams

            // The translationZ check makes the background swap run only once. After 70% of the
            // height animation, redlay gets a rounded background in mycolor, loses its elevation
            // and the shadow is hidden.
            if (redlay!!.translationZ != 0f) {
                if (animation.animatedFraction > 0.7) {
                    val curve = GradientDrawable()
                    curve.cornerRadius = resources.getDimensionPixelSize(R.dimen.fourdp).toFloat()
                    curve.setColor(mycolor)
                    redlay!!.background = curve
                    redlay!!.translationZ = 0f
                    shadow!!.visibility = View.GONE
                }
            }
        }

        va2.duration = 300
        // Slides horizontally from 0 to eventview's left edge.
        val va3 = ValueAnimator.ofFloat(0f, eventview!!.left.toFloat())
        va3.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            redlay!!.translationX = value
        }
        va3.duration = 300

        // Target Y is fullview's top plus the toolbar height, so the overlay lands below the
        // toolbar.
        val va4 =
            ValueAnimator.ofFloat(0f, (fullview!!.top + (toolbar!!.height)).toFloat())
        va4.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            redlay!!.translationY = value
        }
        va4.duration = 300

        // All four animators start in the same frame and share one duration, so size and position
        // finish together.
        va.start()
        va2.start()
        va4.start()
        va3.start()
    }


    /**
     * Applies a display mode. It needs the views that updateCalendarUi assigns, since the branches
     * dereference them with !!. Day and Week configure the shared WeekView and hand lastdate to
     * the view model. Month collapses the app bar and pages to lastdate's month. Any other type
     * shows the schedule list.
     */
    private fun onMenuClicked(item: SelectCalendarTypePopupWindow.CalendarType) {
        this.calendarType = item
        when (item) {

            SelectCalendarTypePopupWindow.CalendarType.Day -> {
                weekviewcontainer?.visibility = View.VISIBLE
                monthviewpager!!.visibility = View.GONE
                mNestedView!!.visibility = View.GONE
                // Day mode shows one column with 12sp text and 26dp all-day rows; Week mode uses
                // seven columns and 20dp all-day rows.
                mWeekView!!.setNumberOfVisibleDays(1)
                mWeekView!!.setTextSize(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        12F,
                        resources.displayMetrics
                    ).toInt()
                )
                mWeekView!!.eventTextSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    12F,
                    resources.displayMetrics
                ).toInt()
                mWeekView!!.allDayEventHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    26F,
                    resources.displayMetrics
                ).toInt()
                // Starts from the current instant and swaps in lastdate's day, month and year, so
                // the time of day stays current. Joda months are 1-based and Calendar months
                // 0-based, so Joda month 3 becomes Calendar month 2. currentTimeFlow then calls
                // goToDate on the week view.
                val caltodaydata = Calendar.getInstance()
                caltodaydata.set(Calendar.DAY_OF_MONTH, lastdate.dayOfMonth)
                caltodaydata.set(Calendar.MONTH, lastdate.monthOfYear - 1)
                caltodaydata.set(Calendar.YEAR, lastdate.year)
                viewModel.onCurrentTimeChanged(caltodaydata)


                // Day, Week and schedule modes pass true to setScrollBehavior; Month mode passes
                // false.
                var params = mAppBar!!.layoutParams as CoordinatorLayout.LayoutParams
                var behavior = params.behavior as MyAppBarBehavior
                if (behavior != null) {
                    behavior.setScrollBehavior(true)
                }
                mAppBar!!.elevation = 0f
                mArrowImageView!!.visibility = View.VISIBLE


            }
            SelectCalendarTypePopupWindow.CalendarType.Week -> {
                weekviewcontainer?.visibility = View.VISIBLE
                monthviewpager!!.visibility = View.GONE
                mNestedView!!.visibility = View.GONE
                mWeekView!!.setNumberOfVisibleDays(7)

                mWeekView!!.setTextSize(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        12F,
                        resources.displayMetrics
                    ).toInt()
                )
                mWeekView!!.eventTextSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    12F,
                    resources.displayMetrics
                ).toInt()
                mWeekView!!.allDayEventHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20F,
                    resources.displayMetrics
                ).toInt()


                val caltodaydata = Calendar.getInstance()
                caltodaydata.set(Calendar.DAY_OF_MONTH, lastdate.dayOfMonth)
                caltodaydata.set(Calendar.MONTH, lastdate.monthOfYear - 1)
                caltodaydata.set(Calendar.YEAR, lastdate.year)
                viewModel.onCurrentTimeChanged(caltodaydata)

                var params = mAppBar!!.layoutParams as CoordinatorLayout.LayoutParams
                var behavior = params.behavior as MyAppBarBehavior
                if (behavior != null) {
                    behavior.setScrollBehavior(true)
                }
                mAppBar!!.elevation = 0f

                mArrowImageView!!.visibility = View.VISIBLE


            }
            SelectCalendarTypePopupWindow.CalendarType.Month -> {
                // Collapses the app bar without animation before the month pager is shown.
                mAppBar!!.setExpanded(false, false)
                mNestedView!!.visibility = View.GONE
                weekviewcontainer?.visibility = View.GONE
                monthviewpager!!.visibility = View.VISIBLE
                var params = mAppBar!!.layoutParams as CoordinatorLayout.LayoutParams
                var behavior = params.behavior as MyAppBarBehavior
                if (behavior != null) {
                    behavior.setScrollBehavior(false)
                }
                mAppBar!!.elevation = 0f
                // calculateCurrentMonth turns lastdate into a page index; the pager scrolls to it
                // with animation.
                monthviewpager!!.setCurrentItem(
                    calendarView!!.calculateCurrentMonth(
                        lastdate
                    ), true
                )


            }
            else -> {

                // Schedule mode: the expandable calendar is pointed at lastdate and collapsed
                // before the list is shown.
                calendarView!!.currentmonth = lastdate
                calendarView!!.adjustheight()
                mIsExpanded = false
                mAppBar!!.setExpanded(false, false)

                // onEvent(MessageEvent) receives this and scrolls the schedule list to lastdate,
                // inserting rows if that day has none.
                EventBus.getDefault().post(MessageEvent(lastdate))
                monthviewpager!!.visibility = View.GONE
                weekviewcontainer?.visibility = View.GONE
                mNestedView!!.visibility = View.VISIBLE
                var params = mAppBar!!.layoutParams as CoordinatorLayout.LayoutParams
                var behavior = params.behavior as MyAppBarBehavior
                if (behavior != null) {
                    behavior.setScrollBehavior(true)
                }
                // The schedule list uses an elevation of 20 here; the offset listener later varies
                // it between 20 and 40.
                mAppBar!!.elevation = 20f
                mArrowImageView!!.visibility = View.VISIBLE


            }
        }
        // Every branch ends by retitling, so the title format follows the new calendarType.
        setToolbarTitle()

    }

    /**
     * Day mode formats lastdate as the day number and full month name in Russian Cyrillic. Other
     * modes use the stand-alone month name in the default locale with its first letter
     * title-cased, followed by the year.
     */
    private fun setToolbarTitle() {
        if (calendarType == SelectCalendarTypePopupWindow.CalendarType.Day) {
            val locale = Locale.Builder()
                .setLanguage("ru")
                .setScript("Cyrl")
                .build()
            val simpleDateFormat = SimpleDateFormat("d MMMM", locale)
            monthname!!.text = simpleDateFormat.format(lastdate.toDate())
        } else {
            var month = SimpleDateFormat("LLLL", Locale.getDefault()).format(
                lastdate.toDate().time
            )

            // Only the first character is title-cased, and only when it is lowercase; the rest of
            // the name is kept as the formatter produced it.
            if (month.isNotEmpty()) {
                month =
                    month[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + month.substring(
                        1
                    )
            }

            val year = lastdate.year.toString()
            monthname!!.text = "$month $year"
        }
    }

    private val presenterDelegate = lazy {
        CalendarActivityPresenter()
    }


    /**
     * Scoped to this fragment, so it survives configuration changes together with the fragment.
     */
    internal val viewModel: CalendarViewModel by viewModels()

    /**
     * Starts three collectors in lifecycleScope. flowWithLifecycle stops them when the lifecycle
     * drops below STARTED and restarts them on return. Each non-null allEventsFlow value replaces
     * the event map and rebuilds the whole UI. The type flow reapplies the mode and icon. The time
     * flow moves the week view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.allEventsFlow

            .filterNotNull()
            .flowWithLifecycle(lifecycle)
            .onEach {
                alleventlist = it
                updateCalendarUi()
            }
            .launchIn(lifecycleScope)

        viewModel.calendarTypeFlow
            .flowWithLifecycle(lifecycle)
            .onEach {
                onMenuClicked(it)
                setMenuItemIcon(it)
            }
            .launchIn(lifecycleScope)
        viewModel.currentTimeFlow
            .filterNotNull()
            .flowWithLifecycle(lifecycle)
            .onEach { currentTime ->
                mWeekView?.goToDate(currentTime)
            }
            .launchIn(lifecycleScope)

        // The toolbar's navigation icon behaves like the back button.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

    }

    /**
     * Binds every view, empties the schedule rows and position maps, installs listeners, expands
     * multi-month events into montheventlist, initialises the expandable calendar with
     * alleventlist and sets up the week view. Schedule rows stay empty until an AddEvent arrives.
     * onMenuClicked and the AddEvent and MessageEvent handlers depend on what this assigns.
     */
    private fun updateCalendarUi() {
        mWeekView = binding.weekView
        mWeekView?.setOnRootFragment(this)
        weekviewcontainer = binding.weekViewcontainer
        eventalllist = ArrayList()
        indextrack = HashMap()
        dupindextrack = HashMap()
        mAppBar = binding.appBar
        redlay = binding.redlay
        // The stable and fullscreen layout flags let redlay lay out as if the system bars were
        // absent, so the overlay can cover the whole screen.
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
        // statusBarHeight is always 0, so this and the toolbar padding add no top space.
        calendarView?.setPadding(0, statusBarHeight, 0, 0)
        mNestedView = binding.nestedView
        monthviewpager = binding.monthviewpager
        // Keeps one month page alive on each side of the visible one.
        monthviewpager?.offscreenPageLimit = 1
        monthviewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

            // Page changes count only while the pager is shown and the app bar is closed. They set
            // the title to the page's month name and year, and move lastdate to the first day of
            // that month.
            override fun onPageSelected(i: Int) {
                if (monthviewpager?.visibility == View.GONE) return
                if (isAppBarClosed()) {
                    val monthPageAdapter = monthviewpager?.adapter as MonthPageAdapter?
                    val monthModel: MonthModel = monthPageAdapter!!.monthModels[i]
                    val year = monthModel.year.toString()
                    monthname!!.text = monthModel.monthnamestr + " " + year
                    lastdate = LocalDate(monthModel.year, monthModel.month, 1)
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        mNestedView?.setAppBarTracking(this)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        mNestedView?.layoutManager = layoutManager

        val dateadapter = DateAdapter()
        mNestedView?.adapter = dateadapter
        val headersDecor = StickyRecyclerHeadersDecoration(dateadapter)
        mNestedView?.addItemDecoration(headersDecor)

        // updateCalendarUi runs on every allEventsFlow value, so registration is guarded to avoid
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        monthname = binding.monthname
        calendarView?.setMonthChangeListner(object : MonthChangeListner {
            // When the expandable calendar changes month, the title is refreshed. If the week view
            // is showing, it jumps to the 1st of the new month, with the 1-based month converted
            // to Calendar's 0-based month.
            override fun onmonthChange(monthModel: MonthModel?) {
                setToolbarTitle()
                if (weekviewcontainer != null && weekviewcontainer!!.visibility == View.VISIBLE) {

                    val caltodaydata = Calendar.getInstance()
                    caltodaydata.set(Calendar.DAY_OF_MONTH, 1)
                    caltodaydata.set(Calendar.MONTH, monthModel?.month?.minus(1)!!)
                    caltodaydata.set(Calendar.YEAR, monthModel!!.year)
                    viewModel.onCurrentTimeChanged(caltodaydata)

                }
            }

        })



        // From here on, onMonthChange and onFirstVisibleDayChanged use the loaded data.
        isgivepermission = true
        // The expandable calendar covers five years on each side of today.
        val startdate = LocalDate().minusYears(5)
        val enddate = LocalDate().plusYears(5)
        // For each event lasting more than one day, adds a copy at the first day of every later
        // month the event ends after. Each copy is marked as already set and prepended to any list
        // already stored for that day. An event that ends exactly on a month's 1st gets no entry
        // for that month.
        montheventlist = HashMap()
        for (date in alleventlist.keys) {
            var node: EventInfo? = alleventlist[date]
            while (node != null) {
                if (node.noofdayevent > 1) {
                    var nextmonthdate = date.plusMonths(1).withDayOfMonth(1)
                    val end = LocalDate(node.endtime)
                    while (end.isAfter(nextmonthdate)) {
                        if (montheventlist.containsKey(nextmonthdate)) {
                            // The month starts on an already-first day, so this is that day's ISO
                            // weekday with Sunday mapped to 0. The copy's day count is the days
                            // left until the end plus that weekday column. For example, a 1st
                            // falling on a Wednesday (3) and an end on the 10th gives 9 + 3 = 12.
                            var index =
                                nextmonthdate.dayOfMonth().withMinimumValue().dayOfWeek().get()
                            if (index == 7) {
                                index = 0
                            }
                            var countday = Days.daysBetween(nextmonthdate, end).days + index
                            val e = EventInfo()
                            e.title = node.title
                            e.timezone = node.timezone
                            e.isallday = node.isallday
                            e.eventcolor = node.eventcolor
                            e.endtime = node.endtime
                            e.accountname = node.accountname
                            e.setIsalreadyset(true)
                            e.starttime = node.starttime
                            e.noofdayevent = countday
                            e.id = node.id
                            // Prepends the copy to the list already stored for this month start,
                            // so earlier continuations stay reachable through nextnode.
                            e.nextnode = montheventlist[nextmonthdate]
                            montheventlist[nextmonthdate] = e
                        } else {
                            var index =
                                nextmonthdate.dayOfMonth().withMinimumValue().dayOfWeek().get()
                            if (index == 7) {
                                index = 0
                            }
                            var countday = Days.daysBetween(nextmonthdate, end).days + index
                            val e = EventInfo()
                            e.title = node.title
                            e.timezone = node.timezone
                            e.accountname = node.accountname
                            e.isallday = node.isallday
                            e.eventcolor = node.eventcolor
                            e.endtime = node.endtime
                            e.setIsalreadyset(true)
                            e.starttime = node.starttime
                            e.noofdayevent = countday
                            e.id = node.id
                            montheventlist[nextmonthdate] = e
                        }

                        // Steps to the first day of the following month; the loop ends once that
                        // day is not before the event's end date.
                        nextmonthdate = nextmonthdate.plusMonths(1).withDayOfMonth(1)

                    }
                }
                node = node.nextnode
            }


        }
        // After the calendar is initialised it shows today's month, then adjusts its height and
        // collapses without animation.
        calendarView?.init(this, alleventlist, startdate, enddate)
        calendarView?.currentmonth = LocalDate()
        calendarView?.adjustheight()
        mIsExpanded = false
        mAppBar?.setExpanded(false, false)


        toolbar = binding.toolbar
        toolbar?.setPadding(0, statusBarHeight, 0, 0)
        mArrowImageView = binding.arrowImageView
        // A visible month pager selects the non-scrolling, flat app bar; any other mode gets
        // scrolling and an elevation of 20.
        val state = if (monthviewpager != null
            && monthviewpager!!.visibility == View.VISIBLE
        ) {
            "true"
        } else null
        if (state != null) {
            var params = mAppBar?.layoutParams as CoordinatorLayout.LayoutParams
            var behavior = params.behavior as MyAppBarBehavior
            if (behavior != null) {
                behavior.setScrollBehavior(false)
            }
            mAppBar?.elevation = 0f
        } else {
            var params = mAppBar?.layoutParams as CoordinatorLayout.LayoutParams
            var behavior = params.behavior as MyAppBarBehavior
            if (behavior != null) {
                behavior.setScrollBehavior(true)
            }
            mAppBar?.elevation = 20f
            mArrowImageView?.visibility = View.VISIBLE
        }


        mArrowImageView?.visibility = View.VISIBLE
        // Keeps the current date and the toolbar month in sync with the first visible row
        mNestedView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The list may be empty before AddEvent arrives, and nothing is tracked then.
                val eventList = dateadapter.geteventallList() ?: return
                if (eventList.isEmpty()) return
                // While the app bar is expanded, only the first child's top is recorded, so the
                // list can be restored to the same pixel offset.
                if (isAppBarExpanded) {
                    topspace = recyclerView.layoutManager?.getChildAt(0)?.top ?: topspace
                    return
                }
                // The date follows the list only while the app bar is closed; partial states are
                // ignored.
                if (!isAppBarClosed()) return
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                if (firstVisible < 0 || firstVisible >= eventList.size) return
                val localDate = eventList[firstVisible].localDate
                if (localDate != lastdate) {
                    // A MonthChange is posted only when month or year differs. It carries dy so
                    // onEvent(MonthChange) can bounce the title in the direction of the scroll.
                    val monthChanged =
                        localDate.monthOfYear != lastdate.monthOfYear || localDate.year != lastdate.year
                    lastdate = localDate
                    if (monthChanged) {
                        EventBus.getDefault().post(MonthChange(localDate, dy))
                    }
                }
            }
        })

        // Reacts only to real offset changes. The collapse fraction runs from 0 when expanded to 1
        // when collapsed; for example, a range of 600 and an offset of -300 give 0.5. The listener
        // sets elevation, shadow height, arrow rotation and the idle, closed and expanded state.
        mAppBar?.addOnOffsetChangedListener { layout, offset ->
            if (mAppBarOffset != offset) {
                mAppBarOffset = offset
                mAppBarMaxOffset = -mAppBar!!.totalScrollRange
                val percentage = -offset / layout.totalScrollRange.toFloat()
                if (monthviewpager != null
                    && monthviewpager!!.visibility == View.GONE && mNestedView != null && mNestedView!!.visibility == View.VISIBLE && mAppBar != null
                ) {
                    // Schedule mode varies elevation from 40 when expanded to 20 when collapsed.
                    mAppBar!!.elevation = 20f + Math.abs(1 - percentage) * 20f
                }
                if (weekviewcontainer != null && weekviewcontainer!!.visibility == View.VISIBLE && mAppBar != null) {
                    // Week and day modes vary elevation from 20 when expanded to 0 when collapsed.
                    mAppBar!!.elevation = 20f - Math.abs(percentage) * 20f
                }


                // Past 0.45, the shadow height is fourdp times the fraction, so it is half of
                // fourdp at 0.5. Below that threshold it keeps its last height.
                if (Math.abs(percentage) > 0.45) {
                    val params = myshadow!!.layoutParams
                    params.height =
                        (resources.getDimensionPixelSize(R.dimen.fourdp) * Math.abs(percentage)).toInt()
                    myshadow!!.layoutParams = params
                }
                // The arrow turns from 0° when expanded to 180° when collapsed.
                mArrowImageView?.rotation = percentage * 180
                mIsExpanded = offset == 0

                mAppBarIdle = mAppBarOffset >= 0 || mAppBarOffset <= mAppBarMaxOffset

                // The list's nested scrolling is switched off only at full collapse and on at
                // every other offset.
                if (mAppBarOffset == -layout.totalScrollRange) {
                    isappbarclosed = true
                    setExpandAndCollapseEnabled(false)
                } else {
                    setExpandAndCollapseEnabled(true)
                }

                // At full expansion the first visible row and its top are recorded. When coming
                // from a closed bar, the list's fling is stopped and the calendar is moved to
                // lastdate.
                if (mAppBarOffset == 0) {
                    expandedfirst = layoutManager.findFirstVisibleItemPosition()
                    if (mNestedView != null && mNestedView!!.visibility == View.VISIBLE) {
                        // findViewByPosition returns null when no row is laid out, for example
                        // when the list is empty. The !! then throws, and the exception is caught
                        // and printed.
                        try {
                            val view: View =
                                layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())!!
                            topspace = view.top

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (isappbarclosed) {
                        isappbarclosed = false
                        mNestedView?.stopScroll()
                        calendarView?.currentmonth = lastdate

                    }
                }
            }
        }

        // Toggles the app bar with animation and stops any list fling so the scroll does not fight
        // the expansion.
        binding.backsupport.setOnClickListener {
            mIsExpanded = !mIsExpanded
            mNestedView?.stopScroll()
            mAppBar?.setExpanded(mIsExpanded, true)
        }

        binding.menuInfo.setOnClickListener {
            val i = Intent(requireContext(), InfoCalendarActivity::class.java)
            startActivity(i)
        }

        // The chosen type is applied with the same two calls that the calendarTypeFlow collector
        // makes.
        binding.menuCalendarType.setOnClickListener {
            calendarTypePopupWindow.showDropdown(
                layoutInflater,
                it
            ) { type ->
                onMenuClicked(type)
                setMenuItemIcon(type)
            }
        }

        myshadow = binding.myshadow
        // Font slot 0 gets the regular face and slot 1 the medium face.
        mWeekView!!.setshadow(myshadow)
        mWeekView!!.setfont(
            ResourcesCompat.getFont(
                requireContext(),
                R.font.googlesans_regular
            ), 0
        )
        mWeekView!!.setfont(ResourcesCompat.getFont(requireContext(), R.font.googlesansmed), 1)
        mWeekView!!.setOnEventClickListener(this)
        mWeekView!!.setMonthChangeListener(this)
        mWeekView!!.setEmptyViewLongPressListener(this)
        mWeekView!!.setScrollListener(this)
        setupDateTimeInterpreter(false)
    }

    /**
     * Request code 200 with the first permission granted reloads the events from the fragment
     * arguments and rebuilds montheventlist with the same expansion as updateCalendarUi. It then
     * re-initialises the calendar and, 10 ms later, resets to today and refreshes the week view.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 200 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val startdate = LocalDate().minusYears(5)
            val enddate = LocalDate().plusYears(5)
            // Replaces the map that onMonthChange, the month pages and the list click handler all
            // read.
            alleventlist = Utility.readCalendarEvent(this.arguments)
            montheventlist = HashMap()
            for (date in alleventlist.keys) {
                var node: EventInfo? = alleventlist[date]
                while (node != null) {
                    if (node.noofdayevent > 1) {
                        var nextmonthdate = date.plusMonths(1).withDayOfMonth(1)
                        val end = LocalDate(node.endtime)
                        while (end.isAfter(nextmonthdate)) {
                            if (montheventlist.containsKey(nextmonthdate)) {
                                var index =
                                    nextmonthdate.dayOfMonth().withMinimumValue().dayOfWeek().get()
                                if (index == 7) {
                                    index = 0
                                }
                                val countday = Days.daysBetween(nextmonthdate, end).days + index
                                val e = EventInfo()
                                e.title = node.title
                                e.timezone = node.timezone
                                e.isallday = node.isallday
                                e.eventcolor = node.eventcolor
                                e.endtime = node.endtime
                                e.setIsalreadyset(true)
                                e.starttime = node.starttime
                                e.noofdayevent = countday
                                e.id = node.id
                                e.nextnode = montheventlist[nextmonthdate]
                                montheventlist[nextmonthdate] = e
                            } else {
                                var index =
                                    nextmonthdate.dayOfMonth().withMinimumValue().dayOfWeek().get()
                                if (index == 7) {
                                    index = 0
                                }
                                val countday = Days.daysBetween(nextmonthdate, end).days + index
                                val e = EventInfo()
                                e.title = node.title
                                e.timezone = node.timezone
                                e.isallday = node.isallday
                                e.eventcolor = node.eventcolor
                                e.endtime = node.endtime
                                e.setIsalreadyset(true)
                                e.starttime = node.starttime
                                e.noofdayevent = countday
                                e.id = node.id
                                montheventlist[nextmonthdate] = e
                            }

                            nextmonthdate = nextmonthdate.plusMonths(1).withDayOfMonth(1)

                        }
                    }
                    node = node.nextnode
                }


            }
            calendarView!!.init(this, alleventlist, startdate, enddate)
            // The no-argument Handler posts to the calling thread's looper, here the main thread.
            // The delay lets calendar init settle before it is moved to today.
            val h = Handler()
            h.postDelayed({
                isgivepermission = true
                lastdate = LocalDate()
                calendarView!!.currentmonth = LocalDate()
                calendarView!!.adjustheight()
                mIsExpanded = false
                mAppBar!!.setExpanded(false, false)
                mWeekView!!.notifyDatasetChanged()
            }, 10)
        }
    }

    var mWeekView: WeekView? = null



    /**
     * Ignored while the app bar is expanded. Otherwise it retitles and, at most once per 600 ms,
     * slides the title and arrow 35 px in from below when dy > 0 or from above when dy < 0. A dy
     * of 0, as posted after AddEvent, retitles without animation.
     */
    @Subscribe
    fun onEvent(event: MonthChange) {
        if (isAppBarExpanded) return
        event.message.year.toString()
        setToolbarTitle()
        val tempval = System.currentTimeMillis() - lasttime > 600
        if (tempval && event.mdy > 0) {
            monthname!!.translationY = 35f
            mArrowImageView!!.translationY = 35f
            lasttime = System.currentTimeMillis()
            monthname!!.animate().translationY(0f).setDuration(200).start()
            mArrowImageView!!.animate().translationY(0f).setDuration(200).start()
        } else if (tempval && event.mdy < 0) {
            monthname!!.translationY = -35f
            mArrowImageView!!.translationY = -35f
            lasttime = System.currentTimeMillis()
            monthname!!.animate().translationY(0f).setDuration(200).start()
            mArrowImageView!!.animate().translationY(0f).setDuration(200).start()
        }
    }

    /**
     * The expandable calendar reports a picked day; only lastdate and the title change here, and
     * no list scroll follows.
     */
    @Subscribe
    fun onDateChangedFromTopExpandableCalendar(event: ChangeDateFromExpandableCalendarEvent) {
        lastdate = event.message
        setToolbarTitle()

    }

    /**
     * Scrolls the schedule list to the date in the event. It first removes the rows a previous tap
     * inserted. A date with no row, or one whose row is not type 0 or 2, gets a "dupli" spacer, a
     * type-1000 "click" row and another spacer inserted at the first row dated after it. The list
     * is then scrolled there and the positions after the insertion are re-indexed. A row of type 0
     * or 2 is just scrolled to.
     */
    @Subscribe
    fun onEvent(event: MessageEvent) {
        if (lastchangeindex != -1) {
            // Inserted rows sit together starting at lastchangeindex. Each removal shifts the next
            // one into that index, so three checks remove up to the three inserted rows and stop
            // removing at the first row with another name.
            for (i in 1 until 4) {
                if (eventalllist!![lastchangeindex].eventname == "dupli" || eventalllist!![lastchangeindex].eventname == "click") {
                    eventalllist!!.removeAt(lastchangeindex)
                }
            }
            // Positions are restored from the AddEvent snapshot, since the removed rows made the
            // re-indexed values stale.
            indextrack!!.clear()
            indextrack!!.putAll(dupindextrack!!)
            mNestedView!!.adapter!!.notifyDataSetChanged()

        }
        val layoutManager = mNestedView!!.layoutManager as LinearLayoutManager?
        if (!indextrack!!.containsKey(event.message)) {
            // Searching starts one past the row of the Sunday before the date's week, or at 1 when
            // that Sunday has no row. The first row whose date is later than the tapped date
            // becomes the insertion point; if none is found, the starting index is used.
            var eventnamelistindex =
                (indextrack!![event.message.dayOfWeek()
                    .withMinimumValue().minusDays(1)] ?: 0) + 1
            for (i in eventnamelistindex until eventalllist!!.size) {
                if (event.message.isBefore(eventalllist!![i].localDate)) {
                    eventnamelistindex = i
                    break
                }
            }
            lastchangeindex = eventnamelistindex
            var factor = 100

            // The spacer type is 200 when the row after the insertion point is type 200, otherwise
            // 100. The rows on both sides of the insertion point are read, so each must exist.
            if (eventalllist!![eventnamelistindex + 1].type == 200) {
                factor = 200
            }
            // No leading spacer is added when the row before is already a "dup" row, which avoids
            // stacking spacers.
            if (eventalllist!![eventnamelistindex - 1].eventname.startsWith("dup")) {

            } else {
                // Example: the date has no row and the insertion point is 5. A spacer goes to 5,
                // the click row to 6 and another spacer to 7, the old row 5 moves to 8, and the
                // list scrolls to 6.
                eventalllist!!.add(eventnamelistindex, EventModel("dupli", event.message, factor))
                eventnamelistindex += 1
            }
            expandedfirst = eventnamelistindex
            eventalllist!!.add(eventnamelistindex, EventModel("click", event.message, 1000))
            eventnamelistindex += 1
            if (eventalllist!![eventnamelistindex].eventname.startsWith("dup")) {

            } else {
                eventalllist!!.add(eventnamelistindex, EventModel("dupli", event.message, factor))
            }
            mNestedView!!.adapter!!.notifyDataSetChanged()
            topspace = 20

            layoutManager!!.scrollToPositionWithOffset(expandedfirst, 20)

            // Re-indexes every non-spacer row from the insertion point on, so the tapped date now
            // maps to its click row and later dates to their shifted positions.
            for (i in lastchangeindex until eventalllist!!.size) {
                if (eventalllist!![i].eventname.startsWith("dup")) {

                } else {
                    indextrack!![eventalllist!![i].localDate] = i
                }
            }
        } else if (eventalllist!![indextrack!![event.message]!!].type == 0 || eventalllist!![indextrack!![event.message]!!].type == 2) {
            lastdate = event.message
            expandedfirst = indextrack!![event.message]!!
            topspace = 20

            layoutManager!!.scrollToPositionWithOffset(expandedfirst, 20)
            lastchangeindex = -1
        } else {
            lastdate = event.message
            var eventnamelistindex =
                (indextrack!![event.message] ?: 0) + 1
            for (i in eventnamelistindex until eventalllist!!.size) {
                if (event.message.isBefore(eventalllist!![i].localDate)) {
                    eventnamelistindex = i
                    break
                }
            }
            lastchangeindex = eventnamelistindex
            var factor = 100
            if (eventalllist!![eventnamelistindex + 1].type == 200) {
                factor = 200
            }
            if (eventalllist!![eventnamelistindex - 1].eventname.startsWith("dup")) {

            } else {
                eventalllist!!.add(eventnamelistindex, EventModel("dupli", event.message, factor))
                eventnamelistindex += 1
            }
            expandedfirst = eventnamelistindex

            eventalllist!!.add(eventnamelistindex, EventModel("click", event.message, 1000))
            eventnamelistindex += 1
            if (eventalllist!![eventnamelistindex].eventname.startsWith("dup")) {

            } else {
                eventalllist!!.add(eventnamelistindex, EventModel("dupli", event.message, factor))
            }
            mNestedView!!.adapter!!.notifyDataSetChanged()
            topspace = 20
            layoutManager!!.scrollToPositionWithOffset(expandedfirst, 20)
            for (i in lastchangeindex until eventalllist!!.size) {
                if (eventalllist!![i].eventname.startsWith("dup")) {

                } else {
                    indextrack!![eventalllist!![i].localDate] = i
                }
            }

        }
    }

    /**
     * Physical display height from getRealSize, which includes the system bars. closeBtnClick and
     * the month cell height use it.
     */
    private val deviceheight: Int
        get() {
            val display = requireActivity().windowManager.defaultDisplay

            val size = Point()
            display.getRealSize(size)
            val height = size.y
            val realMetrics = DisplayMetrics()
            requireActivity().windowManager
                .defaultDisplay.getMetrics(realMetrics)
            return height
        }


    /**
     * Width of the app's display area from getMetrics, used as the overlay's starting width.
     */
    private val devicewidth: Int
        get() {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }


    /**
     * Receives the schedule rows, month models and row positions. It sizes and installs the month
     * pager, takes over the position map, and 100 ms later scrolls the list to today if today has
     * a row. dupindextrack must already exist, so this must arrive after updateCalendarUi.
     */
    @Subscribe
    fun onEvent(event: AddEvent) {
        eventalllist = event.arrayList

        val tv = TypedValue()
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            val actionBarHeight =
                TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            // Each of six week rows gets an equal share of the height left after the bars and
            // margins, with integer division. For example, (2000 − 150 − 100 − 0 − 60 − 18) / 6 =
            // 278 px.
            val maxheight =
                (deviceheight - actionBarHeight - getNavigationHeight() - statusBarHeight - resources.getDimensionPixelSize(
                    R.dimen.monthtopspace
                ) - 18) / 6

            monthviewpager!!.adapter = MonthPageAdapter(
                childFragmentManager,
                event.monthModels,
                maxheight
            )

            // The pager starts at today's month without animation, whatever lastdate holds.
            monthviewpager!!.setCurrentItem(
                calendarView!!.calculateCurrentMonth(
                    LocalDate.now()
                ), false
            )
        }


        // indextrack becomes the event's own map object, so later taps change that map in place.
        // dupindextrack receives copies of its entries and is not cleared first.
        val indextracktemp = event.indextracker
        indextrack = indextracktemp
        for ((key, value1) in indextrack!!) {
            dupindextrack!![key] = value1
        }
        // The list is only refreshed when attached; a detached list rebinds from eventalllist when
        // it is attached again.
        if (mNestedView!!.isAttachedToWindow) {
            mNestedView!!.adapter!!.notifyDataSetChanged()
        }
        val h = Handler()
        h.postDelayed(
            {

                // Runs after the refresh has had time to lay out. It sets lastdate to today and
                // posts a MonthChange with dy 0 so the title updates without a bounce.
                val localDate = LocalDate()
                val layoutManager = mNestedView!!.layoutManager as LinearLayoutManager?
                if (indextrack!!.containsKey(LocalDate.now())) {

                    expandedfirst = indextrack!![LocalDate.now()]!!.toInt()
                    topspace = 20
                    layoutManager!!.scrollToPositionWithOffset(expandedfirst, 20)

                    EventBus.getDefault().post(
                        MonthChange(
                            localDate,
                            0
                        )
                    )
                    // Stores today's day of the month.
                    month = localDate.dayOfMonth
                    lastdate = localDate

                }
            }, 100
        )
    }

    /**
     * Changes the setting only when it differs from the current value, because the offset listener
     * calls this on every offset change.
     */
    private fun setExpandAndCollapseEnabled(enabled: Boolean) {
        if (mNestedView!!.isNestedScrollingEnabled != enabled) {
            ViewCompat.setNestedScrollingEnabled(mNestedView!!, enabled)
        }
    }

    override fun isAppBarClosed(): Boolean {
        return isappbarclosed
    }

    /**
     * Returns a row position, not a pixel offset.
     */
    override fun appbaroffset(): Int {
        return expandedfirst
    }

    internal var month = 0

    internal var mAppBar: AppBarLayout? = null

    /**
     * Called with a 1-based month. It selects that date, puts only the month name in the title
     * (without the year), collapses the calendar, and posts a MessageEvent so the schedule list
     * scrolls to the date, then shows the list in place of the month pager.
     */
    fun selectdateFromMonthPager(year: Int, month: Int, day: Int) {
        lastdate = LocalDate(year, month, day)
        lastdate.year.toString()
        var monthName = SimpleDateFormat("LLLL", Locale.getDefault()).format(
            lastdate.toDate().time
        )
        if (monthName.isNotEmpty()) {
            monthName =
                monthName[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + monthName.substring(
                    1
                )
        }

        monthname!!.text = monthName

        calendarView!!.currentmonth = lastdate
        calendarView!!.adjustheight()
        mIsExpanded = false
        mAppBar!!.setExpanded(false, false)



        EventBus.getDefault().post(MessageEvent(LocalDate(year, month, day)))
        monthviewpager!!.visibility = View.GONE
        mNestedView!!.visibility = View.VISIBLE
        var params = mAppBar!!.layoutParams as CoordinatorLayout.LayoutParams
        var behavior = params.behavior as MyAppBarBehavior
        if (behavior != null) {
            behavior.setScrollBehavior(true)
        }
        mAppBar!!.elevation = 20f
        mArrowImageView!!.visibility = View.VISIBLE

    }

    /**
     * The app bar counts as expanded only at offset exactly 0.
     */
    override val isAppBarExpanded: Boolean
        get() = mAppBarOffset == 0

    override val isAppBarIdle: Boolean
        get() = mAppBarIdle

    /**
     * Reverses a nextnode list in place and returns the new head; null returns null. For example,
     * A→B→C becomes C→B→A, and A's link becomes null.
     */
    fun reverse(node: EventInfo?): EventInfo? {
        var currentnode = node
        var previousnode: EventInfo? = null
        var nextnode: EventInfo?
        while (currentnode != null) {
            nextnode = currentnode.nextnode
            currentnode.nextnode = previousnode
            previousnode = currentnode
            currentnode = nextnode
        }
        return previousnode
    }

    /**
     * Week view loader for a 1-based month. It returns no events until data is wired. For each day
     * that has events, it emits one WeekViewEvent per list node. On day 1, the month's
     * continuation copies come first, followed by that day's own events whose ids are not among
     * them.
     */
    override fun onMonthChange(newYear: Int, newMonth: Int): List<WeekViewEvent> {
        // Works on a snapshot of the continuation map taken when the call starts.
        val temp = HashMap(montheventlist)
        if (!isgivepermission) return ArrayList()
        val endday = LocalDate(newYear, newMonth, 1).dayOfMonth().maximumValue
        val events: MutableList<WeekViewEvent> = ArrayList()
        for (i in 1..endday) {
            val month = LocalDate(newYear, newMonth, i)
            if (alleventlist.containsKey(
                    month
                ) || temp.containsKey(
                    month
                )
            ) {
                var node = if (alleventlist.containsKey(month)) {
                    alleventlist[month]
                } else {
                    null
                }
                // Continuations are keyed only on the 1st, so on other days a key found only in
                // temp leaves node null and adds nothing.
                if (i == 1 && temp.containsKey(month)) {
                    val map = HashMap<String, String>()
                    var head: EventInfo? = temp[month]!!
                    // The merged list is built from new EventInfo objects, and links are set only
                    // on those, so the stored lists keep their own nextnode chains.
                    node = EventInfo(head)
                    map[head!!.id.toString() + ""] = "1"
                    var current = node
                    while (head?.nextnode != null) {
                        head = head.nextnode
                        current!!.nextnode = EventInfo(head)
                        current = current.nextnode
                        map[head!!.id.toString() + ""] = "1"
                    }
                    // Day 1's own events are appended after the continuations unless an event with
                    // the same id is already in the list.
                    val arrayList: MutableList<EventInfo> = ArrayList()
                    head = alleventlist[month]
                    while (head != null) {
                        if (!map.containsKey(head.id.toString() + "")) {
                            arrayList.add(head)
                        }
                        head = head.nextnode
                    }
                    for (`object` in arrayList) {
                        current!!.nextnode = EventInfo(`object`)
                        current = current.nextnode
                    }
                }
                while (node != null) {
                    val startTime = Calendar.getInstance(
                        TimeZone.getTimeZone(
                            node.timezone
                        )
                    )
                    // A continuation starts at the beginning of this day in the event's own time
                    // zone; other events use their stored start.
                    if (node.getIsalreadyset()) {
                        startTime.timeInMillis =
                            month.toDateTimeAtStartOfDay(DateTimeZone.forTimeZone(startTime.timeZone)).millis
                    } else {
                        startTime.timeInMillis = node.starttime
                    }

                    val endTime = Calendar.getInstance(
                        TimeZone.getTimeZone(
                            node.timezone
                        )
                    )
                    endTime.timeInMillis = node.endtime
                    // An end date past the month's last day is clamped to 23:59:59 on that day
                    // plus one second, which is the next month's first midnight in the default
                    // zone. A 30-day month therefore ends its events at the 1st of the next month,
                    // 00:00.
                    if (LocalDate(endTime).isAfter(LocalDate(newYear, newMonth, endday))) {
                        endTime.timeInMillis =
                            LocalDateTime(newYear, newMonth, endday, 23, 59, 59).toDateTime().millis + 1000
                    }
                    val day = Days.daysBetween(
                        LocalDate(node.endtime),
                        LocalDate(node.starttime)
                    ).days

                    // Events whose kind is not Order are shown as Task. A missing record id
                    // becomes 0.
                    val we = WeekViewEvent(
                        node.id.toLong(),
                        node.title,
                        startTime,
                        endTime,
                        node.accountname,
                        if (node.toKinds == EventInfo.ToKind.Order) {
                            InfoCalendarActivity.CalendarInfoItems.Order
                        } else {
                            InfoCalendarActivity.CalendarInfoItems.Task
                        },
                        node.recordId?.toLong() ?: 0L,
                        node.workspaceId,
                    )
                    // myday carries the stored day count, which for continuations includes the
                    // weekday column added when they were built.
                    we.myday = node.noofdayevent
                    we.isAllDay = node.isallday
                    we.color = node.eventcolor
                    events.add(we)
                    node = node.nextnode
                }
            }
        }
        return events
    }

    /**
     * Day labels are the abbreviated weekday in upper case, cut to one letter in the seven-day
     * view. Dates show only the day of the month, and hours show without padding, so 9 becomes
     * "9:00".
     */
    private fun setupDateTimeInterpreter(shortDate: Boolean) {
        mWeekView!!.dateTimeInterpreter = object : DateTimeInterpreter {
            override fun interpretDay(date: Calendar): String {
                var weekday = SimpleDateFormat("EEE", Locale.getDefault()).format(date!!.time)
                val format = SimpleDateFormat(" M/d", Locale.getDefault())
                if (mWeekView!!.numberOfVisibleDays == 7) {
                    weekday = weekday[0].toString()
                }
                return weekday.uppercase(Locale.getDefault())
            }

            override fun interpretDate(date: Calendar): String {
                return "" + date!![Calendar.DAY_OF_MONTH]
            }

            override fun interpretTime(hour: Int): String {
                return "$hour:00"
            }
        }
    }

    /**
     * Formats the hour and minute padded to two digits, then month and day. With Calendar MONTH 2
     * and day 14 at 9:05, it gives "Event of 09:05 3/14".
     */
    protected fun getEventTitle(time: Calendar?): String {
        return String.format(
            "Event of %02d:%02d %s/%d", time!![Calendar.HOUR_OF_DAY], time[Calendar.MINUTE],
            time[Calendar.MONTH] + 1, time[Calendar.DAY_OF_MONTH]
        )
    }

    /**
     * Without a record id nothing happens. Orders also need a workspace id, and Tasks need only
     * the record id.
     */
    override fun onEventClick(event: WeekViewEvent?, eventRect: RectF?) {
        val recordId = event?.recordId ?: return

        when (event.type) {
            InfoCalendarActivity.CalendarInfoItems.Order -> openOrderScreen(recordId.toString(), event.workspaceId ?: return)
            InfoCalendarActivity.CalendarInfoItems.Task -> openTaskScreen(recordId.toString())
            else -> {}
        }

    }

    override fun onEventLongPress(event: WeekViewEvent?, eventRect: RectF?) {
        Toast.makeText(
            requireContext(),
            "Long pressed event: " + event!!.name,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onEmptyViewLongPress(time: Calendar?) {
        Toast.makeText(
            requireContext(),
            "Empty view long pressed: " + getEventTitle(time),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * While the week view is shown, data is wired and the app bar is closed, a change of first
     * visible day becomes lastdate. When the title no longer reads that month and year, the
     * calendar is moved to it and collapsed. In Day mode the title has the day format, so it
     * always differs and this branch runs on every change.
     */
    override fun onFirstVisibleDayChanged(newFirstVisibleDay: Calendar?, oldFirstVisibleDay: Calendar?) {
        if (weekviewcontainer!!.visibility == View.GONE || !isgivepermission) return

        if (isAppBarClosed()) {
            val date = LocalDate(
                newFirstVisibleDay!![Calendar.YEAR],
                newFirstVisibleDay[Calendar.MONTH] + 1,
                newFirstVisibleDay[Calendar.DAY_OF_MONTH]
            )
            lastdate = date
            val year = date.year.toString()
            var month = SimpleDateFormat("LLLL", Locale.getDefault()).format(
                lastdate.toDate().time
            )
            if (month.isNotEmpty()) {
                month =
                    month[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + month.substring(
                        1
                    )
            }
            if (monthname!!.text != "$month $year") {
                lastdate = date
                calendarView!!.currentmonth = date
                calendarView!!.adjustheight()
                mIsExpanded = false
                mAppBar!!.setExpanded(false, false)
                setToolbarTitle()

            }

        }
    }

    /**
     * Always 0, so every subtraction and padding that uses it has no effect.
     */
    private val statusBarHeight: Int
        get() = 0

    /**
     * One page per month model. Each page receives both event maps and the precomputed cell
     * height, so the maps' contents at page creation are what it shows. The fragment manager must
     * be non-null.
     */
    inner class MonthPageAdapter(
        fragmentManager: FragmentManager?,
        val monthModels: ArrayList<MonthModel>,
        private val singleitemheight: Int
    ) :
        FragmentStatePagerAdapter(fragmentManager!!) {

        override fun getCount(): Int {
            return monthModels.size
        }

        override fun getItem(i: Int): Fragment {
            return MonthFragment.newInstance(
                monthModels[i].month,
                monthModels[i].year,
                monthModels[i].firstday,
                monthModels[i].dayModelArrayList,
                alleventlist,
                singleitemheight,
                montheventlist
            )
        }
    }


    /**
     * Feeds the schedule list and its sticky headers straight from eventalllist. Row types are
     * numeric codes: 0 and 5 are event items, 1 is a month footer, 2 and 1000 are no-plan rows,
     * 100 and 200 are spacers, and 6 and 7 are range rows with extra space.
     */
    inner class DateAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
        /**
         * Captured once when the adapter is created, so the today marker does not move past
         * midnight until a new adapter is made.
         */
        var today: LocalDate = LocalDate.now()

        /**
         * Count used by the sticky header decoration, equal to the list's own count.
         */
        override fun getItemsCount(): Int {
            return eventalllist!!.size
        }

        fun geteventallList(): ArrayList<EventModel>? {
            return eventalllist
        }

        override fun getItemCount(): Int {
            return eventalllist!!.size
        }

        /**
         * Remaps stored types before layout selection. A type-0 row past position 1 with the same
         * header as the row above gets the Task index. A type-3 row right after a footer gets the
         * top extra-space type, and one right before a footer or a type-0 row gets the bottom
         * extra-space type. The checks run in that order.
         */
        override fun getItemViewType(position: Int): Int {
            if (position > 1) {
                if (eventalllist!![position].type == 0 && getHeaderId(position) == getHeaderId(
                        position.minus(1)
                    )
                ) {
                    return EventModel.ViewType.Task.index
                }
            }
            if (position > 1) {
                if (eventalllist!![position].type == 3 && eventalllist!![position - 1].type == 1) {
                    return EventModel.ViewType.ExtraBottomSpaceTop.index
                }
            }
            if (position + 1 < eventalllist!!.size) {
                if (eventalllist!![position].type == 3 && eventalllist!![position + 1].type == 1) {
                    return EventModel.ViewType.ExtraBottomSpaceBottom.index
                }
                if (eventalllist!![position].type == 3 && eventalllist!![position + 1].type == 0) {
                    return EventModel.ViewType.ExtraBottomSpaceBottom.index
                }
            }

            return eventalllist!![position].type
        }

        /**
         * Headers are chosen from the stored type, not the remapped item type.
         */
        private fun getHeaderItemViewType(position: Int): EventModel.ViewType =
            EventModel.ViewType.findByIndex(eventalllist!![position].type)

        /**
         * Maps each numeric view type to its layout. The spacer types 100 and 200 get plain
         * holders, and any unlisted type, including 3, falls to the range layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                0 -> {
                    var view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.view_item, parent, false)
                    ItemViewHolder(view)
                }
                5 -> {
                    var view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.viewitemlessspace, parent, false)
                    ItemViewHolder(view)
                }

                1 -> {
                    var view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.viewlast, parent, false)
                    EndViewHolder(view)
                }
                2 -> {
                    var view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.noplanlay, parent, false)
                    NoplanViewHolder(view)
                }
                6 -> {
                    var view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.rangelayextrabottomspace, parent, false)
                    RangeViewHolder(view)
                }
                7 -> {
                    var view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.rangelayextratopspace, parent, false)
                    RangeViewHolder(view)
                }
                100 -> {
                    var view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.extraspace, parent, false)
                    object : RecyclerView.ViewHolder(view) {}
                }
                1000 -> {
                    var view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.noplanlittlespace, parent, false)
                    NoplanViewHolder(view)
                }
                200 -> {
                    var view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.liitlespace, parent, false)
                    object : RecyclerView.ViewHolder(view) {}
                }
                else -> {
                    var view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.rangelay, parent, false)
                    RangeViewHolder(view)
                }


            }

        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val itemViewType = getItemViewType(position)
            when (itemViewType) {
                0 -> {
                    (viewHolder as ItemViewHolder).eventtextview.text =
                        eventalllist!![position].eventname
                    viewHolder.textViewTime.text =
                        eventalllist!![position].timeInterval
                    // The circle and line mark today's last item. They show when the next row is a
                    // different day, or when the next row of the same day is a type-200 spacer. A
                    // next row of type 100 also counts as a break. The list's final row never
                    // shows them.
                    if (position + 1 < eventalllist!!.size && eventalllist!![position].localDate == today && eventalllist!![position + 1].localDate == today && eventalllist!![position + 1].type != 100) {
                        if (eventalllist!![position + 1].type == 200) {
                            viewHolder.circle.visibility = View.VISIBLE
                            viewHolder.line.visibility = View.VISIBLE
                        } else {
                            viewHolder.circle.visibility = View.GONE
                            viewHolder.line.visibility = View.GONE
                        }

                    } else if (position + 1 < eventalllist!!.size && eventalllist!![position].localDate == today) {
                        viewHolder.circle.visibility = View.VISIBLE
                        viewHolder.line.visibility = View.VISIBLE
                    } else {
                        viewHolder.circle.visibility = View.GONE
                        viewHolder.line.visibility = View.GONE
                    }
                }
                5 -> {
                    (viewHolder as ItemViewHolder).eventtextview.text =
                        eventalllist!![position].eventname
                    viewHolder.textViewTime.text =
                        eventalllist!![position].timeInterval
                    if (position + 1 < eventalllist!!.size && eventalllist!![position].localDate == today && eventalllist!![position + 1].localDate == today && eventalllist!![position + 1].type != 100) {
                        if (eventalllist!![position + 1].type == 200) {
                            viewHolder.circle.visibility = View.VISIBLE
                            viewHolder.line.visibility = View.VISIBLE
                        } else {
                            viewHolder.circle.visibility = View.GONE
                            viewHolder.line.visibility = View.GONE
                        }

                    } else if (position + 1 < eventalllist!!.size && eventalllist!![position].localDate == today) {
                        viewHolder.circle.visibility = View.VISIBLE
                        viewHolder.line.visibility = View.VISIBLE
                    } else {
                        viewHolder.circle.visibility = View.GONE
                        viewHolder.line.visibility = View.GONE
                    }
                }
                6 -> {
                    // Every occurrence of the literal "tojigs" is removed from the name before it
                    // is shown.
                    var txt: String? = eventalllist!![position].eventname
                    val regex = "tojigs".toRegex()
                    txt = regex.replace(txt!!, "")
                    (viewHolder as RangeViewHolder).rangetextview.text = txt
                }
                1 -> {
                    // The footer shows its own row's month and year.
                    var month = SimpleDateFormat("LLLL", Locale.getDefault()).format(
                        eventalllist!![position].localDate.toDate().time
                    )

                    if (month.isNotEmpty()) {
                        month =
                            month[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + month.substring(
                                1
                            )
                    }

                    val year = eventalllist!![position].localDate.year.toString()
                    (viewHolder as EndViewHolder).monthname.text = "$month $year"
                }
                // Types 2, 1000, 200 and 100 have fixed layouts, so nothing is bound to them.
                2 -> {
                    System.out.println("dslfksd")
                }
                1000 -> {
                    System.out.println("dslfksd")
                }

                200 -> {
                    System.out.println("dslfksd")
                }
                100 -> {
                    System.out.println("dslfksd")
                }

                else -> (viewHolder as RangeViewHolder).rangetextview.text =
                    "tojigs".toRegex().replace(eventalllist!![position].eventname, "")
            }

            // A click uses the position captured at bind time and opens the first event stored for
            // the row's date, not a row-specific event. Dates with no stored events, and kinds
            // other than Order and Task, do nothing.
            viewHolder.itemView.setOnClickListener(object : View.OnClickListener {

                override fun onClick(p0: View?) {

                    if (position >= (eventalllist ?: ArrayList()).size)
                        return

                    val selectedItem = eventalllist?.get(position) ?: return
                    val selectedDate = selectedItem.localDate
                    val eventinfo = if (alleventlist.containsKey(selectedDate)) alleventlist[selectedDate]
                    else
                        return
                    when (eventinfo?.toKinds) {
                        EventInfo.ToKind.Order -> {
                            openOrderScreen(eventinfo.recordId?.toString() ?: "", eventinfo.workspaceId ?: "")
                        }
                        EventInfo.ToKind.Task -> {
                            openTaskScreen(eventinfo.recordId.toString())
                        }
                        else -> return
                    }

                }
            })


        }


        /**
         * Footer, range and spacer rows use their own position as the id, so each gets its own
         * header. Other rows join day, month and year digits into one number, so rows of the same
         * date share one sticky header; for example, day 5 of month 3 gives "53" followed by the
         * year.
         */
        override fun getHeaderId(position: Int): Long = when (eventalllist!![position].type) {
            1 -> {
                position.toLong()
            }
            3 -> {
                position.toLong()
            }
            100 -> {

                position.toLong()
            }

            200 -> position.toLong()
            else -> ("" + eventalllist!![position].localDate.dayOfMonth + eventalllist!![position].localDate.monthOfYear + eventalllist!![position].localDate.year).toLong()
        }



        /**
         * No-plan rows, and order rows dated today, get the today header. Footer, range and
         * extra-space rows get an empty header. All other rows get the standard date header.
         */
        override fun onCreateHeaderViewHolder(
            parent: ViewGroup?,
            position: Int
        ): RecyclerView.ViewHolder {
            return if (getHeaderItemViewType(position) == EventModel.ViewType.NoPlanLayout) {
                val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.todayheader, parent, false)
                object : RecyclerView.ViewHolder(view) {}
            } else {
                if (getHeaderItemViewType(position) == EventModel.ViewType.Order
                    && eventalllist!![position].localDate == today) {
                    val view = LayoutInflater.from(parent?.context)
                        .inflate(R.layout.todayheader, parent, false)
                    object : RecyclerView.ViewHolder(view) {}
                } else if (!(getHeaderItemViewType(position) != EventModel.ViewType.Footer && getHeaderItemViewType(
                        position
                    ) != EventModel.ViewType.Range && getHeaderItemViewType(position) != EventModel.ViewType.ExtraSpace && getHeaderItemViewType(
                        position
                    ) != EventModel.ViewType.NoPlanLayout)
                ) {

                    val view = LayoutInflater.from(parent?.context)
                        .inflate(R.layout.empty, parent, false)
                    object : RecyclerView.ViewHolder(view) {}

                } else {
                    val view = LayoutInflater.from(parent?.context)
                        .inflate(R.layout.headerview, parent, false)
                    object : RecyclerView.ViewHolder(view) {}
                }
            }
        }


        /**
         * Fills the weekday label and day number only for order, task and no-plan headers. The
         * empty header has neither text view, so the null-checks skip it. The position is stored
         * as the header view's tag.
         */
        override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            val viewType = getHeaderItemViewType(position)

            if (viewType == EventModel.ViewType.Order || viewType == EventModel.ViewType.Task || viewType == EventModel.ViewType.NoPlanLayout || viewType == EventModel.ViewType.NoPlanLiteSpace) {
                val date = viewHolder?.itemView?.findViewById<TextView>(R.id.textView9)
                val day = viewHolder?.itemView?.findViewById<TextView>(R.id.textView10)

                date?.let {
                    // Joda's Monday is 1, so subtracting one picks the first label.
                    date.text = weekDays[eventalllist!!.get(position).localDate.dayOfWeek - 1]
                }
                day?.let {

                    day.text = eventalllist!!.get(position).localDate.dayOfMonth.toString()
                }

                viewHolder?.itemView?.tag = position
            }
        }

        inner class RangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var rangetextview: TextView

            init {
                this.rangetextview = itemView.findViewById(R.id.view_range_textview)
            }
        }

        inner class NoplanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var noplantextview: TextView

            init {
                this.noplantextview = itemView.findViewById(R.id.view_noplan_textview)
            }
        }


        inner class EndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var monthname: TextView

            init {
                this.monthname = itemView.findViewById(R.id.textView11)
            }
        }

        /**
         * Holder for event items: name, time, background, and the circle and line that mark
         * today's last item.
         */
        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var imageViewBackground: ImageView = itemView.findViewById(R.id.imageViewBackground)
            var eventtextview: TextView = itemView.findViewById(R.id.view_item_textview)
            var textViewTime: TextView = itemView.findViewById(R.id.textViewTime)
            var circle: View = itemView.findViewById(R.id.circle)
            var line: View = itemView.findViewById(R.id.line)
        }
    }

}
