/*
 * Serializable payload holding a list of order-status ids.
 */
package com.dortevel.feature.relations.data.datasource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property is encoded and decoded under the key "ids", not its Kotlin name.
 */
@Serializable
data class OrderStatusSystemResourcePayload(
    @SerialName("ids")
    val orderStatusIds: List<String>,
)
