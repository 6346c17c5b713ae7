/*
 * Gson-mapped holder for a workspace's bank details; all four fields are nullable, so absent JSON
 * keys stay null.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName

data class BankDetailsResponse(
    @SerializedName("additionalInfo")
    val additionalInfo: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("swift")
    val swift: String?,
    @SerializedName("iban")
    val iban: String?
)
