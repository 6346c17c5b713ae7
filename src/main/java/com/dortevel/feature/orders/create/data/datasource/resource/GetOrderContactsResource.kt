/*
 * Describes the typed Ktor path /v1/{workspaceId}/contacts/, where workspaceId is filled into its
 * path placeholder.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/v1/{workspaceId}/contacts/")
class GetOrderContactsResource(val workspaceId: Long)
