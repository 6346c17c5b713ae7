/*
 * Typed Ktor route for cancelling one request on an order status.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Property names must match the path placeholders for Ktor to build the URL.
 */
@Serializable
@Resource(path = "/v2/{workspaceId}/orders/order-statuses/{orderStatusId}/requests/{orderStatusRequestId}/cancel/")
internal class CancelOrderRequestResource(
    val workspaceId: Long,
    val orderStatusId: String,
    val orderStatusRequestId: String,
)
