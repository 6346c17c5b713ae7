/*
 * Serializable payload pairing workspace and social-credentials integer ids with a type string.
 */
package com.dortevel.specification.data.socialcredentials.io.request

import kotlinx.serialization.Serializable

@Serializable
data class WorkspaceSocialCredentialsRequest(
    val workspace: Int,
    val socialCredentials: Int,
    val type: String,
)
