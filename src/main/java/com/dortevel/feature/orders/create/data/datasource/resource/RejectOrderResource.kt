/*
 * Ktor typed resource for cancelling one order status; unlike the agreement reject, it takes no
 * request id.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource("/v2/{workspaceId}/orders/order-statuses/{orderStatusId}/cancel/")
@Serializable
internal class RejectOrderResource(
    val workspaceId: Long,
    val orderStatusId: String,
)
