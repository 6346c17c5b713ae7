/*
 * Holds nullable yes/no flags saying which contact actions are permitted, decoded from serialized
 * data through kotlinx.serialization.
 */
package com.dortevel.specification.data.order.io.response.employee

import kotlinx.serialization.Serializable

/**
 * No field has a default, so with default Json settings every key must be present, though its
 * value may be null; a missing key makes decoding fail.
 */
@Serializable
data class ContactPermissionsResponse(
    val canArchiveContact: Boolean?,
    val canChangeResponsibleContact: Boolean?,
    val canComment: Boolean?,
    val canCreateOrder: Boolean?,
    val canCreateTask: Boolean?,
    val canFullRestoreContact: Boolean?,
    val canRemoveContact: Boolean?,
    val canShareContact: Boolean?,
    val canUpdateContact: Boolean?,
    val canViewContact: Boolean?,
    val canViewContactHistory: Boolean?,
    val canViewContactInList: Boolean?,
    val canViewContactRestricted: Boolean?,
    val canViewTasksInContact: Boolean?
)
