/*
 * Kotlinx-serializable body that carries a list of order request responses under requests.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

@Serializable
data class OrderRequestsResponseBody(
    val requests: List<OrderRequestResponse>,
)
