/*
 * Builds the edit-order payload from the same form entity used for creation, sending only the
 * content, location, price and date fields.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.data.datasource.OrderEditPayload
import com.dortevel.feature.orders.create.domain.entity.OrderCreateEntity
import com.dortevel.specification.common.Mapper

internal object OrderEditRequestMapper : Mapper<OrderCreateEntity, OrderEditPayload>() {

    override fun fromBusiness(business: OrderCreateEntity): OrderEditPayload {
        return OrderEditPayload(
            title = business.title,
            content = business.content,
            fileList = business.fileList?.map { it.fileId!! } ?: emptyList(),
            location = business.location,
            locationExact = business.locationExact,
            price = business.price,
            currency = business.currency,
            measurementUnit = business.measurementUnit,
            startAt = business.startAt,
            deadlineAt = business.deadlineAt,
        )
    }
}
