/*
 * Typed Ktor resource that locates one order specification under a workspace, order status and
 * contract.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Each property fills the placeholder with the same name, so none of them becomes a query
 * parameter.
 */
@Resource(path = "/v2/{workspaceId}/orders/order-statuses/{orderStatusId}/contracts/{orderContractId}/specifications/{orderSpecId}/")
@Serializable
internal class GetOrderSpecificationResource(
    val workspaceId: Long,
    val orderStatusId: String,
    val orderContractId: String,
    val orderSpecId: String
)
