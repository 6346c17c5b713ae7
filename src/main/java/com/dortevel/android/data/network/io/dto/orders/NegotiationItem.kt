/*
 * Describes one line of a Negotiation, parsed by Gson; prices and VAT stay strings, so any
 * arithmetic needs parsing first, while quantity is a nullable Int.
 */
package com.dortevel.android.data.network.io.dto.orders

import com.google.gson.annotations.SerializedName

data class NegotiationItem(
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("priceTotal") val priceTotal: String?,
    @SerializedName("priceType") val priceType: String?,
    @SerializedName("priceVat") val priceVat: String?,
    @SerializedName("priceWithoutVat") val priceWithoutVat: String?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("vat") val vat: String?
)
