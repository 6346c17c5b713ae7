/*
 * Holds a currency entry read by Gson: its id, code and a numeric value as a Double.
 */
package com.dortevel.android.data.network.io.dto.common

import com.google.gson.annotations.SerializedName

data class CurrencyDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("code")
        val code: String,
        @SerializedName("value")
        val value: Double
)
