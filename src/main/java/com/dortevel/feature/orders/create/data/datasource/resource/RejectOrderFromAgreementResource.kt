/*
 * Ktor typed resource for rejecting one request on an order status.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Ktor fills each placeholder from the property of the same name, so renaming a property changes
 * the URL it builds.
 */
@Resource("/v2/{workspaceId}/orders/order-statuses/{orderStatusId}/requests/{orderStatusRequestId}/reject/")
@Serializable
internal class RejectOrderFromAgreementResource(
    val workspaceId: Long,
    val orderStatusId: String,
    val orderStatusRequestId: String,
)
