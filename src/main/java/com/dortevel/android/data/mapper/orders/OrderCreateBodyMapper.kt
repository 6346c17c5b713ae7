/*
 * Turns an order-create action into the request body by copying its fields, with each relation
 * converted through OrderRelationMapper.
 */
package com.dortevel.android.data.mapper.orders

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.request.orders.OrderCreateRequest
import com.dortevel.android.domain.entities.orders.OrderAction

/**
 * Builds the create request; each field goes to the request field of the same name.
 */
object OrderCreateBodyMapper : Mapper<OrderAction.OrderCreateAction, OrderCreateRequest>() {
    override fun fromBusiness(business: OrderAction.OrderCreateAction): OrderCreateRequest {
        return with(business) {
            // workspace is sent as workspaceId. Relations go through OrderRelationMapper.fromDto,
            // which matches each relation kind by enum name and falls back to ORDER when no
            // request Type has that name. An empty relations list yields an empty list.
            OrderCreateRequest(
                title = title,
                customer = customer,
                controllerId = controllerId,
                contractor = contractor,
                description = description,
                workspaceId = workspace,
                dateEnd = dateEnd,
                contact = contact,
                currency = currency,
                location = location,
                locationExact = locationExact,
                dateStart = dateStart,
                fileList = fileList,
                price = price,
                priceType = priceType,
                channelChat = channelChat,
                isLead = isLead,
                relations = relations.map { OrderRelationMapper.fromDto(it) }
            )
        }
    }
}
