/*
 * Builds an OrderActEntity from an act response, resolving state and kind from their server names
 * through the enums' lookup functions.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.data.io.response.OrderActResponse
import com.dortevel.feature.orders.create.domain.entity.act.OrderActEntity
import com.dortevel.feature.orders.create.domain.entity.act.OrderActKind
import com.dortevel.feature.orders.create.domain.entity.act.OrderActState
import com.dortevel.specification.common.Mapper

internal object OrderActMapper : Mapper<OrderActEntity, OrderActResponse>() {

    /**
     * A null documentList becomes an empty list. A null createdAt throws NullPointerException
     * through the non-null assertion.
     */
    override fun fromDto(dto: OrderActResponse): OrderActEntity = OrderActEntity(
        id = dto.id,
        state = OrderActState.findByServerName(dto.state),
        kind = OrderActKind.findByServerName(dto.kind),
        documentList = dto.documentList ?: emptyList(),
        createdAt = dto.createdAt!!
    )
}
