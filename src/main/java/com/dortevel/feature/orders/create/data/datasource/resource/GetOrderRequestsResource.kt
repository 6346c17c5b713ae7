/*
 * Typed Ktor resource addressing the requests path of one order status.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Both properties become path segments, not query parameters.
 */
@Resource(path = "/v2/{workspaceId}/orders/order-statuses/{orderStatusId}/requests/")
@Serializable
class GetOrderRequestsResource(
    val workspaceId: Long,
    val orderStatusId: String,
)
