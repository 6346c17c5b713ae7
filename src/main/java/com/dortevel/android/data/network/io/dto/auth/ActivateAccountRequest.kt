/*
 * Request body pairing a token and a uid, serialized by Gson under those names.
 */
package com.dortevel.android.data.network.io.dto.auth

import com.google.gson.annotations.SerializedName

data class ActivateAccountRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("uid")
    val uid: String,
)
