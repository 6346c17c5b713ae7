/*
 * Copies the four paging fields of an order page response one-to-one into the domain page entity,
 * with no conversion or defaults.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.data.io.response.OrderPageResponse
import com.dortevel.feature.orders.create.domain.entity.OrderPageEntity
import com.dortevel.specification.common.Mapper

object OrderPageMapper : Mapper<OrderPageEntity, OrderPageResponse>() {

    override fun fromDto(dto: OrderPageResponse): OrderPageEntity {
        return with(dto) {
            OrderPageEntity(
                size = size,
                totalElements = totalElements,
                totalPages = totalPages,
                number = number,
            )
        }
    }
}
