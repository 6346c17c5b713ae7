/*
 * Holds one decoded order request; only createdAt is non-nullable, so a JSON null there fails
 * decoding.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

@Serializable
data class OrderRequestResponse(
    val id: String?,
    val kind: String?,
    val state: String?,
    val reason: String?,
    val relationId: String?,
    val fileList: List<String>?,
    val reviewedAt: String?,
    val createdAt: String,
)
