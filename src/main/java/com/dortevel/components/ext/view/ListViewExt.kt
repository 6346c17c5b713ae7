/*
 * Makes a ListView as tall as all its adapter rows laid end to end, measuring each row and adding
 * the dividers between them.
 */
package com.dortevel.components.ext.view

import android.view.View
import android.widget.ListView

fun ListView.setListViewHeightBasedOnChildren() {
    val adapter = adapter ?: return

    val desiredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
    var totalHeight = 0
    val count = adapter.count

    for (i in 0 until count) {
        val listItem = adapter.getView(i, null, this)
        listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
        totalHeight += listItem.measuredHeight
    }

    val params = layoutParams
    // E.g. three 50px rows and a divider of 2: 150 + 2*2 = 154. With no rows, the divider term is
    // clamped to 0.
    params.height = totalHeight + (dividerHeight * (adapter.count - 1).coerceAtLeast(0))
    layoutParams = params

    requestLayout()
}
