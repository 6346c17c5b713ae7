/*
 * Typed Ktor resource addressing a single request of an order status.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Placeholders take values from same-named properties.
 */
@Resource(path = "/v2/{workspaceId}/orders/order-statuses/{orderStatusId}/requests/{orderStatusRequestId}/")
@Serializable
class GetOrderRequestResource(
    val workspaceId: Long,
    val orderStatusId: String,
    val orderStatusRequestId: String,
)
