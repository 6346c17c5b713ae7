/*
 * Base holder for schedule rows. bind runs the shared timeline step, and subclasses that override
 * the open bind keep that step only by calling super.
 */
package com.dortevel.android.presentation.adapter.schedule

import android.view.View

import com.dortevel.android.domain.entities.Schedule
import com.dortevel.android.presentation.adapter.base.BaseViewHolder
import com.dortevel.android.presentation.interfaces.OnCalendarItemClickListener
import com.dortevel.components.ext.isEqualsDate
import com.dortevel.components.ext.toCalendar

abstract class BaseScheduleViewHolder(itemView: View) : BaseViewHolder(itemView) {
    open fun bind(schedule: Schedule, listener: OnCalendarItemClickListener?) {
        setupTimeline(itemView, schedule)
    }

    private fun setupTimeline(view: View, schedule: Schedule) {
        // Returns early unless both the start and the end date are set.
        val dateStart = schedule.dateStart ?: return
        val dateEnd = schedule.dateEnd ?: return
        dateStart.toCalendar().isEqualsDate(dateEnd.toCalendar())
    }
}
