/*
 * Request body sending a token; register defaults to true when callers omit it.
 */
package com.dortevel.android.data.network.io.dto.auth

import com.google.gson.annotations.SerializedName

data class GoogleOAuthRequest (
    @SerializedName("token")
    val token: String,
    @SerializedName("register")
    val register: Boolean = true,
)
