/*
 * List view that accepts app bar state through its own AppBarTracking interface and adapts it to
 * MyRecyclerView's tracker. setAppBarTracking wraps the given tracker in an object that forwards
 * every query at the moment it is asked, so answers follow the app bar's current state rather than
 * a snapshot taken when set.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import android.content.Context
import android.util.AttributeSet
import com.dortevel.android.presentation.ui.calendar.calendar.MyRecyclerView

/**
 * Agenda list of the events calendar; behaves like [MyRecyclerView], tracking the app bar through
 * the events calendar screen.
 */
class EventsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MyRecyclerView(context, attrs, defStyle) {

    interface AppBarTracking {
        fun isAppBarClosed(): Boolean
        fun appbaroffset(): Int
        fun isAppBarExpanded(): Boolean
        fun isAppBarIdle(): Boolean
    }

    fun setAppBarTracking(appBarTracking: AppBarTracking) {
        setAppBarTracking(object : MyRecyclerView.AppBarTracking {
            override fun isAppBarClosed(): Boolean = appBarTracking.isAppBarClosed()
            override fun appbaroffset(): Int = appBarTracking.appbaroffset()
            // MyRecyclerView's tracker exposes expanded and idle as properties while this
            // interface has functions, so each getter calls through on every read.
            override val isAppBarExpanded: Boolean get() = appBarTracking.isAppBarExpanded()
            override val isAppBarIdle: Boolean get() = appBarTracking.isAppBarIdle()
        })
    }
}
