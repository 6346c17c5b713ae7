/*
 * Serializable authorization-code payload; the code is written under field name params.
 */
package com.dortevel.feature.auth.data.io

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthorizationCodePayload(
    @SerialName("params") val code: String
)
