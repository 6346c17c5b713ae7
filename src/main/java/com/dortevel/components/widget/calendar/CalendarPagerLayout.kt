/*
 * Shows a horizontally swipeable calendar made of three ExpandableCalendarPageView pages, each
 * placed at width times its position plus a shared pageOffset. Setting the adapter builds the
 * pages. Dragging past the touch slop changes pageOffset, and release animates it to a page
 * boundary. Reaching a boundary moves the far page to the other side and refills the neighbours
 * with the previous and next month or week. Expand, partial expand and collapse switch every page
 * together, and day taps from the page views flow through onDaySelected to the adapter.
 */
package com.dortevel.components.widget.calendar

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewGroup
import com.dortevel.components.ext.copy
import com.dortevel.components.ext.dpToPx
import com.dortevel.components.ext.nextMonth
import com.dortevel.components.ext.nextWeek
import com.dortevel.components.ext.prevMonth
import com.dortevel.components.ext.prevWeek
import com.dortevel.components.ext.startMonth
import com.dortevel.components.ext.startWeek
import timber.log.Timber
import java.util.Calendar
import kotlin.math.abs

class CalendarPagerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle), OnDaySelectionListener {

    /**
     * Once preparePages has run it holds three pages; the list order stays fixed while their
     * positions shift.
     */
    private val pages: ArrayList<Page> = ArrayList()

    // Also driven by a ValueAnimator update listener in animatePageOffset
    private var pageOffset = 0f
        set(value) {
            field = value
            // On a page boundary the outermost page is moved to the other side of the new current page
            if (pageOffset % width == 0f) {
                // Example: width 1080 and offset -1080 give index 1, the right page, so it becomes
                // current and the page at -1 moves to 2, leaving positions 0, 1 and 2.
                val newPositionIndex = (-(pageOffset / width)).toInt()
                val right = pages.maxByOrNull { it.position }
                val left = pages.minByOrNull { it.position }
                // If the index matches neither outer page, as when the offset settles back at 0,
                // no page moves.
                when (newPositionIndex) {
                    right?.position -> {
                        currentPage = right
                        left?.position = newPositionIndex + 1
                        layoutPage(left!!, this.left, this.top, this.right, bottom)
                    }
                    left?.position -> {
                        currentPage = left
                        right?.position = newPositionIndex - 1
                        layoutPage(right!!, this.left, this.top, this.right, bottom)
                    }
                }
                refillPages()
            }
            // Runs on every change, so each drag step or animation frame repositions all pages.
            layoutPages()
            invalidate()
        }

    private var initialMotionX = 0f
    private var lastMotionX = 0f
    private var lastMotionY = 0f
    /**
     * Horizontal distance a move must exceed before this layout claims the gesture.
     */
    private val mTouchSlop = dpToPx(2)
    private var isScrolling = false
    /**
     * Fed in onTouchEvent and read in adjustOffsetToPage to decide whether a release counts as a
     * fling.
     */
    private val velocityTracker by lazy {
        VelocityTracker.obtain()
    }
    private var currentPage: Page? = null
        set(value) {
            // Each assignment reaches onPageChangeListener, even when the page is the same.
            field = value
            onPageChangeListener?.onPageSelected(value)
        }

    var adapter: CalendarPagerAdapter? = null
        set(value) {
            field = value
            value?.calendarPager = this
            adapter?.selectedDate?.let {
                selectedDate = it
            }
            preparePages()
        }
    var onDaySelectionListener: OnDaySelectionListener? = null
    var onPageChangeListener: OnPageChangeListener? = null

    /**
     * Must be set, from the adapter or from a day tap, before collapse reads it, since it is
     * lateinit.
     */
    private lateinit var selectedDate: Calendar

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        pages.forEach {
            it.view.measure(widthMeasureSpec, heightMeasureSpec)
        }
        // The pager takes exactly the current page's height, so it resizes as that page expands or
        // collapses; with no pages it measures 0 tall.
        val targetMeasuredHeight = currentPage?.view?.measuredHeight ?: 0
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(targetMeasuredHeight, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutPages()
    }

