/*
 * Carries one negotiation read from JSON through Gson, with each property bound to the key of the
 * same name. Prices, VAT and totals are kept as strings, not numbers, so any arithmetic needs
 * parsing first.
 */
package com.dortevel.android.data.network.io.dto.orders

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property except items is nullable, so a key missing from the JSON leaves that value null.
 * items is declared as a non-null list of NegotiationItem.
 */
data class NegotiationResponse(
        @SerializedName("isPublic")
        val isPublic: Boolean?,
        @SerializedName("dateEnd")
        val dateEnd: Date?,
        @SerializedName("dateStart")
        val dateStart: Date?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("price")
        val price: String?,
        @SerializedName("priceVat")
        val priceVat: String?,
        @SerializedName("priceTotal")
        val priceTotal: String?,
        @SerializedName("priceWithoutVat")
        val priceWithoutVat: String?,
        @SerializedName("vat")
        val vat: String?,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("location")
        val location: String?,
        @SerializedName("locationExact")
        val locationExact: String?,
        @SerializedName("contractCreatedAt")
        val contractCreatedAt: Date?,
        @SerializedName("contractNumber")
        val contractNumber: String?,
        @SerializedName("items")
        val items: List<NegotiationItem>,
        @SerializedName("acceptedAt")
        val acceptedAt: Date?
)
