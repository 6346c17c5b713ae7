/*
 * Profile request body mapped by Gson; all six fields default to null, so a caller can name just
 * the fields it sets.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName

data class FullProfileRequest(
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("middleName") val middleName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("agreementAcceptedAt") val agreementAcceptedAt: String? = null )
