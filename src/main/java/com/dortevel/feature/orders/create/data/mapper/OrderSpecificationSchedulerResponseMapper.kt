/*
 * Converts a server scheduler response into the scheduler entity for order specifications.
 * OrderSpecificationMapper calls it only when the response carries a scheduler.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.data.io.response.OrderSpecificationSchedulerResponse
import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationSchedulerEntity
import com.dortevel.feature.orders.create.domain.entity.specification.SpecificationFrequency
import com.dortevel.specification.common.Mapper

object OrderSpecificationSchedulerResponseMapper :
    Mapper<OrderSpecificationSchedulerEntity, OrderSpecificationSchedulerResponse>() {

    /**
     * The frequency string is resolved through SpecificationFrequency.findByServerName, while
     * interval, startAt, until and nextDate pass through unchanged with no defaults.
     */
    override fun fromDto(dto: OrderSpecificationSchedulerResponse): OrderSpecificationSchedulerEntity =
        OrderSpecificationSchedulerEntity(
            frequency = SpecificationFrequency.findByServerName(dto.frequency),
            interval = dto.interval,
            startAt = dto.startAt,
            until = dto.until,
            nextDate = dto.nextDate
        )
}
