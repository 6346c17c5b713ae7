package com.dortevel.components.ext.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

private const val DRAG_SENSITIVITY_FACTOR = 4

/**
 * A horizontal swipe must travel four times the usual distance before the pager takes it, so
 * vertical scrolling inside a page is not stolen by the pager. ViewPager2 exposes no setting for
 * this, so its inner RecyclerView's touch slop is raised.
 */
fun ViewPager2.reduceDragSensitivity() {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView
    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    touchSlopField.set(recyclerView, touchSlop * DRAG_SENSITIVITY_FACTOR)
}

/**
 * Calls onPageSelected with the position of each page selected from now on.
 */
fun ViewPager.doOnPageSelected(onPageSelected: (position: Int) -> Unit) {
    val callback = onPageSelected
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            callback(position)
        }
    })
}
