/*
 * Builds a work-log body from the action's value and description.
 */
package com.dortevel.android.data.mapper.orders

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.request.orders.OrderWorkLogBody
import com.dortevel.android.domain.entities.orders.OrderWorkLogAction
import com.dortevel.components.ext.inServerDateFormat

import java.util.Date

object OrderWorkLogBodyMapper : Mapper<OrderWorkLogAction, OrderWorkLogBody>() {
    override fun fromBusiness(business: OrderWorkLogAction) = kotlin.run {
        // startedAt is not taken from the action. It is the current time when fromBusiness runs,
        // in server date format, so the moment of mapping decides its value.
        OrderWorkLogBody(
            value = business.value,
            description = business.description,
            startedAt = Date().inServerDateFormat()
        )
    }
}