    /**
     * Until a move exceeds the slop and is more horizontal than vertical, taps and vertical drags
     * reach the page views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev ?: return isScrolling
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                if (isScrolling) {
                    return true
                }
                // Example: a move of 5 px right and 2 px down is claimed if 5 exceeds the slop; 5
                // px right and 8 px down is not.
                if (abs(ev.x - lastMotionX) > mTouchSlop && abs(ev.x - lastMotionX) > abs(ev.y - lastMotionY)) {
                    isScrolling = true
                }
                lastMotionX = ev.x
                lastMotionY = ev.y
            }
            MotionEvent.ACTION_DOWN -> {
                lastMotionX = ev.x
                lastMotionY = ev.y
                isScrolling = false
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                isScrolling = false
                lastMotionX = ev.x
                lastMotionY = ev.y
                return false
            }
        }
        return isScrolling
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        ev ?: return super.onTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                Timber.tag("calendar_scroll").d("DOWN  x=${ev.x}")
                lastMotionX = ev.x
                lastMotionY = ev.y
                velocityTracker.addMovement(ev)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                Timber.tag("calendar_scroll").d("MOVE  x=${ev.x}")
                // Shifts the pages by the finger's horizontal travel since the previous event,
                // through the pageOffset setter.
                pageOffset += (ev.x - lastMotionX)
                // -1 marks that this gesture's first move is not yet recorded; the release handler
                // resets it.
                if (initialMotionX == -1f) {
                    initialMotionX = ev.x
                }
                lastMotionX = ev.x
                lastMotionY = ev.y
                velocityTracker.addMovement(ev)
                return true
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                lastMotionX = ev.x
                lastMotionY = ev.y
                Timber.d("initialMotionX=$initialMotionX event.x=${ev.x}")
                // True means the finger ended left of where its first move began.
                adjustOffsetToPage(initialMotionX > lastMotionX)
                initialMotionX = -1f
                return false
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Page views call this when a day is tapped. It clears the selection on the other pages,
     * schedules a collapse 150 ms later and forwards the date to the adapter.
     */
    override fun onDaySelected(calendar: Calendar) {
        selectedDate = calendar
        refillPages()
        pages.forEach {
            if (it != currentPage) {
                it.selectDate(null)
            }
        }
        postDelayed({ collapse() }, 150)
        adapter?.onDaySelected(calendar)
    }

    /**
     * Rebuilds pages at positions -1, 0 and 1. Only the current page gets the selected day, and
     * refillPages then gives the neighbours their months or weeks. currentPage is assigned before
     * the old views are removed, so the listener already sees the new page.
     */
    private fun preparePages() {
        adapter?.let {
            val currPagePosition = it.selectedDate

            val currPageView = buildPageView(currPagePosition)

            val prevPageView = buildPageView(null)
            val nextPageView = buildPageView(null)

            currentPage = Page(0, currPageView)
            removeAllViews()
            pages.clear()

            addPage(Page(-1, prevPageView))
            addPage(currentPage!!)
            addPage(Page(1, nextPageView))

            refillPages()
        }
    }

    private fun buildPageView(selectedDay: Calendar?): ExpandableCalendarPageView {
        val view = ExpandableCalendarPageView(context).apply {
            this.selectedDay = selectedDay?.copy()
        }
        return view
    }

    private fun layoutPages() {
        pages.forEach {
            layoutPage(it, this.left, this.top, this.right, this.bottom)
        }
    }

    private fun layoutPage(page: Page, l: Int, t: Int, r: Int, b: Int) {
        // Example: width 1080, position 1 and pageOffset -540 put the left edge at 540 and the
        // right edge at 1620, half on screen.
        val offset = width * page.position + pageOffset
        page.view.layout(
            offset.toInt(),
            0,
            r - l + (width * page.position + pageOffset).toInt(),
            b - t
        )
    }

    private fun addPage(page: Page) {
        pages.add(page)
        page.view.daySelectionListener = this
        addView(page.view)
    }

    private fun adjustOffsetToPage(isMoveToLeft: Boolean) {
        // pagePositionLeft and pagePositionRight are the page boundaries below and above the
        // offset; for example, width 1000 and offset -300 give -1000 and 0.
        val pagePositionLeft = pageOffset - (if (pageOffset < 0) {
            width - abs(pageOffset) % width
        } else {
            pageOffset % width
        })
        val pagePositionRight = pageOffset + (if (pageOffset < 0) {
            abs(pageOffset) % width
        } else {
            width - pageOffset % width
        })
        // A unit of 1 gives pixels per millisecond. Above 0.7, a finger moving left snaps to the
        // lower boundary, the next page. Otherwise the nearer boundary wins, and ties go to the
        // upper one.
        velocityTracker.computeCurrentVelocity(1)
        val targetOffset =
            if (abs(velocityTracker.xVelocity) > 0.7f) {
                !isMoveToLeft
            } else {
                val diffLeft = abs(pagePositionLeft - pageOffset)
                val diffRight = abs(pagePositionRight - pageOffset)
                !(diffLeft < diffRight)
            }
        animatePageOffset(if (targetOffset) pagePositionRight else pagePositionLeft)
    }

    private fun animatePageOffset(offset: Float) {
        ValueAnimator.ofFloat(pageOffset, offset).apply {
            // Each frame goes through the pageOffset setter, so pages are recycled when the final
            // frame lands on the boundary.
            addUpdateListener { pageOffset = it.animatedValue as Float }
        }.start()
    }

    /**
     * Sets the neighbours to the month or week before and after the current page's calendar,
     * depending on the current page's state; other states leave them unchanged. pages.first throws
     * unless positions are consecutive around the current page.
     */
    private fun refillPages() {
        if (currentPage == null || pages.size < 3) {
            return
        }
        val currPage = currentPage
            ?: return

        val lPage = pages.first {
            it.position == currPage.position - 1
        }
        val rPage = pages.first {
            it.position == currPage.position + 1
        }
        when (currPage.pageState) {
            CalendarPageState.EXPANDED -> {
                lPage.displayingCalendar = currPage.displayingCalendar
                    ?.prevMonth()?.startMonth()
                rPage.displayingCalendar = currPage.displayingCalendar
                    ?.nextMonth()?.startMonth()
            }
            CalendarPageState.PARTIALLY_EXPANDED -> {
                lPage.displayingCalendar = currPage.displayingCalendar
                    ?.prevWeek()?.startWeek()
                rPage.displayingCalendar = currPage.displayingCalendar
                    ?.nextWeek()?.startWeek()
            }
            else -> Unit
        }
    }

