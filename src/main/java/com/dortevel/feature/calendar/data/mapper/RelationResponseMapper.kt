/*
 * Copies a relation response's id, type and template id unchanged into a relation entity, with no
 * conversion or defaults.
 */
package com.dortevel.feature.calendar.data.mapper

import com.dortevel.feature.calendar.data.io.response.RelationResponse
import com.dortevel.feature.calendar.domain.entity.RelationEntity
import com.dortevel.specification.common.Mapper

internal object RelationResponseMapper : Mapper<RelationEntity, RelationResponse>() {
    override fun fromDto(dto: RelationResponse): RelationEntity {
        return RelationEntity(
            id = dto.id,
            type = dto.type,
            templateId = dto.templateId
        )
    }
}
