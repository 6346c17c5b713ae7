/*
 * Request body wrapping a single refresh token string under the key refresh.
 */
package com.dortevel.android.data.network.io.dto.auth

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("refresh")
    val refresh: String,
)
