/*
 * Serializable token-refresh request; the token is written under field name refresh.
 */
package com.dortevel.feature.auth.data.io

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenRefreshRequest(
    @SerialName("refresh") val refreshToken: String
)
