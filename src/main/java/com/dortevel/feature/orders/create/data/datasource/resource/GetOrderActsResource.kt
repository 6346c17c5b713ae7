/*
 * Typed Ktor resource that locates the acts of one order contract under an order status.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Ktor Resources serializes these properties into the path placeholders with the same names.
 */
@Serializable
@Resource(
    path = "/v2/{workspaceId}/orders/order-statuses/{orderStatusId}/contracts/{orderContractId}/acts/",
)
class GetOrderActsResource(
    val workspaceId: Long,
    val orderStatusId: String,
    val orderContractId: String,
)
