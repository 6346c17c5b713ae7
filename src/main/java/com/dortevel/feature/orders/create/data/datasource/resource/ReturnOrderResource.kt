/*
 * Type-safe Ktor route that reopens an order status itself; both properties fill the same-named
 * path placeholders.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource("/v2/{workspaceId}/orders/order-statuses/{orderStatusId}/reopen/")
@Serializable
class ReturnOrderResource(
    val workspaceId: Long,
    val orderStatusId: String,
)
