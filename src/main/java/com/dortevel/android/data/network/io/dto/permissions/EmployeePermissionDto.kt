/*
 * Holds one set of yes/no employee permission flags that Gson reads from JSON, binding each field
 * to the key named in its SerializedName annotation.
 */
package com.dortevel.android.data.network.io.dto.permissions

import com.google.gson.annotations.SerializedName

/**
 * Every flag is a non-null Boolean, so callers read it with no null check; equality, hashing and
 * copy come from the data class over all eleven flags.
 */
data class EmployeePermissionDto(
    @SerializedName("mainSupervisor")
    val mainSupervisor: Boolean,
    @SerializedName("changeEmployeeCategories")
    val changeEmployeeCategories: Boolean,
    @SerializedName("editEmployee")
    val editEmployee: Boolean,
    @SerializedName("admin")
    val admin: Boolean,
    @SerializedName("dismissEmployee")
    val dismissEmployee: Boolean,
    @SerializedName("viewProfileFull")
    val viewProfileFull: Boolean,
    @SerializedName("changeEmployeeRegions")
    val changeEmployeeRegions: Boolean,
    @SerializedName("supervisor")
    val supervisor: Boolean,
    @SerializedName("firstSupervisor")
    val firstSupervisor: Boolean,
    @SerializedName("moveEmployee")
    val moveEmployee: Boolean,
    @SerializedName("changeEmployeeRole")
    val changeEmployeeRole: Boolean,
){
}
