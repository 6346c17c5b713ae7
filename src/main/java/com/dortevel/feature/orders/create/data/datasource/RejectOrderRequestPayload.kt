/*
 * Module-internal serializable class with the same two nullable fields as RejectOrderPayload.
 */
package com.dortevel.feature.orders.create.data.datasource

import kotlinx.serialization.Serializable

@Serializable
internal data class RejectOrderRequestPayload(
    val reason: String?,
    val fileList: List<String>?
)
