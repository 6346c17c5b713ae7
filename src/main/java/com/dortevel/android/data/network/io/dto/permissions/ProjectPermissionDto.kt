/*
 * Carries project permission flags that Gson parses from the JSON keys named in each
 * SerializedName annotation.
 */
package com.dortevel.android.data.network.io.dto.permissions

import com.google.gson.annotations.SerializedName

/**
 * Every flag is nullable, so a key missing from the JSON leaves null rather than false.
 */
data class ProjectPermissionDto(
    @SerializedName("editProject")
    val editProject: Boolean?,
    @SerializedName("completeProject")
    val completeProject: Boolean?,
    @SerializedName("deleteProject")
    val deleteProject: Boolean?,
    @SerializedName("viewProject")
    val viewProject: Boolean?,
    @SerializedName("viewProjectRestricted")
    val viewProjectRestricted: Boolean?
)
