/*
 * Typed Ktor resource addressing one order within a workspace.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * orderUid fills the segment right after order-statuses.
 */
@Resource(path = "/v2/{workspaceId}/orders/order-statuses/{orderUid}/")
@Serializable
class GetOrderResource(
    val workspaceId: Long,
    val orderUid: String,
)
