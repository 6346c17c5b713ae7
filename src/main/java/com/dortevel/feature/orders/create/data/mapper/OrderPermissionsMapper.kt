/*
 * Converts an order permissions response into the permissions entity that OrderResponseMapper
 * attaches to each order, turning every nullable flag from the server into a plain boolean.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.data.io.response.OrderPermissionsResponse
import com.dortevel.feature.orders.create.domain.entity.OrderPermissionsEntity
import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity
import com.dortevel.specification.common.Mapper
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal object OrderPermissionsMapper : Mapper<OrderPermissionsEntity, OrderPermissionsResponse>() {

    override fun fromDto(dto: OrderPermissionsResponse): OrderPermissionsEntity = with(dto) {

        // A flag missing from the response is treated as false, so an absent permission denies the
        // action rather than allowing it.
        OrderPermissionsEntity(
            canAssignMember = canAssignMember ?: false,
            canAssignRelation = canAssignRelation ?: false,
            canChangeResponsible = canChangeResponsible ?: false,
            canChangeSignatory = canChangeSignatory ?: false,
            canCopyOrder = canCopyOrder ?: false,
            canUpdateOrder = canUpdateOrder ?: false,
            canViewOrder = canViewOrder ?: false,
        )
    }

    // Cancelled and completed orders never count as expired.
    private fun checkIfExpired(
        deadLineAt: String,
        state: OrderStateEntity,
    ) =
        when (state) {
            OrderStateEntity.CANCELLED, OrderStateEntity.COMPLETED -> false
            else ->
                Clock.System.now().toEpochMilliseconds() >= Instant.parse(deadLineAt).toEpochMilliseconds()
        }


}
