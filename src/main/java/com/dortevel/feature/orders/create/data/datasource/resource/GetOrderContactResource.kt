/*
 * Typed Ktor resource that locates a single contact inside a workspace.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource(
    path = "/v1/{workspaceId}/contacts/{contactId}/",
)
/**
 * Both properties fill the path placeholders with the same names when Ktor builds the URL.
 */
class GetOrderContactResource(
    val workspaceId: Long,
    val contactId: Int
)
