/*
 * Serializable wrapper for one contact invite link; the link value is nullable.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

@Serializable
data class ContactInviteLinkResponse(
    val link: String?
)
