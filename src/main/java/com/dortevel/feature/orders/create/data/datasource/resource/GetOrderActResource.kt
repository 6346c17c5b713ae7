/*
 * Ktor type-safe route to one act, nested under a contract and an order status in a workspace.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * All four properties fill same-named placeholders when the path is built.
 */
@Serializable
@Resource("/v2/{workspaceId}/orders/order-statuses/{orderStatusId}/contracts/{orderContractId}/acts/{orderActId}/")
class GetOrderActResource(
    val workspaceId: Long,
    val orderStatusId: String,
    val orderContractId: String,
    val orderActId: String
)
