/*
 * Describes one negotiation line item for a Gson request body, with each property mapped to its
 * JSON key.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

/**
 * priceVat and priceWithoutVat default to null, so callers may leave them out.
 */
@Suppress("LongParameterList")
data class NegotiationItemRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("price")
    val price: String?,
    @SerializedName("priceType")
    val priceType: String,
    @SerializedName("priceTotal")
    val priceTotal: String?,
    @SerializedName("priceVat")
    val priceVat: String? = null,
    @SerializedName("priceWithoutVat")
    val priceWithoutVat: String? = null
)
