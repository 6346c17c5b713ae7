/*
 * Typed Ktor route for worklog reports; workspaceId fills the {workspaceId} path segment.
 */
package com.dortevel.feature.worklog.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/v1/{workspaceId}/worklogs-reports/")
internal class GetWorklogResource(
    val workspaceId: Long,
)
