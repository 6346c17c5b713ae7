/*
 * Serializable body that carries a single integer id.
 */
package com.dortevel.feature.orders.create.data.datasource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ChangeOrderResponsiblePayload(
    @SerialName("responsibleId") val signatoryId: Int,
)
