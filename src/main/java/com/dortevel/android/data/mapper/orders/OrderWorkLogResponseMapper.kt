/*
 * Converts a network work-log response into the domain OrderWorkLog, in one direction only. The
 * nested employee goes through EmployeeShortResponseMapper, and every other field except value is
 * kept as received.
 */
package com.dortevel.android.data.mapper.orders

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.employee.EmployeeShortResponseMapper
import com.dortevel.android.data.network.io.dto.orders.OrderWorklogResponse
import com.dortevel.android.domain.entities.orders.OrderWorkLog

object OrderWorkLogResponseMapper : Mapper<OrderWorkLog, OrderWorklogResponse>() {
    /**
     * The response's objectId is stored as orderStatusId, while startedAt and both description
     * fields pass through unchanged.
     */
    override fun fromDto(dto: OrderWorklogResponse): OrderWorkLog {
        return with(dto) {
            // A missing value becomes 0, so the work log never holds null.
            OrderWorkLog(
                id = id,
                orderStatusId = objectId,
                employee = EmployeeShortResponseMapper.fromDto(employee),
                description = description,
                descriptionText = descriptionText,
                value = value ?: 0,
                startedAt = startedAt
            )
        }
    }
}
