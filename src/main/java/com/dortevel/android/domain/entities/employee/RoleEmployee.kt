/*
 * Serializable role entry held in EmployeeShort.roles, identified by id and codeName.
 */
package com.dortevel.android.domain.entities.employee

import java.io.Serializable

data class RoleEmployee(
    val id: Int,
    val codeName: String,
    val parentId: String?,
    val type: String,
) : Serializable
