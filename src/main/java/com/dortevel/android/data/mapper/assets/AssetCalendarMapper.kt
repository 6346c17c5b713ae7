/*
 * Turns a calendar Record into the EventInfo the calendar screen draws. It reads the start and end
 * strings with FORMAT, counts whole days between them, and picks the task or order kind and color
 * from the record's toKind. The color lookup reads App.appContext, so that context must be set
 * before any record is mapped.
 */
package com.dortevel.android.data.mapper.assets

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.dortevel.android.R
import com.dortevel.android.core.Mapper
import com.dortevel.android.domain.entities.calendar.Record
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.calendar.calendar.EventInfo
import com.dortevel.utils.DateMapper
import org.joda.time.DateTimeZone

object AssetCalendarMapper : Mapper<Record, EventInfo>() {

    private val dateMapper = DateMapper

    const val FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    override fun fromBusiness(business: Record): EventInfo {
        return EventInfo().apply {
            workspaceId = business.workspaceId
            recordId = business.toObjId
            // A null parse result becomes 0 ms rather than failing the mapping, and the same holds
            // for endtime below.
            starttime = dateMapper.parse(business.dateStart, FORMAT)?.time ?: 0
            endtime = dateMapper.parse(business.dateEnd, FORMAT)?.time ?: 0
            isalreadyset = true
            // Must run after both times are set, since it reads the values just assigned.
            noofdayevent = getCountOfDays(starttime, endtime)
            title = business.title
            // A one-element array that holds only the record title.
            eventtitles = arrayOf("")
            eventtitles?.set(0, business.title)
            eventcolor = getEventColor(business)
            // Takes the device's default zone at mapping time, not a zone carried by the record.
            timezone = DateTimeZone.getDefault().id
            toKinds = when (business.toKind) {
                Record.RecordKind.TASK -> EventInfo.ToKind.Task
                Record.RecordKind.ORDER -> EventInfo.ToKind.Order
            }
        }
    }

    /**
     * Truncating division counts only full days: a 36-hour span gives 1, and a 23-hour span gives
     * 0.
     */
    private fun getCountOfDays(timeStart: Long, timeEnd: Long): Int {
        val dayInMillisecond = (24 * 60 * 60 * 1000).toLong()
        return ((timeEnd - timeStart) / dayInMillisecond).toInt()
    }

    @ColorInt
    private fun getEventColor(record: Record): Int {
        val context = App.appContext
        return when (record.toKind) {
            Record.RecordKind.ORDER -> ContextCompat.getColor(context, R.color.color_order_calendar)
            Record.RecordKind.TASK -> ContextCompat.getColor(context, R.color.color_task_calendar)
        }

    }


}
