/*
 * Carries one project's full JSON record, read through its SerializedName keys, with manager,
 * assigned users, sprint and task counts, status and permissions.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.UserBean
import com.dortevel.android.data.network.io.dto.permissions.ProjectPermissionDto

data class ProjectDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("descriptionText") val descriptionText: String?,
    @SerializedName("manager") val manager: UserBean,
    @SerializedName("assignments") val assignments: List<UserBean>,
    @SerializedName("sprintsCount") val sprintsCount: Int,
    @SerializedName("tasksActiveCount") val tasksActiveCount: Int,
    @SerializedName("tasksBacklogCount") val tasksBacklogCount: Int,
    @SerializedName("status") val status: String?,
    @SerializedName("permissions") val permissions: ProjectPermissionDto?,
)
