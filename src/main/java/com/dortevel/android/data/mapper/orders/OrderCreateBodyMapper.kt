package com.dortevel.android.data.mapper.orders

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.request.orders.OrderCreateRequest
import com.dortevel.android.domain.entities.orders.OrderAction

/**
 * Builds the create request. Several fields change names on the way: customer becomes customerId,
 * controllerId becomes deputyId, contractor becomes employeeId, locationExact becomes
 * locationDetails, and fileList becomes filesIds.
 */
object OrderCreateBodyMapper : Mapper<OrderAction.OrderCreateAction, OrderCreateRequest>() {
    override fun fromBusiness(business: OrderAction.OrderCreateAction): OrderCreateRequest {
        return with(business) {
            // Relations go through OrderRelationMapper, so a relation kind with no matching
            // request Type is sent as ORDER.
            OrderCreateRequest(
                title = title,
                customerId = customer,
                deputyId = controllerId,
                employeeId = contractor,
                description = description,
                workspaceId = workspace,
                dateEnd = dateEnd,
                contactId = contact,
                currency = currency,
                location = location,
                locationDetails = locationExact,
                dateStart = dateStart,
                filesIds = fileList,
                price = price,
                priceType = priceType,
                chatId = channelChat,
                isLead = isLead,
                relations = relations.map { OrderRelationMapper.fromDto(it) }
            )
        }
    }
}
