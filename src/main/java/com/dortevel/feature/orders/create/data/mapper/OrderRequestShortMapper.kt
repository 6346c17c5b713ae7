/*
 * Converts the short form of an order request, as embedded in an order response, resolving the
 * executor and kind names into enum values.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.data.io.response.OrderRequestShortResponse
import com.dortevel.feature.orders.create.domain.entity.OrderRequestExecutor
import com.dortevel.feature.orders.create.domain.entity.OrderRequestKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderRequestShortEntity
import com.dortevel.specification.common.Mapper

object OrderRequestShortMapper : Mapper<OrderRequestShortEntity, OrderRequestShortResponse>() {

    override fun fromDto(dto: OrderRequestShortResponse): OrderRequestShortEntity =
        OrderRequestShortEntity(
            id = dto.id,
            executor = dto.executor?.let { OrderRequestExecutor.findByServerName(it) },
            kind = OrderRequestKindEntity.findByServerName(dto.kind ?: ""),
            canCancelRequest = dto.canCancelRequest,
            relationId = dto.relationId,
        )
}
