package com.dortevel.android.data.network.io.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * A single token: the Google server auth code, or the e-mail confirmation token.
 */
data class SignInRequest(
    @SerializedName("token")
    val token: String,
)
