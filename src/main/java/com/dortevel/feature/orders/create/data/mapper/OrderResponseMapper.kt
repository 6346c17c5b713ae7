/*
 * Converts a full order response into the order entity. State, kind and locked kind names are
 * resolved into enum values, the short request and the permissions are handed to their own
 * mappers, and each link href is wrapped in a Link. The isExpired flag is derived from the
 * deadline and the current clock at the moment of mapping, so it does not change later, even if
 * the deadline passes while the entity is held.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.data.io.response.OrderResponse
import com.dortevel.feature.orders.create.domain.entity.Link
import com.dortevel.feature.orders.create.domain.entity.OrderEntity
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderLinks
import com.dortevel.feature.orders.create.domain.entity.OrderLockedKind
import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity
import com.dortevel.specification.common.Mapper
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

object OrderResponseMapper : Mapper<OrderEntity, OrderResponse>() {

    override fun fromDto(dto: OrderResponse): OrderEntity =
        with(dto) {
            OrderEntity(
                id = id,
                orderId = orderId,
                state = OrderStateEntity.findByServerName(state),
                kind = OrderKindEntity.findByServerName(kind),
                signatoryId = signatoryId,
                contractorId = contractorId,
                responsibleId = responsibleId,
                request = request?.let(OrderRequestShortMapper::fromDto),
                contractId = contract,
                title = title,
                content = content,
                fileList = fileList,
                location = location,
                locationExact = locationExact,
                price = price,
                currency = currency,
                measurementUnit = measurementUnit,
                dateStartAt = dateStartAt,
                deadLineAt = deadLineAt,
                createdAt = createdAt,
                updatedAt = updatedAt,
                orderLinks = OrderLinks(
                    self = Link(dto.links.self.href),
                    responsible = Link(dto.links.responsible.href),
                    signatory = Link(dto.links.signatory.href),
                    contractor = Link(dto.links.contractor.href),
                ),
                isExpired = checkIfExpired(dto.deadLineAt ?: "", OrderStateEntity.findByServerName(dto.state)),
                permissions = OrderPermissionsMapper.fromDto(dto.permissions),
                isLocked = dto.isLocked ?: true,
                lockedKind = dto.lockedKind?.let { OrderLockedKind.findByServerName(it) },
            )
        }

    // Cancelled and completed orders, and orders without a deadline, never count as expired.
    private fun checkIfExpired(
        deadLineAt: String,
        state: OrderStateEntity,
    ) =
        when (state) {
            // Parsing runs only after the emptiness check, and >= makes a deadline equal to the
            // current millisecond count as expired. For example, an active order whose deadline
            // passed a second ago maps to true. Instant.parse expects ISO-8601 text.
            OrderStateEntity.CANCELLED, OrderStateEntity.COMPLETED -> false
            else ->
                deadLineAt.isNotEmpty() &&
                    Clock.System.now().toEpochMilliseconds() >= Instant.parse(deadLineAt).toEpochMilliseconds()
        }
}
