/*
 * Serializable body that carries a single integer signatoryId, which also serves as its JSON key.
 */
package com.dortevel.feature.orders.create.data.datasource

import kotlinx.serialization.Serializable

@Serializable
internal data class ChangeOrderSignatoryPayload(
    val signatoryId: Int,
)
