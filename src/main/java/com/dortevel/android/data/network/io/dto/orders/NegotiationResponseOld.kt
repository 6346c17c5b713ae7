/*
 * Holds a negotiation read from JSON through Gson in a flatter shape than NegotiationResponse: one
 * price, a userPrice and vat, with no total breakdown and no item list.
 */
package com.dortevel.android.data.network.io.dto.orders

import com.google.gson.annotations.SerializedName
import java.util.Date

data class NegotiationResponseOld(
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("location")
        val location: String?,
        @SerializedName("locationExact")
        val locationExact: String?,
        @SerializedName("dateEnd")
        val dateEnd: Date?,
        @SerializedName("dateStart")
        val dateStart: Date?,
        @SerializedName("price")
        val price: String?,
        @SerializedName("userPrice")
        val userPrice: String?,
        @SerializedName("vat")
        val vat: String?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("isPublic")
        val isPublic: Boolean?,
        @SerializedName("contractNumber")
        val contractNumber: String?,
        @SerializedName("contractCreatedAt")
        val contractCreatedAt: Date?,
        @SerializedName("acceptedAt")
        val acceptedAt: Date?
)
