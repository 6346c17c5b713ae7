/*
 * Maps an event's payload from JSON: an optional public file and price details, where price comes
 * in as a string rather than a number.
 */
package com.dortevel.android.data.network.io.dto.chat

import com.google.gson.annotations.SerializedName

data class EventDataDto(

    @SerializedName("publicFile")
    val publicFile: PublicFile?,

    @SerializedName("price")
    val price: String?,

    @SerializedName("priceType")
    val priceType: String?,

    @SerializedName("currency")
    val currency: String?
)
