/*
 * Response holding access and refresh token strings plus an isNewUser flag, read by Gson.
 */
package com.dortevel.android.data.network.io.dto.auth

import com.google.gson.annotations.SerializedName

data class GoogleOAuthTokenResponse(
    @SerializedName("isNewUser")
    val isNewUser: Boolean,
    @SerializedName("access")
    val access: String,
    @SerializedName("refresh")
    val refresh: String,
)
