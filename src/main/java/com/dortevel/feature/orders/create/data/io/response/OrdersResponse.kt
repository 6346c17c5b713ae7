/*
 * Decodes one page of an orders reply.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrdersResponse(
    @SerialName("_embedded") val orders: OrderStatusesResponse?,
    val page: OrderPageResponse?
)
