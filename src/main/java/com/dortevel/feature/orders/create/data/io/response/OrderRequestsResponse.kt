/*
 * Decodes a JSON object whose required _embedded key holds an OrderRequestsResponseBody.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

@Serializable
data class OrderRequestsResponse(
    val _embedded: OrderRequestsResponseBody,
)
