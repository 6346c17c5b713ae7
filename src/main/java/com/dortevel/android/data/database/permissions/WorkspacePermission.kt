/*
 * Stores a workspace's permission flags as a Realm record, built from the network DTO. The map
 * function makes a new object, gives it a generated id and copies each of the 21 flags one to one
 * from the DTO.
 */
package com.dortevel.android.data.database.permissions

import com.dortevel.android.data.network.io.dto.permissions.WorkspacePermissionDto
import com.dortevel.utils.getRandomId
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs model classes to be open so it can generate proxy subclasses for them.
 */
open class WorkspacePermission : RealmObject() {

    /**
     * This is the primary key, so two rows with the same id cannot both be stored; map fills it
     * through getRandomId() rather than from the DTO.
     */
    @PrimaryKey
    var id: String = ""
    /**
     * Each flag defaults to false, and map overwrites every one of them from the DTO.
     */
    var acceptWorkspaceAction: Boolean = false
    var changeWorkspaceAdmin: Boolean = false
    var changeWorkspaceCategories: Boolean = false
    var changeWorkspaceOwnerDismiss: Boolean = false
    var changeWorkspaceOwnerMove: Boolean = false
    var changeWorkspaceRegions: Boolean = false
    var createChildDepartment: Boolean = false
    var createWorkspacePrice: Boolean = false
    var createLazyOrder: Boolean = false
    var createOrder: Boolean = false
    var createProject: Boolean = false
    var createResponse: Boolean = false
    var createContact: Boolean = false
    var createTask: Boolean = false
    var editWorkspace: Boolean = false
    var editWorkspaceController: Boolean = false
    var inviteSubordinate: Boolean = false
    var inviteSuperior: Boolean = false
    var moveDepartments: Boolean = false
    var removeWorkspaceContact: Boolean = false
    var viewDismissedEmployees: Boolean = false

    companion object {
        /**
         * An object made with the constructor is unmanaged: it lives only in memory until a caller
         * copies it into a Realm.
         */
        fun map(permission: WorkspacePermissionDto): WorkspacePermission = WorkspacePermission().apply {
            // The id comes from getRandomId(), not from the DTO, so it does not tell which DTO the
            // row was built from.
            id = getRandomId()
            acceptWorkspaceAction = permission.acceptWorkspaceAction
            changeWorkspaceAdmin = permission.changeWorkspaceAdmin
            changeWorkspaceCategories = permission.changeWorkspaceCategories
            changeWorkspaceOwnerDismiss = permission.changeWorkspaceOwnerDismiss
            changeWorkspaceOwnerMove = permission.changeWorkspaceOwnerMove
            changeWorkspaceRegions = permission.changeWorkspaceRegions
            createChildDepartment = permission.createChildDepartment
            createWorkspacePrice = permission.createWorkspacePrice
            createLazyOrder = permission.createLazyOrder
            createOrder = permission.createOrder
            createProject = permission.createProject
            createResponse = permission.createResponse
            createContact = permission.createContact
            createTask = permission.createTask
            editWorkspace = permission.editWorkspace
            editWorkspaceController = permission.editWorkspaceController
            inviteSubordinate = permission.inviteSubordinate
            inviteSuperior = permission.inviteSuperior
            moveDepartments = permission.moveDepartments
            removeWorkspaceContact = permission.removeWorkspaceContact
            // A flag added to the class must also be copied here; otherwise it silently keeps its
            // default of false.
            viewDismissedEmployees = permission.viewDismissedEmployees
        }
    }

}