    /**
     * Steps one day from the current page's displayed date and selects it. Crossing into another
     * month first shifts a whole page, so for example 31 January moves to the next page before 1
     * February is selected.
     */
    private fun nextDay() {
        val currentCalendar = currentPage?.displayingCalendar

        currentCalendar ?: return
        val dateForSelection = currentCalendar.copy().apply {
            add(Calendar.DAY_OF_MONTH, 1)
        }
        if (currentCalendar.get(Calendar.MONTH) != dateForSelection.get(Calendar.MONTH)) {
            openNextPage()
        }

        // A non-null date is also reported to onDaySelectionListener.
        currentPage?.selectDate(dateForSelection)
    }
    private fun previousDay() {
        val currentCalendar = currentPage?.displayingCalendar

        currentCalendar ?: return
        val dateForSelection = currentCalendar.copy().apply {
            add(Calendar.DAY_OF_MONTH, -1)
        }
        if (currentCalendar.get(Calendar.MONTH) != dateForSelection.get(Calendar.MONTH)) {
            openPreviousPage()
        }

        currentPage?.selectDate(dateForSelection)
    }

    private fun openPreviousPage() {
        // Jumps a whole page without animation, and the setter recycles the pages at once.
        pageOffset += width
    }

    private fun openNextPage() {
        pageOffset -= width
    }

    fun notifyDataSetChanged() {
        preparePages()
    }

    fun updateDirtyDays(dirtyDays: List<Pair<Calendar, Calendar>>) {
        pages.forEach {
            it.view.updateDirtyDays(dirtyDays)
        }
    }

    fun expand() {
        // Only the current page animates; the others switch at once, so they are already in that
        // state when swiped in.
        currentPage?.pageState = CalendarPageState.EXPANDED
        currentPage?.view?.expand()
        pages.forEach {
            it.pageState = CalendarPageState.EXPANDED
            if (it != currentPage) {
                it.view.expandImmediately()
            }
        }
        onPageChangeListener?.onExpanded(currentPage)
    }

    fun partiallyExpand() {
        currentPage?.pageState = CalendarPageState.PARTIALLY_EXPANDED
        currentPage?.view?.partiallyExpand()
        pages.forEach {
            it.pageState = CalendarPageState.PARTIALLY_EXPANDED
            if (it != currentPage) {
                it.view.partiallyExpandImmediately()
            }
        }
        onPageChangeListener?.onPartiallyExpanded(currentPage)
        // Refills afterward so the neighbours show the adjacent weeks.
        refillPages()
    }

    fun collapse() {
        currentPage?.pageState = CalendarPageState.COLLAPSE
        currentPage?.view?.collapse()
        pages.forEach {
            it.pageState = CalendarPageState.COLLAPSE
            if (it != currentPage) {
                it.view.collapseImmediately()
            }
        }
        // Reapplies the stored selected date, which also reports it to onDaySelectionListener.
        currentPage?.selectDate(selectedDate)
        onPageChangeListener?.onCollapsed(currentPage)
    }

    fun previousPage() {
        // While the state reports expanded, this moves a page; otherwise it moves the selection
        // back one day.
        if (currentPage?.pageState?.isExpanded() == true) {
            openPreviousPage()
        } else {
            previousDay()
        }
    }

    fun nextPage() {
        if (currentPage?.pageState?.isExpanded() == true) {
            openNextPage()
        } else {
            nextDay()
        }
    }

    /**
     * Binds a slot position to a page view. pageState and displayingCalendar read and write
     * straight through to the view.
     */
    inner class Page(var position: Int, var view: ExpandableCalendarPageView) {
        private var lastPageState: CalendarPageState = view.pageState
        private var lastDisplayingCalendar: Calendar? = view.dayOfMonth
        var pageState: CalendarPageState
            get() = view.pageState
            set(value) {
                lastPageState = value
                view.pageState = value
            }
        var displayingCalendar: Calendar?
            get() = view.dayOfMonth
            set(value) {
                // A null value leaves the view's calendar as it was.
                lastDisplayingCalendar = value?.also {
                    view.dayOfMonth = it
                }
            }
        fun selectDate(date: Calendar?) {
            view.selectedDay = date
            if (date != null) {
                onDaySelectionListener?.onDaySelected(date)
            }
        }
    }

    /**
     * The page passed in is null when these fire before the adapter has built any pages.
     */
    interface OnPageChangeListener {
        fun onPageSelected(page: Page?)
        fun onExpanded(page: Page?)
        fun onPartiallyExpanded(page: Page?)
        fun onCollapsed(page: Page?)
    }
}
