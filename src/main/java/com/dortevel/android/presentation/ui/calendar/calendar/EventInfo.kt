package com.dortevel.android.presentation.ui.calendar.calendar

import androidx.annotation.ColorInt
import java.io.Serializable

/**
 * One calendar event. Events of the same day are chained through [nextnode]; the maps of the
 * calendar screens hold the head of each day's chain. Serializable, because the maps travel in
 * navigation bundles.
 */
class EventInfo() : Serializable {

    var id: Int = 0
    var title: String? = null
    var eventtitles: Array<String>? = null
    var starttime: Long = 0
    var endtime: Long = 0
    var timezone: String? = null
    @get:JvmName("getIsallday")
    var isallday: Boolean = false
    @ColorInt
    var eventcolor: Int = 0
    var accountname: String? = null

    /**
     * Number of days the event covers; for a month spill-over copy, counted from the first column
     * of the week that holds the 1st.
     */
    var noofdayevent: Int = 0

    /**
     * True for an event already laid out (a spill-over copy, or a record whose times are final).
     */
    @get:JvmName("readIsalreadyset")
    @set:JvmName("writeIsalreadyset")
    var isalreadyset: Boolean = false

    var nextnode: EventInfo? = null

    var workspaceId: String? = null
    var recordId: Int? = null
    var toKinds: ToKind? = null

    var userId: Int = 0
    var employeeId: Int? = null
    var templateId: Int? = null
    var status: String? = null
    var isTemplate: Boolean = false

    /**
     * Copies every field but the chain link, so a copy can be relinked without touching the
     * stored chain. Copying null gives an empty event.
     */
    constructor(other: EventInfo?) : this() {
        if (other != null) {
            id = other.id
            title = other.title
            eventtitles = other.eventtitles
            starttime = other.starttime
            endtime = other.endtime
            timezone = other.timezone
            isallday = other.isallday
            eventcolor = other.eventcolor
            accountname = other.accountname
            noofdayevent = other.noofdayevent
            isalreadyset = other.isalreadyset
            workspaceId = other.workspaceId
            recordId = other.recordId
            toKinds = other.toKinds
            userId = other.userId
            employeeId = other.employeeId
            templateId = other.templateId
            status = other.status
            isTemplate = other.isTemplate
        }
    }

    fun getIsalreadyset(): Boolean = isalreadyset

    fun setIsalreadyset(isalreadyset: Boolean) {
        this.isalreadyset = isalreadyset
    }

    enum class ToKind {
        Task,
        Order
    }
}
