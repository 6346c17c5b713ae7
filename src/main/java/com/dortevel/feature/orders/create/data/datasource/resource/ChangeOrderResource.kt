/*
 * Typed Ktor route for changing an order status within a workspace.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Each placeholder takes the value of the constructor property with the same name.
 */
@Resource("/v2/{workspaceId}/orders/order-statuses/{orderStatusId}/change/")
@Serializable
class ChangeOrderResource(
    val workspaceId: Long,
    val orderStatusId: String
)
