/*
 * Decodes a JSON object through kotlinx.serialization, mapping its "identifier" string field to
 * the one identifier property.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OrderCreateResponse(
    @SerialName("identifier")
    val identifier: String
)
