/*
 * Ktor typed route for sending a contact an SMS invitation; workspaceId and contactId fill the
 * matching path placeholders.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource("/v1/{workspaceId}/contacts/{contactId}/sms-invitation/")
@Serializable
class InviteContactBySmsResource (
    val workspaceId: Long,
    val contactId: Int,
)
