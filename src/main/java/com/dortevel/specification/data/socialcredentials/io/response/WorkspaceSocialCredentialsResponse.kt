/*
 * Serializable link record with its own id, workspace and social-credentials ids, a type and a
 * name.
 */
package com.dortevel.specification.data.socialcredentials.io.response

import kotlinx.serialization.Serializable

@Serializable
data class WorkspaceSocialCredentialsResponse(
    val id: Int,
    val workspace: Int,
    val socialCredentials: Int,
    val type: String,
    val name: String,
)
