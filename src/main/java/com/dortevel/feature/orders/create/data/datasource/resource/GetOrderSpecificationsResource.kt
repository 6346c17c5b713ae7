/*
 * Typed Ktor resource that lists the specifications of one contract within an order status and
 * workspace.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * This is the single-specification path without its last segment, so it needs no specification id.
 */
@Resource(path = "/v2/{workspaceId}/orders/order-statuses/{orderStatusId}/contracts/{orderContractId}/specifications/")
@Serializable
internal class GetOrderSpecificationsResource(
    val workspaceId: Long,
    val orderStatusId: String,
    val orderContractId: String
)
