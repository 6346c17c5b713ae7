/*
 * Ktor type-safe route for a contact's link-invitation endpoint within a workspace.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Property names must match the path placeholders, so rename both together.
 */
@Serializable
@Resource("/v1/{workspaceId}/contacts/{contactId}/link-invitation/")
internal class GetContactInviteLinkResource(
    val workspaceId: Long,
    val contactId: Int
)
