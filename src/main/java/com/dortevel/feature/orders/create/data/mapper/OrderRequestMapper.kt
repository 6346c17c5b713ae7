/*
 * Converts an order request response into its entity, resolving the kind and state text into enum
 * values and defaulting a missing file list to empty.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.data.io.response.OrderRequestResponse
import com.dortevel.feature.orders.create.domain.entity.OrderRequestEntity
import com.dortevel.feature.orders.create.domain.entity.OrderRequestKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderRequestStateEntity
import com.dortevel.specification.common.Mapper

object OrderRequestMapper : Mapper<OrderRequestEntity, OrderRequestResponse>() {

    override fun fromDto(dto: OrderRequestResponse): OrderRequestEntity =
        OrderRequestEntity(
            id = dto.id,
            createdAt = dto.createdAt,
            reviewedAt = dto.reviewedAt,
            relationId = dto.relationId,
            kind = OrderRequestKindEntity.findByServerName(dto.kind ?: ""),
            reason = dto.reason,
            state = OrderRequestStateEntity.findByServerName(dto.state ?: ""),
            fileList = dto.fileList ?: emptyList(),
        )
}
