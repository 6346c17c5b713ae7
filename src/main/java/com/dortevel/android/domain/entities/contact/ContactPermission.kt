/*
 * Holds a contact's sixteen permission flags as an immutable Serializable value, with one derived
 * check that combines two of those flags.
 */
package com.dortevel.android.domain.entities.contact

import java.io.Serializable

data class ContactPermission(
    val canViewContact: Boolean,
    val canCreateTask: Boolean,
    val canCreateOrder: Boolean,
    val canEditContact: Boolean,
    val canArchiveContact: Boolean,
    val canFullRestoreContact: Boolean,
    val canUpdateContact: Boolean,
    val canShareContact: Boolean,
    val canViewContactCompany: Boolean,
    val canEditContactCompany: Boolean,
    val canUpdateContactCompany: Boolean,
    val canSendMessage: Boolean,
    val canViewContactInList: Boolean,
    val canRemoveContact: Boolean,
    val canViewContactRestricted: Boolean,
    val canChangeResponsibleContact: Boolean
): Serializable {

    /**
     * True only when both canViewContactRestricted and canViewContact are set; the other fourteen
     * flags play no part.
     */
    fun isFullAccess() : Boolean {
        return canViewContactRestricted && canViewContact
    }
}
