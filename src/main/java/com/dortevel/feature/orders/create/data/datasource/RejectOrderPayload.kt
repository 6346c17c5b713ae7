/*
 * Serializable data for rejecting an order, holding an optional reason and an optional list of
 * strings called fileList.
 */
package com.dortevel.feature.orders.create.data.datasource

import kotlinx.serialization.Serializable

@Serializable
data class RejectOrderPayload(
    val reason: String?,
    val fileList: List<String>?
)
