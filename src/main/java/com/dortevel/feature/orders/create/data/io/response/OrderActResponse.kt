/*
 * Decodes one order act; every field is nullable, so JSON nulls are accepted.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

@Serializable
data class OrderActResponse(
    val id: String?,
    val state: String?,
    val kind: String?,
    val documentList: List<String>?,
    val createdAt: String?,
)
