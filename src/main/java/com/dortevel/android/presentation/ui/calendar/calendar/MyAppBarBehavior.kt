package com.dortevel.android.presentation.ui.calendar.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * App bar behaviour that can lock the bar: with scrolling switched off it neither follows nested
 * scrolls nor can be dragged (month view).
 */
class MyAppBarBehavior(context: Context?, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {

    private var scrollBehavior = true

    init {
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = scrollBehavior
        })
    }

    fun setScrollBehavior(enabled: Boolean) {
        scrollBehavior = enabled
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean = scrollBehavior && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
}
