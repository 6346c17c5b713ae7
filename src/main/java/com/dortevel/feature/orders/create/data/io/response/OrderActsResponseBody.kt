/*
 * Serializable wrapper that decodes the JSON "acts" array into OrderActResponse items.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

@Serializable
data class OrderActsResponseBody(
    val acts: List<OrderActResponse>
)
