/*
 * Lists the calendar view modes, each tied to a title string resource that toString(context)
 * resolves to text.
 */
package com.dortevel.components.widget.calendar

import android.content.Context
import com.dortevel.components.R

enum class CalendarViewType {
    MONTH {
        override val titleResId = R.string.label_month
    },
    WEEK {
        override val titleResId = R.string.label_week
    },
    DAY {
        override val titleResId = R.string.label_day
    };

    abstract val titleResId: Int

    fun toString(context: Context): String = context.getString(titleResId)
}
