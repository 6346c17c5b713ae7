/*
 * Ktor typed route for sending a contact an email invitation within a workspace.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Each placeholder is filled from the property of the same name, so renaming either side breaks
 * URL building.
 */
@Resource("/v1/{workspaceId}/contacts/{contactId}/email-invitation/")
@Serializable
class InviteContactByEmailResource (
    val workspaceId: Long,
    val contactId: Int,
)
