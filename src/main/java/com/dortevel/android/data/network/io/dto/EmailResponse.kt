package com.dortevel.android.data.network.io.dto

import com.google.gson.annotations.SerializedName

/**
 * The invitation behind a confirmed token: who was invited, by whom, and to which company.
 */
data class EmailResponse(
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("inviter") val inviter: String?,
    @SerializedName("vatNumber") val vatNumber: String?,
    @SerializedName("country") val country: Int?,
)
