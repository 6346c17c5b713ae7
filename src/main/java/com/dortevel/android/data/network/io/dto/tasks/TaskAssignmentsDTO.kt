/*
 * Gson reads one task assignment into this class: an id, the assigned employee, and a nullable,
 * reassignable list of roles.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.UserBean
import com.dortevel.android.data.network.io.dto.permissions.RoleDTO

data class TaskAssignmentsDTO(
        @SerializedName("id")
        val id: Int,
        @SerializedName("employee")
        val employee: UserBean,
        @SerializedName("roles")
        var roles: List<RoleDTO>?
)
