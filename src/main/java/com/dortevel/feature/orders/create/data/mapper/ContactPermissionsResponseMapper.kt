/*
 * Turns the server's contact permission flags into the domain ContactPermissions, covering
 * archiving, changing the responsible person, commenting, creating orders and tasks, restoring,
 * removing, sharing, updating and several viewing rights.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.specification.common.Mapper
import com.dortevel.specification.data.order.io.response.employee.ContactPermissionsResponse
import com.dortevel.specification.domain.entity.contact.ContactPermissions

internal object ContactPermissionsResponseMapper : Mapper<ContactPermissions, ContactPermissionsResponse>(){

    /**
     * Each of the fourteen flags is copied under the same name with no fallback value. A new
     * permission must be added to both types and to this mapping together.
     */
    override fun fromDto(dto: ContactPermissionsResponse): ContactPermissions = ContactPermissions(
        canArchiveContact = dto.canArchiveContact,
        canChangeResponsibleContact = dto.canChangeResponsibleContact,
        canComment = dto.canComment,
        canCreateOrder = dto.canCreateOrder,
        canCreateTask = dto.canCreateTask,
        canFullRestoreContact = dto.canFullRestoreContact,
        canRemoveContact = dto.canRemoveContact,
        canShareContact = dto.canShareContact,
        canUpdateContact = dto.canUpdateContact,
        canViewContact = dto.canViewContact,
        canViewContactHistory = dto.canViewContactHistory,
        canViewContactInList = dto.canViewContactInList,
        canViewContactRestricted = dto.canViewContactRestricted,
        canViewTasksInContact = dto.canViewTasksInContact
    )
}
