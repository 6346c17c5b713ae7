/*
 * Typed Ktor route for changing an order's responsible party within a workspace.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * The {orderUuid} placeholder must keep matching the constructor property name.
 */
@Resource("/v2/{workspaceId}/orders/order-statuses/{orderUuid}/responsible/")
@Serializable
class ChangeOrderResponsibleResource(
    val workspaceId: Long,
    val orderUuid: String
)
