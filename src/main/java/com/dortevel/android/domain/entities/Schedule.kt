/*
 * Builds one calendar entry from three kinds of server DTO, with each companion fromDto mapping
 * one kind and filling absent text with empty strings and an absent customer flag with false. The
 * entry is a mutable holder identified by its request or deal id, and a field-by-field comparison
 * decides whether two entries show the same content.
 */
package com.dortevel.android.domain.entities

import com.dortevel.android.R
import com.dortevel.android.data.network.io.dto.calendar.CalendarDealDto
import com.dortevel.android.data.network.io.dto.calendar.CalendarRequestDto
import com.dortevel.android.data.network.io.dto.orders.OrderStatusResponse
import com.dortevel.components.ext.isEqualsDate
import com.dortevel.components.ext.toCalendar
import com.dortevel.components.resourceable.OrdersStatus
import java.util.Date

open class Schedule {
    var requestId: Int? = null
    var dealId: Int? = null
    var title: String = ""
    var location: String = ""
    var dateStart: Date? = null
    var dateEnd: Date? = null
    var iconResId: Int = 0
    var isCustomer: Boolean = false
    var colorTint: Int = 0

    /**
     * Prefers requestId over dealId and throws IllegalStateException when both are null; an Int's
     * hashCode is the value itself, so requestId 7 with dealId 3 gives id 7.
     */
    val id: Int
        get() = (requestId ?: dealId ?: error("Wrong schedule")).hashCode()

    /**
     * Dates are compared through isEqualsDate on their Calendar forms; when this entry's date is
     * null, the other's must also be null to match.
     */
    open fun equals(schedule: Schedule): Boolean =
        title == schedule.title &&
            (dateStart?.toCalendar()?.let { isEqualsDate(it, schedule.dateStart?.toCalendar()) } ?: (schedule.dateStart == null)) &&
            (dateEnd?.toCalendar()?.let { isEqualsDate(it, schedule.dateEnd?.toCalendar()) } ?: (schedule.dateEnd == null)) &&
            iconResId == schedule.iconResId &&
            colorTint == schedule.colorTint &&
            requestId == schedule.requestId &&
            dealId == schedule.dealId &&
            location == schedule.location &&
            isCustomer == schedule.isCustomer

    companion object {
        /**
         * Order status entries set both ids, so id comes from the order when it exists and falls
         * back to the status record's own id.
         */
        fun fromDto(dto: OrderStatusResponse): Schedule = Schedule().also {
            it.requestId = dto.order?.id
            it.dealId = dto.id
            it.title = dto.order?.title ?: ""
            it.location = dto.order?.location ?: ""
            it.dateStart = dto.order?.dateStart
            it.dateEnd = dto.order?.dateEnd
            it.iconResId = R.drawable.ic_request
            it.isCustomer = dto.isCustomer ?: false
            it.colorTint = OrdersStatus.findByServerKey(dto.status ?: "").tint
        }

        fun fromDto(dto: CalendarRequestDto): Schedule = Schedule().also {
            it.requestId = dto.orderId
            it.title = dto.title ?: ""
            it.location = dto.location ?: ""
            it.dateStart = dto.dateStart
            it.dateEnd = dto.dateEnd
            it.iconResId = R.drawable.ic_request
            it.isCustomer = dto.isCustomer ?: false
            it.colorTint = OrdersStatus.findByServerKey(dto.status ?: "").tint
        }

        /**
         * Deals take their tint from both status and completion, with a missing isDone treated as
         * false.
         */
        fun fromDto(dto: CalendarDealDto): Schedule = Schedule().also {
            it.dealId = dto.dealId
            it.title = dto.title ?: ""
            it.location = dto.location ?: ""
            it.dateStart = dto.dateStart
            it.dateEnd = dto.dateEnd
            it.iconResId = R.drawable.ic_deal
            it.isCustomer = dto.isCustomer ?: false
            it.colorTint = OrdersStatus.getTint(dto.status ?: "", dto.isDone ?: false)
        }
    }
}
