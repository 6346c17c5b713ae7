/*
 * Typed Ktor path for a workspace's employees collection, with workspaceId filling its placeholder
 * and keeping the trailing slash.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/v1/{workspaceId}/employees/")
class GetOrderEmployeesResource(val workspaceId: Long)
