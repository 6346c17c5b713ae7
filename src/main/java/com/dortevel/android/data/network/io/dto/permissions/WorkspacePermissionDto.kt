/*
 * Holds a workspace's boolean permission flags as read from or written to JSON by Gson, with one
 * property for each flag key.
 */
package com.dortevel.android.data.network.io.dto.permissions

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each JSON key to a property through its SerializedName string, so a Kotlin property
 * can be renamed without changing the wire key, but editing a string breaks the mapping. Gson
 * fills the fields without running the Kotlin constructor, so a missing key leaves that primitive
 * flag false instead of failing. Being a data class, two instances are equal only when every flag
 * matches, and copy can change single flags.
 */
data class WorkspacePermissionDto(
    @SerializedName("acceptWorkspaceAction")
    val acceptWorkspaceAction: Boolean,
    @SerializedName("changeWorkspaceAdmin")
    val changeWorkspaceAdmin: Boolean,
    @SerializedName("changeWorkspaceCategories")
    val changeWorkspaceCategories: Boolean,
    @SerializedName("changeWorkspaceOwnerDismiss")
    val changeWorkspaceOwnerDismiss: Boolean,
    @SerializedName("changeWorkspaceOwnerMove")
    val changeWorkspaceOwnerMove: Boolean,
    @SerializedName("changeWorkspaceRegions")
    val changeWorkspaceRegions: Boolean,
    @SerializedName("createChildDepartment")
    val createChildDepartment: Boolean,
    @SerializedName("createLazyOrder")
    val createLazyOrder: Boolean,
    @SerializedName("createOrder")
    val createOrder: Boolean,
    @SerializedName("createProject")
    val createProject: Boolean,
    @SerializedName("createWorkspacePrice")
    val createWorkspacePrice: Boolean,
    @SerializedName("createResponse")
    val createResponse: Boolean,
    @SerializedName("createTask")
    val createTask: Boolean,
    @SerializedName("createContact")
    val createContact: Boolean,
    @SerializedName("editWorkspace")
    val editWorkspace: Boolean,
    @SerializedName("editWorkspaceController")
    val editWorkspaceController: Boolean,
    @SerializedName("inviteSubordinate")
    val inviteSubordinate: Boolean,
    @SerializedName("inviteSuperior")
    val inviteSuperior: Boolean,
    @SerializedName("moveDepartments")
    val moveDepartments: Boolean,
    @SerializedName("removeWorkspaceContact")
    val removeWorkspaceContact: Boolean,
    @SerializedName("viewDismissedEmployees")
    val viewDismissedEmployees: Boolean,
)
