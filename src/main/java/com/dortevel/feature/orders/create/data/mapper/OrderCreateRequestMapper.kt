/*
 * Builds the create-order request payload from the order form entity, flattening the signatory to
 * its id and wrapping the contractor ids in a nested payload.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.data.datasource.OrderCreateContractorPayload
import com.dortevel.feature.orders.create.data.datasource.OrderCreatePayload
import com.dortevel.feature.orders.create.domain.entity.OrderCreateEntity
import com.dortevel.specification.common.Mapper

internal object OrderCreateRequestMapper : Mapper<OrderCreateEntity, OrderCreatePayload>() {

    override fun fromBusiness(business: OrderCreateEntity): OrderCreatePayload {
        return OrderCreatePayload(
            title = business.title,
            content = business.content,
            fileList = business.fileList?.map { it.fileId!! } ?: emptyList(),
            kind = business.kind,
            responsibleId = business.responsibleId,
            signatoryId = business.signatory?.id?.toLong()!!,
            contractor = OrderCreateContractorPayload(
                id = business.contractor?.id,
                employeeId = business.contractor?.employeeId,
                workspaceId = business.contractor?.workspaceId,
            ),
            relations = business.relations.toList(),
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
