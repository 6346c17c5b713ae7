/*
 * Serializable summary of one order request; every field is nullable, so JSON nulls decode without
 * error.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

@Serializable
data class OrderRequestShortResponse(
    val id: String?,
    val executor: String?,
    val kind: String?,
    val canCancelRequest: Boolean?,
    val relationId: String?,
)
