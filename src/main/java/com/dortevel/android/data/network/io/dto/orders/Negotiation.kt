/*
 * Models negotiated order terms read from JSON by Gson: totals, VAT and dates arrive as nullable
 * strings, alongside a list of NegotiationItem lines.
 */
package com.dortevel.android.data.network.io.dto.orders

import com.google.gson.annotations.SerializedName

/**
 * Only items is declared non-null, yet Gson leaves it null when the key is missing.
 */
data class Negotiation(
    @SerializedName("comment") val comment: String?,
    @SerializedName("dateEnd") val dateEnd: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("items") val items: List<NegotiationItem>,
    @SerializedName("location") val location: String?,
    @SerializedName("priceTotal") val priceTotal: String?,
    @SerializedName("priceVat") val priceVat: String?,
    @SerializedName("priceWithoutVat") val priceWithoutVat: String?,
    @SerializedName("vat") val vat: String?
)
