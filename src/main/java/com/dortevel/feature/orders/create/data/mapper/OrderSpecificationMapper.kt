/*
 * Turns a server order specification response into the domain entity. Most fields are copied
 * straight across, while state and kind are resolved through their findByServerName lookups. A
 * nested scheduler is handed to OrderSpecificationSchedulerResponseMapper.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.data.io.response.OrderSpecificationResponse
import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationEntity
import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationKind
import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationState
import com.dortevel.specification.common.Mapper

object OrderSpecificationMapper : Mapper<OrderSpecificationEntity, OrderSpecificationResponse>() {

    /**
     * Missing file and document lists become empty lists, a null tax becomes 0.0 and a null
     * withTax becomes false, so the entity never receives null for these four. A null scheduler
     * stays null and is not mapped.
     */
    override fun fromDto(dto: OrderSpecificationResponse): OrderSpecificationEntity =
        OrderSpecificationEntity(
            id = dto.id,
            state = OrderSpecificationState.findByServerName(dto.state),
            kind = OrderSpecificationKind.findByServerName(dto.kind),
            title = dto.title,
            fileList = dto.fileList.orEmpty(),
            location = dto.location,
            locationExact = dto.locationExact,
            price = dto.price,
            currency = dto.currency,
            measurementUnit = dto.measurementUnit,
            deadLineAt = dto.deadlineAt,
            createdAt = dto.createdAt,
            documentList = dto.documentList.orEmpty(),
            startAt = dto.startAt,
            tax = dto.tax ?: 0.0,
            withTax = dto.withTax ?: false,
            content = dto.content,
            scheduler = dto.scheduler?.let(OrderSpecificationSchedulerResponseMapper::fromDto)
        )
}
