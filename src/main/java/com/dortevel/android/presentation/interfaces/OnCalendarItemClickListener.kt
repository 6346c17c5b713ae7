/*
 * Callback that receives the Schedule behind a clicked calendar item.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.domain.entities.Schedule

interface OnCalendarItemClickListener {
    fun onCalendarItemClick(schedule: Schedule)
}
