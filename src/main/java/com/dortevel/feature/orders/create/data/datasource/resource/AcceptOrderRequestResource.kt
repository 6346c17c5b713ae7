/*
 * Typed Ktor route for accepting one request on an order status within a workspace.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Each property fills the path placeholder with the same name.
 */
@Serializable
@Resource("/v2/{workspaceId}/orders/order-statuses/{orderStatusId}/requests/{orderStatusRequestId}/accept/")
internal class AcceptOrderRequestResource(
    val workspaceId: Long,
    val orderStatusId: String,
    val orderStatusRequestId: String,
)
