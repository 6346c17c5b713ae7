/*
 * Builds the order update request. The order's editable fields go in a nested
 * OrderUpdateItemRequest, while the controller and employee ids sit at the top level.
 */
package com.dortevel.android.data.mapper.orders

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.request.orders.OrderUpdateItemRequest
import com.dortevel.android.data.network.io.request.orders.OrderUpdateRequest
import com.dortevel.android.domain.entities.orders.OrderAction

/**
 * This is a class rather than an object so it can hold employeeId, which is sent as employee in
 * every request this instance builds.
 */
class OrderUpdateBodyMapper(val employeeId: Int) :
    Mapper<OrderAction.OrderUpdateAction, OrderUpdateRequest>() {

    override fun fromBusiness(business: OrderAction.OrderUpdateAction): OrderUpdateRequest {
        return with(business) {
            // Sends fewer fields than create. Customer, contact, chat, isLead and relations are
            // not part of an update. controllerId is sent as the controller.
            OrderUpdateRequest(
                order = OrderUpdateItemRequest(
                    title = title,
                    description = description,
                    dateEnd = dateEnd,
                    workspaceId = workspace,
                    currency = currency,
                    location = location,
                    locationExact = locationExact,
                    dateStart = dateStart,
                    fileList = fileList,
                    price = price,
                    priceType = priceType
                ),
                controller = controllerId,
                employee = employeeId
            )
        }
    }
}
