/*
 * Builds the orders list entity from a server response, mapping each order status with
 * OrderShortMapper and the page with OrderPageMapper.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.data.io.response.OrdersResponse
import com.dortevel.feature.orders.create.domain.entity.OrdersEntity
import com.dortevel.specification.common.Mapper

object OrdersMapper : Mapper<OrdersEntity, OrdersResponse>() {

    /**
     * A null orders block or null status list gives an empty list, while a null page stays null.
     */
    override fun fromDto(dto: OrdersResponse): OrdersEntity =
        OrdersEntity(
            orders = dto.orders?.orderStatuses?.map(OrderShortMapper::fromDto).orEmpty(),
            page = dto.page?.let(OrderPageMapper::fromDto),
        )
}
