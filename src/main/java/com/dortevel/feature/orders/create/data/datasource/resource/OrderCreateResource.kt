/*
 * Ktor typed route for the order-statuses path, with workspaceId placed into its {workspaceId}
 * segment.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource("/v2/{workspaceId}/orders/order-statuses/")
@Serializable
class OrderCreateResource (
    val workspaceId: Long,
)
