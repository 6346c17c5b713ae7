/*
 * Ktor type-safe route to a workspace's tasks, with workspaceId filling the path placeholder.
 */
package com.dortevel.feature.calendar.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource(path = "/v1/{workspaceId}/tasks/")
@Serializable
class GetTasksResource(
    val workspaceId: Long,
)
