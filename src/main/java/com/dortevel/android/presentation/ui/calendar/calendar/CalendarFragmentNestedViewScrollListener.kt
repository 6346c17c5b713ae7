/*
 * While the app bar is closed, tracks which month the schedule list's top row belongs to. Each
 * scroll reads the first visible row, posts a MonthChange on the default EventBus when its month
 * differs from fragment.month, and records that row in fragment.expandedfirst and
 * CalendarFragment.lastdate. Once scrolling goes idle with a nonzero bar offset, the top calendar
 * is moved to the recorded row and the bar is collapsed without animation.
 */
package com.dortevel.android.presentation.ui.calendar.calendar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.EventBus

class CalendarFragmentNestedViewScrollListener(private val fragment: CalendarFragment, private val dateAdapter: CalendarFragment.DateAdapter) : RecyclerView.OnScrollListener() {
    /**
     * Read once at construction, so the list must already have its layout manager when this
     * listener is created.
     */
    var llm: LinearLayoutManager? = fragment.mNestedView?.layoutManager as LinearLayoutManager?
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (fragment.mAppBarOffset != 0 && fragment.isappbarclosed) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                fragment.calendarView?.setCurrentmonth(dateAdapter.geteventallList()!![fragment.expandedfirst].localDate)
                fragment.calendarView?.adjustheight()
                fragment.mIsExpanded = false
                fragment.mAppBar?.setExpanded(false, false)
            }
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (fragment.isappbarclosed) {
            val firstVisibleItem = llm!!.findFirstVisibleItemPosition()
            // A value of -1 means no row is laid out yet.
            if (firstVisibleItem == -1) {
                return
            } else {
                val firstView = llm!!.findViewByPosition(firstVisibleItem)
                val m = dateAdapter.geteventallList()!![firstVisibleItem].localDate.monthOfYear
                if (dateAdapter.geteventallList()!![firstVisibleItem].type == 1) {
                    if (dy > 0) {
                        // A downward scroll counts as entering this row's month only after the
                        // row's top has moved more than 100 px off the edge.
                        if (Math.abs(firstView!!.top) > 100) {
                            if (fragment.month != m) {
                                EventBus.getDefault().post(MonthChange(dateAdapter.geteventallList()!![firstVisibleItem].localDate, dy))
                            }
                            fragment.month = m
                            CalendarFragment.lastdate = dateAdapter.geteventallList()!![firstVisibleItem].localDate
                            fragment.expandedfirst = firstVisibleItem
                            // The early return avoids the second super call at the end.
                            super.onScrolled(recyclerView, dx, dy)
                            return
                        }
                    }
                    if (dy < 0) {
                        // When scrolling up, the switch to the previous row's month happens while
                        // this row is still within 100 px of the top.
                        if (Math.abs(firstView!!.top) < 100) {
                            // The row at index 0 is never taken as the previous row.
                            if (firstVisibleItem - 1 > 0) {
                                val prev = dateAdapter.geteventallList()!![firstVisibleItem - 1].localDate.monthOfYear
                                val firstViewafterscroll = firstVisibleItem - 1
                                if (fragment.month != prev) {
                                    EventBus.getDefault().post(MonthChange(dateAdapter.geteventallList()!![firstViewafterscroll].localDate, dy))
                                }
                                fragment.month = prev
                                // Uses the last day of the previous row's month, so a row dated
                                // March 3 gives March 31.
                                CalendarFragment.lastdate = (dateAdapter.geteventallList()!![firstViewafterscroll].localDate).dayOfMonth().withMaximumValue()
                                fragment.expandedfirst = firstViewafterscroll

                            }
                        }
                    }
                } else {
                    // Other row types only record their position and date and post no month
                    // change.
                    CalendarFragment.lastdate = dateAdapter.geteventallList()!![firstVisibleItem].localDate
                    fragment.expandedfirst = firstVisibleItem
                }
            }
        }
        super.onScrolled(recyclerView, dx, dy)
    }
}
