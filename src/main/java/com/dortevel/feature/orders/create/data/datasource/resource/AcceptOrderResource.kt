/*
 * Typed Ktor route for accepting an order status as a whole, with no request id in the path.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/v2/{workspaceId}/orders/order-statuses/{orderStatusId}/accept/")
internal class AcceptOrderResource(
    val workspaceId: Long,
    val orderStatusId: String,
)
