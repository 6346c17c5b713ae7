/*
 * Holds the decoded list of order statuses, read from the JSON key "orderStatuses"; the list may
 * be null.
 */
package com.dortevel.feature.relations.data.io.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OrderStatusesResponse(
    @SerialName("orderStatuses")
    val orderStatuses: List<OrderStatusSystemResponse>?
)
