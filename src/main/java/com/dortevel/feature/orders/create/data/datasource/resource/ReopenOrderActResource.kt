/*
 * Type-safe Ktor route for reopening one act nested under an order status and contract.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Each constructor property fills the path placeholder of the same name when the route is built.
 */
@Resource("/v2/{workspaceId}/orders/order-statuses/{orderStatusId}/contracts/{orderContractId}/acts/{orderActId}/reopen/")
@Serializable
class ReopenOrderActResource(
    val workspaceId: Long,
    val orderStatusId: String,
    val orderContractId: String,
    val orderActId: String,
)
