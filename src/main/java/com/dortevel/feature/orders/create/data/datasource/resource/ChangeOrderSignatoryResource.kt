/*
 * Typed Ktor route for changing an order's signatory within a workspace.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * The trailing slash is part of every path built from this template.
 */
@Resource("/v2/{workspaceId}/orders/order-statuses/{orderUuid}/signatory/")
@Serializable
class ChangeOrderSignatoryResource(
    val workspaceId: Long,
    val orderUuid: String
)
