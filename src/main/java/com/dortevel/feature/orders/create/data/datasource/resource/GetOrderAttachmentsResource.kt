/*
 * Typed Ktor resource for a workspace's attachments list, with workspaceId filling the only path
 * placeholder.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource(
    path = "/v1/{workspaceId}/attachments/",
)
class GetOrderAttachmentsResource(
    val workspaceId: Long,
)
