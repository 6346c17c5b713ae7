/*
 * Models a JSON object holding four OrderUserResponse entries under the keys self, responsible,
 * signatory and contractor; since none has a default, decoding fails if any key is absent.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderLinksResponse(
    @SerialName("self")
    val self: OrderUserResponse,
    @SerialName("responsible")
    val responsible: OrderUserResponse,
    @SerialName("signatory")
    val signatory: OrderUserResponse,
    @SerialName("contractor")
    val contractor: OrderUserResponse
)
