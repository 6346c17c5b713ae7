/*
 * Gson-mapped set of contact permission flags, one Boolean per JSON key named in its
 * SerializedName annotation. It carries the same canViewContactCompany key as the company-only
 * permissions class, next to the company edit and update flags.
 */
package com.dortevel.android.data.network.io.dto.permissions

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection rather than through this constructor, so a key missing
 * from the JSON leaves its flag at the JVM default of false.
 */
data class ContactPermissionsDTO(
    @SerializedName("canCreateTask")
    val canCreateTask: Boolean,
    @SerializedName("canCreateOrder")
    val canCreateOrder: Boolean,
    @SerializedName("canEditContact")
    val canEditContact: Boolean,
    @SerializedName("canArchiveContact")
    val canArchiveContact: Boolean,
    @SerializedName("canFullRestoreContact")
    val canFullRestoreContact: Boolean,
    @SerializedName("canUpdateContact")
    val canUpdateContact: Boolean,
    @SerializedName("canShareContact")
    val canShareContact: Boolean,
    @SerializedName("canViewContact")
    val canViewContact: Boolean,
    @SerializedName("canViewContactInList")
    val canViewContactInList: Boolean,
    @SerializedName("canRemoveContact")
    val canRemoveContact: Boolean,
    @SerializedName("canViewContactRestricted")
    val canViewContactRestricted: Boolean,
    @SerializedName("canChangeResponsibleContact")
    val canChangeResponsibleContact: Boolean,
    @SerializedName("canEditContactCompany")
    val canEditContactCompany: Boolean,
    @SerializedName("canUpdateContactCompany")
    val canUpdateContactCompany: Boolean,
    @SerializedName("canViewContactCompany")
    val canViewContactCompany: Boolean,
    @SerializedName("canSendMessage")
    val canSendMessage: Boolean
)
