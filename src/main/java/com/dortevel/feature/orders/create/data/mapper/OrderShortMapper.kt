/*
 * Converts an order list item response into a short order entity, resolving the kind and state
 * names and computing isExpired against the current clock when the item is mapped.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.data.io.response.OrderShortResponse
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderShortEntity
import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity
import com.dortevel.specification.common.Mapper
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

object OrderShortMapper : Mapper<OrderShortEntity, OrderShortResponse>() {

    override fun fromDto(dto: OrderShortResponse): OrderShortEntity =
        with(dto) {
            OrderShortEntity(
                id = dto.id!!,
                orderId = dto.orderId!!,
                kind = OrderKindEntity.findByServerName(dto.kind),
                state = OrderStateEntity.findByServerName(dto.state),
                contractorId = dto.contractorId,
                responsibleId = dto.responsibleId,
                title = dto.title!!,
                price = dto.price,
                currency = dto.currency,
                measurementUnit = dto.measurementUnit,
                deadLineAt = dto.deadLineAt,
                isExpired = checkIfExpired(dto.deadLineAt ?: "", OrderStateEntity.findByServerName(dto.state)),
                isLocked = dto.isLocked,
            )
        }

    // Cancelled and completed orders, and orders without a deadline, never count as expired.
    private fun checkIfExpired(
        deadLineAt: String, state: OrderStateEntity,
    ) =
        when (state) {
            // A deadline equal to the current millisecond already counts as expired because of the
            // >= comparison.
            OrderStateEntity.CANCELLED, OrderStateEntity.COMPLETED -> false
            else ->
                deadLineAt.isNotEmpty() &&
                    Clock.System.now().toEpochMilliseconds() >= Instant.parse(deadLineAt).toEpochMilliseconds()
        }
}
