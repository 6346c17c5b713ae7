/*
 * Typed Ktor resource for the task list of a workspace, keyed only by the workspace id.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource(path = "/v1/{workspaceId}/tasks/")
@Serializable
internal class GetOrderTasksResource(
    val workspaceId: Long
)
