/*
 * Decodes a response whose nullable _embedded field holds an OrderActsResponseBody.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

@Serializable
data class OrderActsResponse(
    val _embedded: OrderActsResponseBody?,
)
