/*
 * Ktor typed route for bulk-updating the relations of one order status.
 */
package com.dortevel.feature.relations.data.datasource.order

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Ktor fills each placeholder from the property with the same name.
 */
@Resource("v2/{workspaceId}/orders/order-statuses/{entityId}/relations/bulk_update/")
@Serializable
internal class UpdateOrderRelationsResource(
    val workspaceId: Long,
    val entityId: String,
)
