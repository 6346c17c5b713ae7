/*
 * Ktor typed route for the order-statuses endpoint; href building fills the {workspaceId} segment
 * from workspaceId.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource("/v2/{workspaceId}/orders/order-statuses/")
@Serializable
class GetOrdersResource (
    val workspaceId: Long,
)
