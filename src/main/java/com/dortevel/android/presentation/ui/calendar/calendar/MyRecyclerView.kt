package com.dortevel.android.presentation.ui.calendar.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Schedule list under the collapsing top calendar. A fling must not move the app bar: while the
 * bar is expanded an upward fling is consumed here, and while it is closed a downward fling stops
 * at the row that was on top when the bar last opened.
 */
open class MyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    interface AppBarTracking {
        fun isAppBarClosed(): Boolean
        fun appbaroffset(): Int
        val isAppBarExpanded: Boolean
        val isAppBarIdle: Boolean
    }

    private var appBarTracking: AppBarTracking? = null

    fun setAppBarTracking(appBarTracking: AppBarTracking) {
        this.appBarTracking = appBarTracking
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        val tracking = appBarTracking
        if (type == ViewCompat.TYPE_NON_TOUCH && tracking != null && tracking.isAppBarIdle && isNestedScrollingEnabled && consumed != null) {
            if (dy > 0) {
                if (tracking.isAppBarExpanded) {
                    consumed[1] = dy
                    return true
                }
            } else if (tracking.isAppBarClosed()) {
                val layoutManager = layoutManager as? LinearLayoutManager
                val anchor = tracking.appbaroffset()
                val anchorView = layoutManager?.findViewByPosition(anchor)
                if (anchorView != null && layoutManager.findFirstVisibleItemPosition() <= anchor && -anchorView.top + dy <= 0) {
                    consumed[1] = dy - anchorView.top
                    return true
                }
            }
        }
        val result = super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
        if (offsetInWindow != null && !isNestedScrollingEnabled && offsetInWindow[1] != 0) {
            offsetInWindow[1] = 0
        }
        return result
    }
}
