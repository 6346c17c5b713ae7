/*
 * Converts a worklog reports response into the domain entity by passing its dates and data through
 * unchanged, with no validation or reshaping.
 */
package com.dortevel.feature.worklog.data.mapper

import com.dortevel.feature.worklog.data.io.response.WorklogReportsResponse
import com.dortevel.feature.worklog.domain.entity.WorklogReportsEntity
import com.dortevel.specification.common.Mapper

internal object WorklogReportsMapper : Mapper<WorklogReportsEntity, WorklogReportsResponse>() {
    override fun fromDto(dto: WorklogReportsResponse): WorklogReportsEntity {
        return WorklogReportsEntity(
            dto.dates,
            dto.data
        )
    }
}
