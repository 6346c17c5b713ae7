package com.dortevel.android.data.network.io.dto

import com.google.gson.annotations.SerializedName

/**
 * The user's own name parts. Null fields are left out of the JSON.
 */
data class ProfileRequest(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("middleName") val middleName: String? = null,
)
