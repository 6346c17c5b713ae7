/*
 * Ktor type-safe route for the complete endpoint of one order in a workspace.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Each property fills the placeholder with its name in the path.
 */
@Serializable
@Resource("/v2/{workspaceId}/orders/order-statuses/{orderUuid}/complete/")
class CompleteOrderResource(
    val workspaceId: Long,
    val orderUuid: String
)
