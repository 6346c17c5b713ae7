/*
 * Holds the nullable list of order entries decoded from JSON.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusesResponse(
    val orderStatuses: List<OrderShortResponse>?
)
