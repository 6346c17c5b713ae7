/*
 * Passes calendar actions on to a CalendarPagerLayout. MONTH, WEEK and DAY choices expand,
 * partially expand or collapse the pager, and page navigation is forwarded directly. Setting
 * selectedDate or dirtyDays pushes the change to the layout, so calendarPager must be assigned
 * before either is set. Day taps pass through a subject that is debounced and observed on the main
 * thread, so only the last tap of a quick burst reaches the listener.
 */
package com.dortevel.components.widget.calendar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.concurrent.TimeUnit

class CalendarPagerAdapter(private val onDaySelectionListener: OnDaySelectionListener) {
    private val dayPublishSubject = PublishSubject.create<Calendar>()

    /**
     * Each new list is forwarded to the pager straight away.
     */
    var dirtyDays = listOf<Pair<Calendar, Calendar>>()
        set(value) {
            field = value
            calendarPager.updateDirtyDays(value)
        }

    lateinit var calendarPager: CalendarPagerLayout

    var selectedDate: Calendar = Calendar.getInstance()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        // Subscribes at construction so that the first onDaySelected is already captured.
        setupDayPublishSubject()
    }

    fun onDaySelected(calendar: Calendar) {
        dayPublishSubject.onNext(calendar)
    }

    fun onCalendarTypeSelected(type: CalendarViewType) {
        // Any other type leaves the pager unchanged.
        when (type) {
            CalendarViewType.MONTH -> calendarPager.expand()
            CalendarViewType.WEEK -> calendarPager.partiallyExpand()
            CalendarViewType.DAY -> calendarPager.collapse()
            else -> {
                // Do nothing
            }
        }
    }

    fun onPreviousPageSelected() {
        calendarPager.previousPage()
    }

    fun onNextPageSelected() {
        calendarPager.nextPage()
    }

    private fun notifyDataSetChanged() {
        calendarPager.notifyDataSetChanged()
    }

    private fun setupDayPublishSubject() {
        // For taps at 0, 200 and 500 ms, each is replaced within 400 ms by the next, so only the
        // 500 ms tap is delivered, at 900 ms.
        dayPublishSubject
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    onDaySelectionListener.onDaySelected(it)
                }
                .subscribe()
    }
}
