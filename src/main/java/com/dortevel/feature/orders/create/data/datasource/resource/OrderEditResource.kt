/*
 * Ktor typed resource locating one order status by workspace and order UUID.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource("/v2/{workspaceId}/orders/order-statuses/{orderUuid}/")
@Serializable
internal class OrderEditResource(
    val workspaceId: Long,
    val orderUuid: String,
)
