/*
 * Typed Ktor resource addressing a workspace's system order-status endpoint.
 */
package com.dortevel.feature.relations.data.datasource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * This path uses the v2 prefix.
 */
@Resource("v2/{workspaceId}/orders/order-statuses/system/")
@Serializable
class OrderStatusSystemResource(
    val workspaceId: Long,
)
