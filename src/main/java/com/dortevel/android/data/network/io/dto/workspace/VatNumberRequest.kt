/*
 * Gson request body pairing a VAT number with an integer country id.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName

data class VatNumberRequest(
    @SerializedName("vat_number")
    val vatNumber: String,
    @SerializedName("country")
    val country: Int,
    @SerializedName("ignoreConflict")
    val ignoreConflict: Boolean=true
)
