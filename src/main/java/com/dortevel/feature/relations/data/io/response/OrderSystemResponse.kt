/*
 * Top-level order payload whose statuses sit under the JSON key "_embedded", mapped to the
 * nullable property response.
 */
package com.dortevel.feature.relations.data.io.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OrderSystemResponse(
    @SerialName("_embedded")
    val response: OrderStatusesResponse?
)
