/*
 * Gson wrapper carrying the public contract as one string.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName

data class PublicContractDto(
    @SerializedName("publicContract")
    val publicContract: String
)
