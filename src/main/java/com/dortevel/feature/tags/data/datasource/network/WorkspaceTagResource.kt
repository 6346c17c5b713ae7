/*
 * Typed Ktor route to a workspace's tag list.
 */
package com.dortevel.feature.tags.data.datasource.network

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * workspaceId fills the path segment; query, offset and limit are sent as query parameters.
 */
@Serializable
@Resource("/{workspaceId}/tags")
class WorkspaceTagResource(
    val workspaceId: Long,
    val query: String = "",
    val offset: Int = 0,
    val limit: Int = 25
)
