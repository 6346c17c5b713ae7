/*
 * Serializable token pair read from snake_case JSON keys; the refresh token may be absent and
 * defaults to null.
 */
package com.dortevel.specification.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenInfo(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String? = null
)
