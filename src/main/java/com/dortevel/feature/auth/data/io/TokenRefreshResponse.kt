/*
 * Deserialized body of a token refresh reply.
 */
package com.dortevel.feature.auth.data.io

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reads the JSON keys access and refresh.
 */
@Serializable
data class TokenRefreshResponse(
    @SerialName("access")
    val accessToken: String,
    @SerialName("refresh")
    val refreshToken: String
)
